/*
 * Binds the activity_qb_lx_day layout, giving callers three RecyclerViews, a top LinearLayout and
 * a NoDataView as typed fields. inflate builds the tree and calls bind. bind searches the root for
 * each id in turn, stops at the first null, and reports that id by its resource name. The fields
 * are final, so a holder stays tied to the view tree it was created from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrotec.lyjy.widget.NoDataView;
import com.ketang99.qsx.R;

/**
 * Binding for activity_qb_lx_day: a LinearLayout root holding gvDay, gvWeek, llTop, noDataView and
 * recyclerView.
 */
public final class ActivityQbLxDayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * gvDay is declared as a RecyclerView, so the layout must use RecyclerView or a subclass under
   * this id.
   */
  @NonNull
  public final RecyclerView gvDay;

  @NonNull
  public final RecyclerView gvWeek;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final NoDataView noDataView;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityQbLxDayBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView gvDay,
      @NonNull RecyclerView gvWeek, @NonNull LinearLayout llTop, @NonNull NoDataView noDataView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.gvDay = gvDay;
    this.gvWeek = gvWeek;
    this.llTop = llTop;
    this.noDataView = noDataView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQbLxDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller owns placing the root, for example via
    // setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQbLxDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only provides layout parameters; attaching happens in the next step
    // so that bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_qb_lx_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQbLxDayBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the message below names the first missing view.
    missingId: {
      id = R.id.gvDay;
      RecyclerView gvDay = ViewBindings.findChildViewById(rootView, id);
      if (gvDay == null) {
        break missingId;
      }

      id = R.id.gvWeek;
      RecyclerView gvWeek = ViewBindings.findChildViewById(rootView, id);
      if (gvWeek == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // Same NoDataView type as in the question-card binding. Here it is the fourth lookup, so it
      // runs only after gvDay, gvWeek and llTop are found.
      id = R.id.noDataView;
      NoDataView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      // The last lookup; if it succeeds, every field is non-null and the cast of the root below is
      // the only remaining way to fail.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityQbLxDayBinding((LinearLayout) rootView, gvDay, gvWeek, llTop, noDataView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
