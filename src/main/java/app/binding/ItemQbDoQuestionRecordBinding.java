/*
 * Holds the inflated item_qb_do_question_record layout: the LinearLayout root plus seven child
 * views, a ProgressBar and a plain View among them. Both inflate overloads end in bind, which
 * probes the seven ids in a fixed order from dateView to topLineView. It constructs the binding
 * only after every probe succeeds. The fields are final and filled once, so a binding stays tied
 * to the view tree it was built from, and a new tree needs a new instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;

/**
 * Binding for item_qb_do_question_record: a LinearLayout root holding the 7 views its callers use.
 */
public final class ItemQbDoQuestionRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressView;

  @NonNull
  public final TextView questionCountsView;

  @NonNull
  public final TextView tagView;

  @NonNull
  public final TextView titleView;

  /**
   * Typed as plain View, so any view class carrying this id passes the lookup below without a cast
   * failure.
   */
  @NonNull
  public final View topLineView;

  public ItemQbDoQuestionRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView dateView,
      @NonNull ProgressBar progressBar, @NonNull TextView progressView,
      @NonNull TextView questionCountsView, @NonNull TextView tagView, @NonNull TextView titleView,
      @NonNull View topLineView) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.progressBar = progressBar;
    this.progressView = progressView;
    this.questionCountsView = questionCountsView;
    this.tagView = tagView;
    this.titleView = titleView;
    this.topLineView = topLineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQbDoQuestionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it directly. Inflating
   * with attachToRoot false keeps the returned view the layout root rather than the parent.
   */
  @NonNull
  public static ItemQbDoQuestionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_qb_do_question_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQbDoQuestionRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the message below names the first missing view.
    missingId: {
      id = R.id.dateView;
      // The generic lookup result is cast to the declared type on assignment, so a view with this
      // id that is not a TextView raises ClassCastException rather than the missing-view error.
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressView;
      TextView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.questionCountsView;
      TextView questionCountsView = ViewBindings.findChildViewById(rootView, id);
      if (questionCountsView == null) {
        break missingId;
      }

      id = R.id.tagView;
      TextView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.topLineView;
      View topLineView = ViewBindings.findChildViewById(rootView, id);
      if (topLineView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemQbDoQuestionRecordBinding((LinearLayout) rootView, dateView, progressBar,
          progressView, questionCountsView, tagView, titleView, topLineView);
    }
    // Reached only by break. For example, if progressView is absent, dateView and progressBar were
    // already found and id still holds R.id.progressView, so its resource name lands in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
