/*
 * Binds the activity_qb_do_question_card layout: two LinearLayouts, a NoDataView, a RecyclerView
 * and three count text views become typed final fields. inflate creates the tree and delegates to
 * bind, which checks the seven ids one by one and builds the holder only when all are present. A
 * failed lookup jumps out of the labeled block to code that turns the current id into a resource
 * name for the exception. The class shares no mutable state; each instance holds references to one
 * view tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrotec.lyjy.widget.NoDataView;
import com.ketang99.qsx.R;

/**
 * Binding for activity_qb_do_question_card: a LinearLayout root holding the 7 views its callers
 * use.
 */
public final class ActivityQbDoQuestionCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAnswerInfo;

  @NonNull
  public final LinearLayout llAnswerRight;

  @NonNull
  public final NoDataView noDataView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAnswerCounts;

  @NonNull
  public final TextView tvAnswerRightCounts;

  @NonNull
  public final TextView tvNoAnswerCounts;

  /**
   * Takes seven children of the same root in the order they are stored. Three arguments share the
   * TextView type, so swapping two of them still compiles and silently rebinds the text views.
   */
  public ActivityQbDoQuestionCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAnswerInfo, @NonNull LinearLayout llAnswerRight,
      @NonNull NoDataView noDataView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAnswerCounts, @NonNull TextView tvAnswerRightCounts,
      @NonNull TextView tvNoAnswerCounts) {
    this.rootView = rootView;
    this.llAnswerInfo = llAnswerInfo;
    this.llAnswerRight = llAnswerRight;
    this.noDataView = noDataView;
    this.recyclerView = recyclerView;
    this.tvAnswerCounts = tvAnswerCounts;
    this.tvAnswerRightCounts = tvAnswerRightCounts;
    this.tvNoAnswerCounts = tvNoAnswerCounts;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQbDoQuestionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQbDoQuestionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means the returned root is
    // the layout's own LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.activity_qb_do_question_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQbDoQuestionCardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the message below names the first missing view.
    missingId: {
      id = R.id.llAnswerInfo;
      LinearLayout llAnswerInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerInfo == null) {
        break missingId;
      }

      id = R.id.llAnswerRight;
      LinearLayout llAnswerRight = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerRight == null) {
        break missingId;
      }

      id = R.id.noDataView;
      // NoDataView is a custom view, and the assignment casts to it, so a view of another class
      // under this id throws ClassCastException instead of being reported as missing.
      NoDataView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAnswerCounts;
      TextView tvAnswerCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerCounts == null) {
        break missingId;
      }

      id = R.id.tvAnswerRightCounts;
      TextView tvAnswerRightCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerRightCounts == null) {
        break missingId;
      }

      id = R.id.tvNoAnswerCounts;
      TextView tvNoAnswerCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAnswerCounts == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityQbDoQuestionCardBinding((LinearLayout) rootView, llAnswerInfo,
          llAnswerRight, noDataView, recyclerView, tvAnswerCounts, tvAnswerRightCounts,
          tvNoAnswerCounts);
    }
    // getResourceName returns the full resource name; for example, if only tvNoAnswerCounts is
    // absent, the id still holds that value and the message ends in id/tvNoAnswerCounts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
