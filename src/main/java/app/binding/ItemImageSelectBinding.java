/*
 * Wraps the item_image_select layout, exposing iv and ivDel under a FrameLayout root. inflate
 * creates the tree and hands it to bind. bind looks up iv, then ivDel, and builds the binding only
 * when both exist, otherwise throwing with the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;

/**
 * Binding for item_image_select: a FrameLayout root holding iv and ivDel.
 */
public final class ItemImageSelectBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivDel;

  public ItemImageSelectBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivDel) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivDel = ivDel;
  }

  /**
   * Covariant override: returns FrameLayout rather than ViewBinding's View, matching the cast in
   * bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachToParent only decides whether addView runs, and that call
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageSelectBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the message below names the first missing view.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new ItemImageSelectBinding((FrameLayout) rootView, iv, ivDel);
    }
    // Only reachable after a break; if iv exists but ivDel does not, ivDel's resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
