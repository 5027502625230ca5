/*
 * Wraps the item_meber layout, giving typed access to ivSelect and llMeber under a LinearLayout
 * root. inflate builds the tree and passes it to bind. bind finds the two children in order and
 * builds the binding only when both exist; otherwise it throws naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;

/**
 * Binding for item_meber: a LinearLayout root holding ivSelect and llMeber.
 */
public final class ItemMeberBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  /**
   * A nested LinearLayout found by id, distinct from rootView, which bind casts separately.
   */
  @NonNull
  public final LinearLayout llMeber;

  public ItemMeberBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llMeber) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.llMeber = llMeber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; addView below does that, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_meber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeberBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the message below names the first missing view.
    missingId: {
      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.llMeber;
      // The lookup result is cast to LinearLayout at assignment, so a different view type with the
      // llMeber id throws ClassCastException.
      LinearLayout llMeber = ViewBindings.findChildViewById(rootView, id);
      if (llMeber == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemMeberBinding((LinearLayout) rootView, ivSelect, llMeber);
    }
    // Only reached through a break; with ivSelect found and llMeber absent, the message names
    // llMeber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
