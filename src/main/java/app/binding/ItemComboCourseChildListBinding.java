/*
 * Wraps the item_combo_course_child_list layout, giving typed access to tvName, tvTry and
 * vBottomGap. inflate builds the tree and passes it to bind, which searches for the three ids in
 * order. If all are found it builds the binding; otherwise it throws for the first id that was
 * absent.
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
 * Binding for item_combo_course_child_list: a LinearLayout root holding tvName, tvTry and
 * vBottomGap.
 */
public final class ItemComboCourseChildListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTry;

  /**
   * Typed as plain View, so any kind of view carrying the vBottomGap id satisfies the lookup in
   * bind.
   */
  @NonNull
  public final View vBottomGap;

  /**
   * Assigns the views unchecked; bind is what guarantees they are non-null.
   */
  public ItemComboCourseChildListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvTry, @NonNull View vBottomGap) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvTry = tvTry;
    this.vBottomGap = vBottomGap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComboCourseChildListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComboCourseChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attachment is left to the addView call, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_combo_course_child_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComboCourseChildListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the message below names the first missing view.
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTry;
      TextView tvTry = ViewBindings.findChildViewById(rootView, id);
      if (tvTry == null) {
        break missingId;
      }

      id = R.id.vBottomGap;
      // Unlike the TextView lookups above, the plain View target here means no ClassCastException
      // can come from this assignment.
      View vBottomGap = ViewBindings.findChildViewById(rootView, id);
      if (vBottomGap == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemComboCourseChildListBinding((LinearLayout) rootView, tvName, tvTry,
          vBottomGap);
    }
    // id names the first lookup that returned null; with tvTry missing, tvName is found and the
    // message names tvTry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
