/*
 * Binds the item_home_fragment_free_course row: an ImageView and three TextViews under a
 * LinearLayout root. The inflate overloads create the row and pass it to bind. bind looks up each
 * child by id in a fixed order and returns the holder only once all four are found. Otherwise it
 * throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ketang99.qsx.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FreeCourseItemBinding implements ViewBinding {

  @NonNull public final LinearLayout root;

  @NonNull public final ImageView ivIcon;

  @NonNull public final TextView tvGo;

  @NonNull public final TextView tvName;

  @NonNull public final TextView tvTeacher;

  public FreeCourseItemBinding(@NonNull LinearLayout root, @NonNull ImageView ivIcon,
      @NonNull TextView tvGo, @NonNull TextView tvName, @NonNull TextView tvTeacher) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.tvGo = tvGo;
    this.tvName = tvName;
    this.tvTeacher = tvTeacher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FreeCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row with no parent layout params. This suits callers that add the root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root params that match that
    // parent. When attachToParent is true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_fragment_free_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeCourseItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The order of lookups decides what gets reported. For example, if ivIcon is present and tvGo
    // is missing, id ends as R.id.tvGo, the break skips the return, and tvName and tvTeacher are
    // never searched.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvGo;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTeacher;
      TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all the
      // lookups have passed.
      return new FreeCourseItemBinding((LinearLayout) rootView, ivIcon, tvGo, tvName, tvTeacher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
