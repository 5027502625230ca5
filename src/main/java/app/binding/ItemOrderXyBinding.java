/*
 * Wraps the item_order_xy layout, giving typed access to tvName and tvXyStatus. inflate builds the
 * tree and hands it to bind. bind finds both children in order and builds the binding only when
 * each exists; otherwise it throws naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;

/**
 * Binding for item_order_xy: a LinearLayout root holding tvName and tvXyStatus.
 */
public final class ItemOrderXyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvXyStatus;

  /**
   * Stores the views unchecked; bind guarantees they are non-null before calling this.
   */
  public ItemOrderXyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvXyStatus) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvXyStatus = tvXyStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderXyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderXyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is handled by addView rather than the inflater, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_order_xy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderXyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the message below names the first missing view.
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvXyStatus;
      TextView tvXyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvXyStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemOrderXyBinding((LinearLayout) rootView, tvName, tvXyStatus);
    }
    // Runs only after a break; with tvName present and tvXyStatus absent, the message names
    // tvXyStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
