/*
 * Binds the views of the activity_qb_assess layout to typed final fields. inflate builds the tree
 * and passes the root to bind. bind looks up twenty-five descendants by id in field order, then
 * casts the root to LinearLayout and builds the instance in a single constructor call. The first
 * missing id stops the lookups and is reported through a NullPointerException, so an object
 * returned by bind holds no null views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.ButtonView;
import com.garrotec.lyjy.widget.CircleProgressBar;
import com.garrotec.lyjy.widget.CustomViewPager;
import com.garrotec.lyjy.widget.TitleBarView;

/**
 * Holds references only; nothing here creates, shows or updates the views.
 */
public final class QbAssessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The id is btn_listen_teacher. Fields use camel case and ids use underscores, except the
   * m-prefixed fields and viewPager, which share their field names.
   */
  @NonNull
  public final ButtonView btnListenTeacher;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llRecommendCourse;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  /**
   * The type must match what the layout declares for mCircleProgressBar. Otherwise the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final CircleProgressBar mCircleProgressBar;

  @NonNull
  public final CollapsingToolbarLayout mCollapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout mCoordinatorLayout;

  /**
   * Typed as TitleBarView here, so a plain RelativeLayout with this id would fail the assignment
   * in bind.
   */
  @NonNull
  public final TitleBarView mTitleBarView;

  /**
   * Each of the sixteen TextView fields from here to tvTotalScore is looked up as a plain
   * TextView. Any subclass of TextView with the matching id is accepted.
   */
  @NonNull
  public final TextView tvAddScore;

  @NonNull
  public final TextView tvAnswerPeopleCounts;

  @NonNull
  public final TextView tvBeatPeopleCounts;

  @NonNull
  public final TextView tvCorrectPercent;

  @NonNull
  public final TextView tvExamTitle;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMaxScore;

  @NonNull
  public final TextView tvMyScore;

  @NonNull
  public final TextView tvMyTime;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvRestart;

  @NonNull
  public final TextView tvRightPercent;

  @NonNull
  public final TextView tvSeeAnswer;

  @NonNull
  public final TextView tvSuggestion;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalScore;

  /**
   * Declared as CustomViewPager, so the layout's viewPager id must name that type or a subclass.
   */
  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Parameters follow the field declaration order. bind passes its lookups in the same order, with
   * the cast root first.
   */
  public QbAssessBinding(@NonNull LinearLayout rootView, @NonNull ButtonView btnListenTeacher,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llRecommendCourse,
      @NonNull AppBarLayout mAppBarLayout, @NonNull CircleProgressBar mCircleProgressBar,
      @NonNull CollapsingToolbarLayout mCollapsingToolbarLayout,
      @NonNull CoordinatorLayout mCoordinatorLayout, @NonNull TitleBarView mTitleBarView,
      @NonNull TextView tvAddScore, @NonNull TextView tvAnswerPeopleCounts,
      @NonNull TextView tvBeatPeopleCounts, @NonNull TextView tvCorrectPercent,
      @NonNull TextView tvExamTitle, @NonNull TextView tvLevel, @NonNull TextView tvMaxScore,
      @NonNull TextView tvMyScore, @NonNull TextView tvMyTime, @NonNull TextView tvOrderNum,
      @NonNull TextView tvRestart, @NonNull TextView tvRightPercent,
      @NonNull TextView tvSeeAnswer, @NonNull TextView tvSuggestion, @NonNull TextView tvTime,
      @NonNull TextView tvTotalScore, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.btnListenTeacher = btnListenTeacher;
    this.llComment = llComment;
    this.llRecommendCourse = llRecommendCourse;
    this.mAppBarLayout = mAppBarLayout;
    this.mCircleProgressBar = mCircleProgressBar;
    this.mCollapsingToolbarLayout = mCollapsingToolbarLayout;
    this.mCoordinatorLayout = mCoordinatorLayout;
    this.mTitleBarView = mTitleBarView;
    this.tvAddScore = tvAddScore;
    this.tvAnswerPeopleCounts = tvAnswerPeopleCounts;
    this.tvBeatPeopleCounts = tvBeatPeopleCounts;
    this.tvCorrectPercent = tvCorrectPercent;
    this.tvExamTitle = tvExamTitle;
    this.tvLevel = tvLevel;
    this.tvMaxScore = tvMaxScore;
    this.tvMyScore = tvMyScore;
    this.tvMyTime = tvMyTime;
    this.tvOrderNum = tvOrderNum;
    this.tvRestart = tvRestart;
    this.tvRightPercent = tvRightPercent;
    this.tvSeeAnswer = tvSeeAnswer;
    this.tvSuggestion = tvSuggestion;
    this.tvTime = tvTime;
    this.tvTotalScore = tvTotalScore;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QbAssessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QbAssessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation. Attaching is done by addView
    // afterward, so bind always receives the new root.
    View root = inflater.inflate(R.layout.activity_qb_assess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QbAssessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id set, which is then reported.
    int id;
    missingId: {
      // Lookups run from btn_listen_teacher to viewPager. When several ids are missing, only the
      // earliest in this order is named.
      id = R.id.btn_listen_teacher;
      ButtonView btnListenTeacher = ViewBindings.findChildViewById(rootView, id);
      if (btnListenTeacher == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_recommend_course;
      LinearLayout llRecommendCourse = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendCourse == null) {
        break missingId;
      }

      id = R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = R.id.mCircleProgressBar;
      CircleProgressBar mCircleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mCircleProgressBar == null) {
        break missingId;
      }

      id = R.id.mCollapsingToolbarLayout;
      CollapsingToolbarLayout mCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.mCoordinatorLayout;
      CoordinatorLayout mCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.mTitleBarView;
      TitleBarView mTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBarView == null) {
        break missingId;
      }

      id = R.id.tv_add_score;
      TextView tvAddScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAddScore == null) {
        break missingId;
      }

      // The id is tv_answer_people_counts, keeping the plural counts from the field name.
      id = R.id.tv_answer_people_counts;
      TextView tvAnswerPeopleCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerPeopleCounts == null) {
        break missingId;
      }

      id = R.id.tv_beat_people_counts;
      TextView tvBeatPeopleCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvBeatPeopleCounts == null) {
        break missingId;
      }

      id = R.id.tv_correct_percent;
      TextView tvCorrectPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectPercent == null) {
        break missingId;
      }

      id = R.id.tv_exam_title;
      TextView tvExamTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExamTitle == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_max_score;
      TextView tvMaxScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxScore == null) {
        break missingId;
      }

      id = R.id.tv_my_score;
      TextView tvMyScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMyScore == null) {
        break missingId;
      }

      id = R.id.tv_my_time;
      TextView tvMyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTime == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      // tv_restart and tv_see_answer are plain TextView lookups here, unlike the ButtonView used
      // for btn_listen_teacher.
      id = R.id.tv_restart;
      TextView tvRestart = ViewBindings.findChildViewById(rootView, id);
      if (tvRestart == null) {
        break missingId;
      }

      id = R.id.tv_right_percent;
      TextView tvRightPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvRightPercent == null) {
        break missingId;
      }

      id = R.id.tv_see_answer;
      TextView tvSeeAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAnswer == null) {
        break missingId;
      }

      id = R.id.tv_suggestion;
      TextView tvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestion == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total_score;
      TextView tvTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScore == null) {
        break missingId;
      }

      // viewPager is checked last, so its absence is reported only when all twenty-four earlier
      // ids are found.
      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. It is reached only
      // after all twenty-five lookups succeed.
      return new QbAssessBinding((LinearLayout) rootView, btnListenTeacher, llComment,
          llRecommendCourse, mAppBarLayout, mCircleProgressBar, mCollapsingToolbarLayout,
          mCoordinatorLayout, mTitleBarView, tvAddScore, tvAnswerPeopleCounts, tvBeatPeopleCounts,
          tvCorrectPercent, tvExamTitle, tvLevel, tvMaxScore, tvMyScore, tvMyTime, tvOrderNum,
          tvRestart, tvRightPercent, tvSeeAnswer, tvSuggestion, tvTime, tvTotalScore, viewPager);
    }
    // Example: with every view present up to tv_time but tv_total_score missing, id still holds
    // R.id.tv_total_score. The message ends with a resource name of the form
    // package:id/tv_total_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
