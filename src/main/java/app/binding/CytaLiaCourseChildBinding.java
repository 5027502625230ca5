/*
 * Holds the views of the item_study_center_course_child row: a LinearLayout root with one nested
 * LinearLayout and nine TextViews, each kept in a final field so row code can set values directly.
 * The inflate overloads build the row and hand it to bind. bind resolves all ten children in a
 * fixed order and either returns a complete holder or throws for the first child it cannot find.
 * The constructor runs only after every lookup succeeds, so no instance ever has a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ketang99.qsx.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CytaLiaCourseChildBinding implements ViewBinding {

  @NonNull public final LinearLayout root;

  /**
   * The only child here that is a container rather than a TextView, so callers can add views to it
   * or change its visibility.
   */
  @NonNull public final LinearLayout llTeachers;

  @NonNull public final TextView tv;

  @NonNull public final TextView tvAll;

  @NonNull public final TextView tvAllCounts;

  @NonNull public final TextView tvLastStudyTime;

  @NonNull public final TextView tvParentName;

  @NonNull public final TextView tvStudyCounts;

  @NonNull public final TextView tvTitle;

  @NonNull public final TextView tvToStudy;

  @NonNull public final TextView tvType;

  public CytaLiaCourseChildBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout llTeachers, @NonNull TextView tv, @NonNull TextView tvAll,
      @NonNull TextView tvAllCounts, @NonNull TextView tvLastStudyTime,
      @NonNull TextView tvParentName, @NonNull TextView tvStudyCounts, @NonNull TextView tvTitle,
      @NonNull TextView tvToStudy, @NonNull TextView tvType) {
    this.root = root;
    this.llTeachers = llTeachers;
    this.tv = tv;
    this.tvAll = tvAll;
    this.tvAllCounts = tvAllCounts;
    this.tvLastStudyTime = tvLastStudyTime;
    this.tvParentName = tvParentName;
    this.tvStudyCounts = tvStudyCounts;
    this.tvTitle = tvTitle;
    this.tvToStudy = tvToStudy;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CytaLiaCourseChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached,
    // so the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CytaLiaCourseChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still sizes the root for that parent. The
    // separate addView below runs only when attachToParent is true, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_study_center_course_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CytaLiaCourseChildBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A break from this block skips the constructor and goes to the throw below, with id still
    // holding the identifier that just failed. For example, if tv_all_counts is absent, the first
    // three lookups pass, id is R.id.tv_all_counts, and the lookups after it never run.
    missingId: {
      id = R.id.ll_teachers;
      LinearLayout llTeachers = ViewBindings.findChildViewById(rootView, id);
      if (llTeachers == null) {
        break missingId;
      }

      // The field name tv is taken from the id tv_ as it stands. The lookup only needs that id to
      // exist in the layout.
      id = R.id.tv_;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_all_counts;
      TextView tvAllCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCounts == null) {
        break missingId;
      }

      id = R.id.tv_last_study_time;
      TextView tvLastStudyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastStudyTime == null) {
        break missingId;
      }

      id = R.id.tvParentName;
      TextView tvParentName = ViewBindings.findChildViewById(rootView, id);
      if (tvParentName == null) {
        break missingId;
      }

      id = R.id.tv_study_counts;
      TextView tvStudyCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyCounts == null) {
        break missingId;
      }

      // Unlike the other lookups, this id comes from a different R class. The view in the inflated
      // layout must still carry that id, or the lookup returns null and bind throws.
      id = com.crashmanager.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_study;
      TextView tvToStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvToStudy == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException even though every child was found.
      return new CytaLiaCourseChildBinding((LinearLayout) rootView, llTeachers, tv, tvAll,
          tvAllCounts, tvLastStudyTime, tvParentName, tvStudyCounts, tvTitle, tvToStudy, tvType);
    }
    // getResourceName turns the integer id into its full name, in the form package:id/tv_type, so
    // the error points at the layout entry and not at a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
