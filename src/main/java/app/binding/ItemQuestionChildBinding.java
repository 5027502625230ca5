/*
 * Gives typed access to the item_question_child layout, a LinearLayout root with one ImageView and
 * four TextViews. inflate creates the tree without attaching it, adds it to the parent only when
 * asked, and passes it to bind. bind resolves the five children in a fixed order. The constructor
 * runs only after every lookup has returned a view; otherwise bind throws a NullPointerException
 * carrying the resource name of the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ketang99.qsx.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemQuestionChildBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTime;

  public ItemQuestionChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHeadPortrait, @NonNull TextView tvContent, @NonNull TextView tvLabel,
      @NonNull TextView tvTeacher, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHeadPortrait = ivHeadPortrait;
    this.tvContent = tvContent;
    this.tvLabel = tvLabel;
    this.tvTeacher = tvTeacher;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_question_child, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent set to true, which makes a non-null parent a
      // precondition.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, and that order decides which id the error names when several
      // views are missing.
      id = R.id.iv_head_portrait;
      ImageView ivHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemQuestionChildBinding((LinearLayout) rootView, ivHeadPortrait, tvContent,
          tvLabel, tvTeacher, tvTime);
    }
    // For example, a layout lacking both tv_label and tv_time fails at tv_label, and the message
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
