/*
 * Wraps the fragment_class_system layout, whose RelativeLayout root holds a NoDataView, a
 * RecyclerView and a SmartRefreshLayout. inflate creates the views, optionally attaches them to a
 * parent, and then delegates to bind. bind can also be called directly on a root that is already
 * inflated. It resolves the three ids in the order listed and builds the holder only when every
 * one is present; otherwise it throws with the resource name of the first id that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.NoDataView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ClassSystemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NoDataView mNoDataView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public ClassSystemBinding(@NonNull RelativeLayout rootView, @NonNull NoDataView mNoDataView,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.mNoDataView = mNoDataView;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the view detached and without parent layout params; the caller
    // is responsible for adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root that bind needs; the parent is
    // passed only so that its layout params apply.
    View root = inflater.inflate(R.layout.fragment_class_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassSystemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id below.
    int id;
    // Each step assigns id before its search, so at a break id still holds the id that failed. For
    // example, if both mNoDataView and recycler are missing, the message names mNoDataView and the
    // later lookups never run.
    missingId: {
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

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; binding any other root type throws
      // ClassCastException here.
      return new ClassSystemBinding((RelativeLayout) rootView, mNoDataView, recycler,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
