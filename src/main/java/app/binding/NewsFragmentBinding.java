package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import c.o0_2;
import c.q0_2;
import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.NoDataView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import o2.c_2;

/**
 * Binding for fragment_news: a NoDataView, a RecyclerView and a SmartRefreshLayout under a
 * RelativeLayout root, all required.
 */
public final class NewsFragmentBinding implements o2.b_2 {

  @o0_2
  public final RelativeLayout rootView;

  @o0_2
  public final NoDataView mNoDataView;

  @o0_2
  public final RecyclerView recyclerView;

  @o0_2
  public final SmartRefreshLayout refreshLayout;

  public NewsFragmentBinding(@o0_2 RelativeLayout rootView, @o0_2 NoDataView mNoDataView,
                             @o0_2 RecyclerView recyclerView,
                             @o0_2 SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.mNoDataView = mNoDataView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @o0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static NewsFragmentBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static NewsFragmentBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root joins parent solely through the addView
    // below.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static NewsFragmentBinding bind(@o0_2 View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookup order is mNoDataView, recyclerView, refreshLayout. The first missing one in that
      // order is named in the exception.
      id = R.id.mNoDataView;
      NoDataView mNoDataView = (NoDataView) c_2.a(rootView, id);
      if (mNoDataView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) c_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) c_2.a(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new NewsFragmentBinding((RelativeLayout) rootView, mNoDataView, recyclerView,
          refreshLayout);
    }
    // The message carries the full resource name in the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
