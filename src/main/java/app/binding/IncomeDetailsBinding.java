package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import c.o0_2;
import c.q0_2;
import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.NoDataView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import o2.c_2;

/**
 * Holds the views of activity_income_details. Every field is set once by the constructor, and bind
 * only builds an instance after all three children were found.
 */
public final class IncomeDetailsBinding implements o2.b_2 {

  @o0_2
  public final LinearLayout rootView;

  @o0_2
  public final NoDataView mNoDataView;

  @o0_2
  public final RecyclerView recycler;

  @o0_2
  public final SmartRefreshLayout refreshLayout;

  public IncomeDetailsBinding(@o0_2 LinearLayout rootView, @o0_2 NoDataView mNoDataView,
                              @o0_2 RecyclerView recycler,
                              @o0_2 SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.mNoDataView = mNoDataView;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @o0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static IncomeDetailsBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static IncomeDetailsBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // attachRoot stays false, so parent only supplies layout params here. The single-argument
    // inflate passes null, so layout_* attributes on the root are not applied.
    View root = inflater.inflate(R.layout.activity_income_details, parent, false);
    // attachToParent set to true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static IncomeDetailsBinding bind(@o0_2 View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // The return inside this block is reached only when every lookup succeeded. Any break falls
    // through to the throw with id still holding the failed lookup.
    missingId: {
      id = R.id.mNoDataView;
      NoDataView mNoDataView = (NoDataView) c_2.a(rootView, id);
      if (mNoDataView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) c_2.a(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) c_2.a(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top view is not a LinearLayout throws
      // ClassCastException.
      return new IncomeDetailsBinding((LinearLayout) rootView, mNoDataView, recycler, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
