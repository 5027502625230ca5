/*
 * Binds the views of the curriculum_left_itme layout to typed fields. Either inflate overload
 * creates the layout and hands its root to bind. bind looks up each required child by id and
 * throws, naming the first one absent. bind also accepts a root that was inflated elsewhere.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;

public final class CurriculumLeftItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivNaviga;

  /**
   * Holds the same object as root, because bind passes the cast root view for both parameters.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvTitle;

  public CurriculumLeftItemBinding(@NonNull LinearLayout root, @NonNull ImageView ivHot,
      @NonNull ImageView ivNaviga, @NonNull LinearLayout container, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivHot = ivHot;
    this.ivNaviga = ivNaviga;
    this.container = container;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CurriculumLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurriculumLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the parent's type, while false
    // keeps the view detached; attaching happens below only on request, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.curriculum_left_itme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurriculumLeftItemBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id then holds its id.
    int id;
    missingId: {
      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_naviga;
      ImageView ivNaviga = ViewBindings.findChildViewById(rootView, id);
      if (ivNaviga == null) {
        break missingId;
      }

      LinearLayout container = (LinearLayout) rootView;

      // Unlike the other two lookups, this id comes from a different R class, so the layout's
      // title view must carry exactly that id.
      id = com.crashmanager.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CurriculumLeftItemBinding((LinearLayout) rootView, ivHot, ivNaviga, container,
          tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, so the message names the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
