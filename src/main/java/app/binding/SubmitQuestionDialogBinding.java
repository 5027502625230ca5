/*
 * Binds the dialog_submit_question layout: an EditText, a count TextView and a submit TextView
 * under a LinearLayout root. inflate creates the view tree and passes it to bind. bind checks the
 * three children in order and builds the holder only when all of them are found, so dialog code
 * can read the input and set the count without null checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ketang99.qsx.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubmitQuestionDialogBinding implements ViewBinding {

  @NonNull public final LinearLayout root;

  /**
   * The only editable view here. The layout must declare it as an EditText or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull public final EditText editComment;

  @NonNull public final TextView tvNum;

  @NonNull public final TextView tvSubmit;

  public SubmitQuestionDialogBinding(@NonNull LinearLayout root, @NonNull EditText editComment,
      @NonNull TextView tvNum, @NonNull TextView tvSubmit) {
    this.root = root;
    this.editComment = editComment;
    this.tvNum = tvNum;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SubmitQuestionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the dialog content stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmitQuestionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attaching is done afterwards and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_submit_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmitQuestionDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A missing view breaks out with id set to its identifier. For example, without tv_num the
    // message names tv_num, and tv_submit is not searched.
    missingId: {
      id = R.id.edit_comment;
      EditText editComment = ViewBindings.findChildViewById(rootView, id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass.
      return new SubmitQuestionDialogBinding((LinearLayout) rootView, editComment, tvNum, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
