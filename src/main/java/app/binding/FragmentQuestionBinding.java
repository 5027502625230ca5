/*
 * Binds the question-tab fragment layout to seventeen typed child-view fields plus its
 * LinearLayout root. inflate builds R.layout.fragment_question and defers to bind, which walks the
 * ids one by one in a fixed order. bind stops at the first id it cannot find, so a layout missing
 * several views reports only the earliest in that order. A caller therefore gets either a fully
 * resolved set of views or no binding at all, never a partial one with null fields to check.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.ui.main.qb.views.QbModuleView;
import com.garrotec.lyjy.widget.CircleProgressBar;
import com.garrotec.lyjy.widget.NoDataView;
import com.youth.banner.Banner;

public final class FragmentQuestionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CircleProgressBar circleProgressBar;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llContinue;

  @NonNull
  public final LinearLayout llLastExamLogger;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final NoDataView noDataView;

  @NonNull
  public final QbModuleView qbModuleView;

  @NonNull
  public final TextView tvAllCounts;

  @NonNull
  public final TextView tvCorrectPercent;

  @NonNull
  public final TextView tvDoCounts;

  @NonNull
  public final TextView tvLastChapter;

  @NonNull
  public final TextView tvLastType;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field is typed only as View, so callers get no widget-specific methods from it without a
   * cast.
   */
  @NonNull
  public final View vLine;

  /**
   * The constructor stores the given views without checking them; the annotations only document
   * the rule. A direct caller must supply the root and every child itself, in this parameter
   * order, which matches the order bind looks them up.
   */
  public FragmentQuestionBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull CardView cardView, @NonNull CircleProgressBar circleProgressBar,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llContinue,
      @NonNull LinearLayout llLastExamLogger, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llTitleBar, @NonNull NoDataView noDataView,
      @NonNull QbModuleView qbModuleView, @NonNull TextView tvAllCounts,
      @NonNull TextView tvCorrectPercent, @NonNull TextView tvDoCounts,
      @NonNull TextView tvLastChapter, @NonNull TextView tvLastType, @NonNull TextView tvTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.banner = banner;
    this.cardView = cardView;
    this.circleProgressBar = circleProgressBar;
    this.ivArrow = ivArrow;
    this.llContinue = llContinue;
    this.llLastExamLogger = llLastExamLogger;
    this.llTitle = llTitle;
    this.llTitleBar = llTitleBar;
    this.noDataView = noDataView;
    this.qbModuleView = qbModuleView;
    this.tvAllCounts = tvAllCounts;
    this.tvCorrectPercent = tvCorrectPercent;
    this.tvDoCounts = tvDoCounts;
    this.tvLastChapter = tvLastChapter;
    this.tvLastType = tvLastType;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root's layout width and height are not resolved against any
    // container, and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching waits until after inflation so that bind sees the root of this layout rather than
    // the parent. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.banner;
      // findChildViewById searches beneath rootView, so a view whose id sits on the root itself
      // would not be found by these lookups.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.circleProgressBar;
      CircleProgressBar circleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_continue;
      LinearLayout llContinue = ViewBindings.findChildViewById(rootView, id);
      if (llContinue == null) {
        break missingId;
      }

      id = R.id.ll_last_exam_logger;
      LinearLayout llLastExamLogger = ViewBindings.findChildViewById(rootView, id);
      if (llLastExamLogger == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_title_bar;
      LinearLayout llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.mNoDataView;
      NoDataView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.qbModuleView;
      QbModuleView qbModuleView = ViewBindings.findChildViewById(rootView, id);
      if (qbModuleView == null) {
        break missingId;
      }

      id = R.id.tv_all_counts;
      TextView tvAllCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCounts == null) {
        break missingId;
      }

      id = R.id.tv_correct_percent;
      TextView tvCorrectPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectPercent == null) {
        break missingId;
      }

      id = R.id.tv_do_counts;
      TextView tvDoCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvDoCounts == null) {
        break missingId;
      }

      id = R.id.tv_last_chapter;
      TextView tvLastChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvLastChapter == null) {
        break missingId;
      }

      id = R.id.tv_last_type;
      TextView tvLastType = ViewBindings.findChildViewById(rootView, id);
      if (tvLastType == null) {
        break missingId;
      }

      // This one id comes from a different package's R class than every other lookup. The search
      // still runs over this layout's tree, so the title view in the layout must carry that same
      // id value or bind throws here.
      id = com.crashmanager.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The argument order must follow the constructor exactly. Six TextViews, tvAllCounts through
      // tvTitle, sit next to each other, so swapping two of them would still compile and bind the
      // wrong view.
      return new FragmentQuestionBinding((LinearLayout) rootView, banner, cardView,
          circleProgressBar, ivArrow, llContinue, llLastExamLogger, llTitle, llTitleBar, noDataView,
          qbModuleView, tvAllCounts, tvCorrectPercent, tvDoCounts, tvLastChapter, tvLastType,
          tvTitle, vLine);
    }
    // id still holds the failed lookup's value, because each step assigns id before searching and
    // breaks out before the next assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
