/*
 * Binds the item_combo_course_list layout, whose LinearLayout root contains an arrow and an icon
 * image, two inner LinearLayouts, a RecyclerView and four text views. inflate builds the tree and
 * hands it to bind. bind checks nine ids in order. It returns a holder only when every one
 * resolves, and otherwise throws with the name of the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;

public final class ItemComboCourseListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout course;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tryButton;

  @NonNull
  public final TextView tryLabel;

  public ItemComboCourseListBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView icon, @NonNull LinearLayout course, @NonNull LinearLayout titleLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView courseName, @NonNull TextView name,
      @NonNull TextView tryButton, @NonNull TextView tryLabel) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.icon = icon;
    this.course = course;
    this.titleLayout = titleLayout;
    this.recyclerView = recyclerView;
    this.courseName = courseName;
    this.name = name;
    this.tryButton = tryButton;
    this.tryLabel = tryLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComboCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComboCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_combo_course_list, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise addView is called on null
      // and throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComboCourseListBinding bind(@NonNull View rootView) {
    // id names the view that was not found, for the error below.
    int id;
    missingId: {
      // Because id is overwritten before each lookup, its value at the break is always the id that
      // returned null; lookups that succeeded earlier leave no trace in the message.
      id = R.id.iv_arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ll_course;
      // The generic lookup takes its type from this declaration, so a view of another class under
      // ll_course throws ClassCastException instead of the missing-id error.
      LinearLayout course = ViewBindings.findChildViewById(rootView, id);
      if (course == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // tvTry and tv_try are two distinct ids bound to tryButton and tryLabel; both are TextView,
      // so mixing them up in the layout binds the wrong texts without any error.
      id = R.id.tvTry;
      TextView tryButton = ViewBindings.findChildViewById(rootView, id);
      if (tryButton == null) {
        break missingId;
      }

      id = R.id.tv_try;
      TextView tryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tryLabel == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the cast of the root throws ClassCastException
      // if the tree's root is not a LinearLayout.
      return new ItemComboCourseListBinding((LinearLayout) rootView, arrow, icon, course,
          titleLayout, recyclerView, courseName, name, tryButton, tryLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
