/*
 * Binds the question-bank exam screen: a LinearLayout root with twenty-one required child views,
 * including back and title controls, a question-type row, a countdown view, a pager, and a set of
 * icon, layout and text controls. inflate creates the tree from the exam layout and passes it to
 * bind. bind resolves every child by id in a fixed order and builds the binding in one constructor
 * call. Either every field is filled or bind throws, naming the first id it could not find, so
 * callers never receive a partly built binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.CountDownExamView;
import com.garrotec.lyjy.widget.CustomViewPager;

public final class QbExamBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout backLayout;

  /**
   * Found under fl_question_type. Despite the fl_ prefix, the view must be a FlexboxLayout, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FlexboxLayout questionTypeLayout;

  @NonNull
  public final ImageView answerCardIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView collectIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout answerCardLayout;

  @NonNull
  public final LinearLayout collectLayout;

  @NonNull
  public final LinearLayout lastLayout;

  @NonNull
  public final LinearLayout nextLayout;

  @NonNull
  public final LinearLayout parseLayout;

  @NonNull
  public final LinearLayout submitLayout;

  /**
   * Found under mExamCountDownView and must be that custom countdown class or a subclass of it.
   */
  @NonNull
  public final CountDownExamView examCountDownView;

  @NonNull
  public final TextView allText;

  @NonNull
  public final TextView answerCardText;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final TextView currentText;

  @NonNull
  public final TextView questionTypeText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView titleContentText;

  /**
   * Must be the CustomViewPager type. A plain ViewPager under the viewPager id would make the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Stores the views as given, with no checks. The non-null marks hold only when the binding comes
   * from bind, which rejects any missing child before calling this.
   */
  public QbExamBinding(@NonNull LinearLayout rootLayout, @NonNull FrameLayout backLayout,
      @NonNull FlexboxLayout questionTypeLayout, @NonNull ImageView answerCardIcon,
      @NonNull ImageView backIcon, @NonNull ImageView collectIcon,
      @NonNull ImageView rightIcon, @NonNull LinearLayout answerCardLayout,
      @NonNull LinearLayout collectLayout, @NonNull LinearLayout lastLayout,
      @NonNull LinearLayout nextLayout, @NonNull LinearLayout parseLayout,
      @NonNull LinearLayout submitLayout, @NonNull CountDownExamView examCountDownView,
      @NonNull TextView allText, @NonNull TextView answerCardText,
      @NonNull TextView collectText, @NonNull TextView currentText,
      @NonNull TextView questionTypeText, @NonNull TextView submitText,
      @NonNull TextView titleContentText, @NonNull CustomViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.backLayout = backLayout;
    this.questionTypeLayout = questionTypeLayout;
    this.answerCardIcon = answerCardIcon;
    this.backIcon = backIcon;
    this.collectIcon = collectIcon;
    this.rightIcon = rightIcon;
    this.answerCardLayout = answerCardLayout;
    this.collectLayout = collectLayout;
    this.lastLayout = lastLayout;
    this.nextLayout = nextLayout;
    this.parseLayout = parseLayout;
    this.submitLayout = submitLayout;
    this.examCountDownView = examCountDownView;
    this.allText = allText;
    this.answerCardText = answerCardText;
    this.collectText = collectText;
    this.currentText = currentText;
    this.questionTypeText = questionTypeText;
    this.submitText = submitText;
    this.titleContentText = titleContentText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static QbExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QbExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. Adding it by hand below means attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_qb_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QbExamBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the error
    int id;
    // Each step sets id before searching, so when a lookup returns null and the break leaves the
    // block, id still holds that lookup's id. For example, if fl_back and fl_question_type resolve
    // but iv_answer_card does not, the third step breaks, the message names iv_answer_card, and
    // the later ids are never searched.
    missingId: {
      id = R.id.fl_back;
      FrameLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.fl_question_type;
      FlexboxLayout questionTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionTypeLayout == null) {
        break missingId;
      }

      id = R.id.iv_answer_card;
      ImageView answerCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (answerCardIcon == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView collectIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectIcon == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.ll_answer_card;
      LinearLayout answerCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerCardLayout == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout collectLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectLayout == null) {
        break missingId;
      }

      id = R.id.ll_last;
      LinearLayout lastLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastLayout == null) {
        break missingId;
      }

      id = R.id.ll_next;
      LinearLayout nextLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextLayout == null) {
        break missingId;
      }

      id = R.id.ll_parse;
      LinearLayout parseLayout = ViewBindings.findChildViewById(rootView, id);
      if (parseLayout == null) {
        break missingId;
      }

      id = R.id.ll_submit_paper;
      LinearLayout submitLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitLayout == null) {
        break missingId;
      }

      id = R.id.mExamCountDownView;
      CountDownExamView examCountDownView = ViewBindings.findChildViewById(rootView, id);
      if (examCountDownView == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView allText = ViewBindings.findChildViewById(rootView, id);
      if (allText == null) {
        break missingId;
      }

      id = R.id.tv_answer_card;
      TextView answerCardText = ViewBindings.findChildViewById(rootView, id);
      if (answerCardText == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView collectText = ViewBindings.findChildViewById(rootView, id);
      if (collectText == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView currentText = ViewBindings.findChildViewById(rootView, id);
      if (currentText == null) {
        break missingId;
      }

      id = R.id.tv_question_type;
      TextView questionTypeText = ViewBindings.findChildViewById(rootView, id);
      if (questionTypeText == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView titleContentText = ViewBindings.findChildViewById(rootView, id);
      if (titleContentText == null) {
        break missingId;
      }

      // This is the last lookup. Control reaches the constructor call only after it succeeds.
      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws. Argument order must match the
      // parameter list exactly: many neighbouring parameters share the types ImageView,
      // LinearLayout or TextView, so a swap would still compile but bind the wrong views.
      return new QbExamBinding((LinearLayout) rootView, backLayout, questionTypeLayout,
          answerCardIcon, backIcon, collectIcon, rightIcon, answerCardLayout, collectLayout,
          lastLayout, nextLayout, parseLayout, submitLayout, examCountDownView, allText,
          answerCardText, collectText, currentText, questionTypeText, submitText, titleContentText,
          viewPager);
    }
    // Reached only through a break. The numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
