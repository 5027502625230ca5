/*
 * Wraps the view_exam_count_down layout, giving callers its LinearLayout root and three TextViews,
 * tvHour, tvMin and tvSec. inflate builds the tree and calls bind. bind searches the three in that
 * order and throws at the first one not found, naming its resource. Only when all three exist does
 * it return a binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;

/**
 * Binding for view_exam_count_down: a LinearLayout root holding tvHour, tvMin and tvSec.
 */
public final class ViewExamCountDownBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvSec;

  public ViewExamCountDownBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHour,
      @NonNull TextView tvMin, @NonNull TextView tvSec) {
    this.rootView = rootView;
    this.tvHour = tvHour;
    this.tvMin = tvMin;
    this.tvSec = tvSec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExamCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExamCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so bind gets this layout's root. addView, done only when
    // attachToParent is true, then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_exam_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExamCountDownBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the message below names the first missing view.
    missingId: {
      // Each found view is cast to TextView on assignment, so an id bound to another view class
      // throws ClassCastException instead of breaking out.
      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvMin;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tvSec;
      TextView tvSec = ViewBindings.findChildViewById(rootView, id);
      if (tvSec == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ViewExamCountDownBinding((LinearLayout) rootView, tvHour, tvMin, tvSec);
    }
    // Lookups stop at the first failure. If tvHour is found but tvMin is not, id is R.id.tvMin,
    // tvSec is never searched, and the message names tvMin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
