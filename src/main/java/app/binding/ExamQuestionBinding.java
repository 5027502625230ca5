package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import c.o0_2;
import c.q0_2;
import com.ketang99.qsx.R;
import o2.b_2;
import o2.c_2;

/**
 * Holds the views of R.layout.view_exam_question. rootView and rootContainer refer to the same
 * LinearLayout.
 */
public final class ExamQuestionBinding implements b_2 {
  @o0_2
  public final LinearLayout rootView;

  @o0_2
  public final EditText etContent;

  @o0_2
  public final LinearLayout llMultiFillBlank;

  @o0_2
  public final LinearLayout llOptions;

  @o0_2
  public final LinearLayout rootContainer;

  @o0_2
  public final TextView tvOk;

  @o0_2
  public final TextView tvParentTitle;

  @o0_2
  public final TextView tvTitle;

  public ExamQuestionBinding(@o0_2 LinearLayout rootView, @o0_2 EditText etContent,
      @o0_2 LinearLayout llMultiFillBlank, @o0_2 LinearLayout llOptions,
      @o0_2 LinearLayout rootContainer, @o0_2 TextView tvOk,
      @o0_2 TextView tvParentTitle, @o0_2 TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.llMultiFillBlank = llMultiFillBlank;
    this.llOptions = llOptions;
    this.rootContainer = rootContainer;
    this.tvOk = tvOk;
    this.tvParentTitle = tvParentTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @o0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static ExamQuestionBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ExamQuestionBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, parent must not be
    // null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_exam_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ExamQuestionBinding bind(@o0_2 View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The lookups run in this order. When several views are missing, only the first one is
    // reported.
    missingId: {
      id = R.id.et_content;
      EditText etContent = c_2.a(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ll_multi_fill_blank;
      LinearLayout llMultiFillBlank = c_2.a(rootView, id);
      if (llMultiFillBlank == null) {
        break missingId;
      }

      id = R.id.ll_options;
      LinearLayout llOptions = c_2.a(rootView, id);
      if (llOptions == null) {
        break missingId;
      }

      // rootContainer is the root itself, so it needs no lookup or null check. The cast runs
      // before tv_ok, tv_parent_title and tv_title are checked, so a root that is not a
      // LinearLayout throws ClassCastException even if one of those views is also missing.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.tv_ok;
      TextView tvOk = c_2.a(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_parent_title;
      TextView tvParentTitle = c_2.a(rootView, id);
      if (tvParentTitle == null) {
        break missingId;
      }

      // This id comes from com.crashmanager.R, not the app's R class. The view in the layout must
      // carry that id.
      id = com.crashmanager.R.id.tv_title;
      TextView tvTitle = c_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ExamQuestionBinding((LinearLayout) rootView, etContent, llMultiFillBlank, llOptions,
          rootContainer, tvOk, tvParentTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
