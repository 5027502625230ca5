/*
 * Binds activity_qb_real to its LinearLayout root and four children: a NoDataView, a TitleBarView,
 * a RecyclerView and a SmartRefreshLayout. inflate creates the view tree unattached and passes it
 * to bind. bind resolves the children by ID in that order and stops at the first one missing,
 * throwing a NullPointerException that carries its resource name. A binding is returned only when
 * all four children exist under the root.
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

import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.NoDataView;
import com.garrotec.lyjy.widget.TitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class QbRealBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final NoDataView noDataView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public QbRealBinding(@NonNull LinearLayout root, @NonNull NoDataView noDataView,
      @NonNull TitleBarView titleBarView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.root = root;
    this.noDataView = noDataView;
    this.titleBarView = titleBarView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static QbRealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QbRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout root as the returned view. When attachToParent is
    // true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_qb_real, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QbRealBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The order is mNoDataView, mTitleBarView, recyclerView and then refreshLayout. If both
    // recyclerView and refreshLayout are absent, the error names recyclerView.
    missingId: {
      id = R.id.mNoDataView;
      NoDataView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.mTitleBarView;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given tree is not a LinearLayout.
      return new QbRealBinding((LinearLayout) rootView, noDataView, titleBarView, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
