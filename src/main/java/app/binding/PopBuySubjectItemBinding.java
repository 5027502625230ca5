/*
 * Holds the views of the item_pop_buy_subject layout, a FrameLayout root with a TextView and an
 * ImageView, so calling code can set them directly. inflate creates the tree and delegates to
 * bind. bind resolves classname and then ivIcon beneath the root, and either returns the holder or
 * throws NullPointerException naming the first ID it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;

public final class PopBuySubjectItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView classname;

  @NonNull
  public final ImageView ivIcon;

  public PopBuySubjectItemBinding(@NonNull FrameLayout rootView, @NonNull TextView classname,
      @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.classname = classname;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBuySubjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBuySubjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pop_buy_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBuySubjectItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.classname;
      // findChildViewById searches only the views under rootView, at any depth, so the root's own
      // ID is never matched. A root that is not a ViewGroup yields null here, and bind reports
      // classname as missing.
      TextView classname = ViewBindings.findChildViewById(rootView, id);
      if (classname == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      return new PopBuySubjectItemBinding((FrameLayout) rootView, classname, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
