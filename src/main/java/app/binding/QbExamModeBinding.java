/*
 * Wraps the activity_qb_exam_mode layout, whose eight required children are a RecyclerView and
 * seven TextViews under a LinearLayout root. inflate loads the layout and calls bind. bind tries
 * the eight ids in order and stops at the first one not found. Only when all are present does it
 * build the holder through the constructor, which stores each view in a public final field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;

public final class QbExamModeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnExam;

  @NonNull
  public final TextView btnLx;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvCounts;

  @NonNull
  public final TextView tvExamTitle;

  @NonNull
  public final TextView tvPassScore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalScore;

  /**
   * Takes the views in the same order bind finds them and assigns them without checks, so direct
   * calls must pass real views for each role.
   */
  public QbExamModeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnExam,
      @NonNull TextView btnLx, @NonNull RecyclerView mRecyclerView, @NonNull TextView tvCounts,
      @NonNull TextView tvExamTitle, @NonNull TextView tvPassScore, @NonNull TextView tvTime,
      @NonNull TextView tvTotalScore) {
    this.rootView = rootView;
    this.btnExam = btnExam;
    this.btnLx = btnLx;
    this.mRecyclerView = mRecyclerView;
    this.tvCounts = tvCounts;
    this.tvExamTitle = tvExamTitle;
    this.tvPassScore = tvPassScore;
    this.tvTime = tvTime;
    this.tvTotalScore = tvTotalScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QbExamModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root; with no parent, the inflater ignores the root's own layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QbExamModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qb_exam_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QbExamModeBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // btnExam is typed TextView, not Button. The lookup's generic result follows the variable's
      // type, so a view of an unrelated class under this id would fail here with
      // ClassCastException.
      id = R.id.btn_exam;
      TextView btnExam = ViewBindings.findChildViewById(rootView, id);
      if (btnExam == null) {
        break missingId;
      }

      id = R.id.btn_lx;
      TextView btnLx = ViewBindings.findChildViewById(rootView, id);
      if (btnLx == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_counts;
      TextView tvCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvCounts == null) {
        break missingId;
      }

      id = R.id.tv_exam_title;
      TextView tvExamTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExamTitle == null) {
        break missingId;
      }

      id = R.id.tv_pass_score;
      TextView tvPassScore = ViewBindings.findChildViewById(rootView, id);
      if (tvPassScore == null) {
        break missingId;
      }

      // tv_time is also an id in ClassLiveItemBinding's layout; each binding searches only below
      // its own root, so the two do not conflict.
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

      return new QbExamModeBinding((LinearLayout) rootView, btnExam, btnLx, mRecyclerView, tvCounts,
          tvExamTitle, tvPassScore, tvTime, tvTotalScore);
    }
    // If tv_pass_score is the first absent id, the first five lookups succeed and the message ends
    // with id/tv_pass_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
