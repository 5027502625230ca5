/*
 * Binds the activity_my_team layout, whose children under a LinearLayout root include a search
 * field and its text view, a NoDataView, a RecyclerView and a SmartRefreshLayout. inflate loads
 * the layout and calls bind. bind checks six ids in a fixed order and builds the holder only when
 * all six are present; otherwise it throws a NullPointerException naming the first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.NoDataView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MyTeamBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final NoDataView mNoDataView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSearch;

  public MyTeamBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull LinearLayout llSearch, @NonNull NoDataView mNoDataView,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.mNoDataView = mNoDataView;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes can be resolved against it.
    // attachToRoot stays false so that inflate returns the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_my_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTeamBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // llSearch is a LinearLayout child separate from the LinearLayout root; the lookup searches
      // below the root, so it cannot return the root itself.
      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.mNoDataView;
      NoDataView mNoDataView = ViewBindings.findChildViewById(rootView, id);
      if (mNoDataView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // refreshLayout is looked up after recycler, so if both are absent the message names
      // recycler.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // All six lookups have succeeded by this point. The cast to LinearLayout is the last check
      // and throws ClassCastException for any other root type.
      return new MyTeamBinding((LinearLayout) rootView, etSearch, llSearch, mNoDataView, recycler,
          refreshLayout, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
