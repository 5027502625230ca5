/*
 * Binds fragment_qb_exam, a RelativeLayout root that holds an ExamQuestionView plus the image,
 * layouts and text views around it for answer result, answer type, parse content, analysis, and
 * the correct and user answers. inflate creates the tree and delegates to bind, which checks
 * twelve ids in a fixed order. Only if all twelve resolve does bind call the thirteen-argument
 * constructor with the root first. The first missing id ends the search and is reported in the
 * exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ketang99.qsx.R;
import com.garrotec.lyjy.ui.main.qb.views.ExamQuestionView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is public and final, so each instance keeps the view objects it found in bind. If a
 * view is later replaced in the hierarchy, the field still points to the old object.
 */
public final class QbExamBinding2 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAnswerResult;

  @NonNull
  public final LinearLayout llAnswerResult;

  /**
   * llAnswerTypeCommon and llAnswerTypeQa are two separate containers, and both must exist in the
   * layout for bind to succeed.
   */
  @NonNull
  public final LinearLayout llAnswerTypeCommon;

  @NonNull
  public final LinearLayout llAnswerTypeQa;

  @NonNull
  public final LinearLayout llParseContent;

  /**
   * This field is filled from the layout id mExamQuestionView rather than from an id that matches
   * its own name.
   */
  @NonNull
  public final ExamQuestionView examQuestionView;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvAnswerResult;

  @NonNull
  public final TextView tvCorrectAnswer;

  @NonNull
  public final TextView tvCorrectAnswer2;

  @NonNull
  public final TextView tvMyAnswer;

  @NonNull
  public final TextView tvMyAnswer2;

  /**
   * The constructor does no checks, so views taken from different roots would be accepted; bind
   * passes only views found under one root.
   */
  public QbExamBinding2(@NonNull RelativeLayout rootView, @NonNull ImageView ivAnswerResult,
      @NonNull LinearLayout llAnswerResult, @NonNull LinearLayout llAnswerTypeCommon,
      @NonNull LinearLayout llAnswerTypeQa, @NonNull LinearLayout llParseContent,
      @NonNull ExamQuestionView examQuestionView, @NonNull TextView tvAnalysis,
      @NonNull TextView tvAnswerResult, @NonNull TextView tvCorrectAnswer,
      @NonNull TextView tvCorrectAnswer2, @NonNull TextView tvMyAnswer,
      @NonNull TextView tvMyAnswer2) {
    this.rootView = rootView;
    this.ivAnswerResult = ivAnswerResult;
    this.llAnswerResult = llAnswerResult;
    this.llAnswerTypeCommon = llAnswerTypeCommon;
    this.llAnswerTypeQa = llAnswerTypeQa;
    this.llParseContent = llParseContent;
    this.examQuestionView = examQuestionView;
    this.tvAnalysis = tvAnalysis;
    this.tvAnswerResult = tvAnswerResult;
    this.tvCorrectAnswer = tvCorrectAnswer;
    this.tvCorrectAnswer2 = tvCorrectAnswer2;
    this.tvMyAnswer = tvMyAnswer;
    this.tvMyAnswer2 = tvMyAnswer2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QbExamBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied until it is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QbExamBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the RelativeLayout itself for bind. The parent contributes only layout
    // params, and attaching is done separately, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_qb_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QbExamBinding2 bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id below.
    int id;
    // For example, if tv_analysis and tv_my_answer are both missing, the first six lookups succeed
    // and the seventh breaks with id set to tv_analysis; the later lookups never run, so only
    // tv_analysis is reported.
    missingId: {
      id = R.id.iv_answer_result;
      ImageView ivAnswerResult = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerResult == null) {
        break missingId;
      }

      id = R.id.ll_answer_result;
      LinearLayout llAnswerResult = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerResult == null) {
        break missingId;
      }

      id = R.id.ll_answer_type_common;
      LinearLayout llAnswerTypeCommon = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerTypeCommon == null) {
        break missingId;
      }

      id = R.id.ll_answer_type_qa;
      LinearLayout llAnswerTypeQa = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerTypeQa == null) {
        break missingId;
      }

      id = R.id.ll_parse_content;
      LinearLayout llParseContent = ViewBindings.findChildViewById(rootView, id);
      if (llParseContent == null) {
        break missingId;
      }

      // The lookup uses the layout id mExamQuestionView, which differs from the field name.
      id = R.id.mExamQuestionView;
      ExamQuestionView examQuestionView = ViewBindings.findChildViewById(rootView, id);
      if (examQuestionView == null) {
        break missingId;
      }

      id = R.id.tv_analysis;
      TextView tvAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_answer_result;
      TextView tvAnswerResult = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerResult == null) {
        break missingId;
      }

      id = R.id.tv_correct_answer;
      TextView tvCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectAnswer == null) {
        break missingId;
      }

      // tv_correct_answer2 and tv_my_answer2 are ids distinct from their unnumbered counterparts,
      // and all four text views are required.
      id = R.id.tv_correct_answer2;
      TextView tvCorrectAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectAnswer2 == null) {
        break missingId;
      }

      id = R.id.tv_my_answer;
      TextView tvMyAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAnswer == null) {
        break missingId;
      }

      id = R.id.tv_my_answer2;
      TextView tvMyAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAnswer2 == null) {
        break missingId;
      }

      // The arguments must follow the constructor's order. Nine of them are LinearLayouts or
      // TextViews that share a type with neighbours, so a misordering would compile and silently
      // bind the wrong views.
      return new QbExamBinding2((RelativeLayout) rootView, ivAnswerResult, llAnswerResult,
          llAnswerTypeCommon, llAnswerTypeQa, llParseContent, examQuestionView, tvAnalysis,
          tvAnswerResult, tvCorrectAnswer, tvCorrectAnswer2, tvMyAnswer, tvMyAnswer2);
    }
    // getResourceName maps the numeric id back to its package:type/name string; it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
