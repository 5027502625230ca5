/*
 * Binds the view_exam_edit layout: a LinearLayout root holding an EditText and a TextView. inflate
 * hands the new tree to bind. bind finds the two children by id and either returns the binding or
 * throws, naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ketang99.qsx.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExamEditBinding implements ViewBinding {

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final EditText etContent;

  /**
   * The same object as root; bind casts rootView once for each of the two fields.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvNum;

  public ExamEditBinding(@NonNull LinearLayout root, @NonNull EditText etContent,
      @NonNull LinearLayout layout, @NonNull TextView tvNum) {
    this.root = root;
    this.etContent = etContent;
    this.layout = layout;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExamEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so a non-null parent only supplies layout params; addView below
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_exam_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamEditBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // This casts the root itself, so it needs no id and cannot break out. It runs between the
      // two lookups, so a root that is not a LinearLayout throws ClassCastException only after
      // et_content was found.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ExamEditBinding((LinearLayout) rootView, etContent, layout, tvNum);
    }
    // Reached only by a break; id holds et_content or tv_num, whichever lookup returned null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
