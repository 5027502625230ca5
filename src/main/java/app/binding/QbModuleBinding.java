package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import c.o0_2;
import c.q0_2;
import com.ketang99.qsx.R;
import o2.c_2;

/**
 * Binding for view_qb_module: a FrameLayout root with one required RecyclerView.
 */
public final class QbModuleBinding implements o2.b_2 {
  @o0_2
  public final FrameLayout rootView;

  @o0_2
  public final RecyclerView recyclerView;

  public QbModuleBinding(@o0_2 FrameLayout rootView, @o0_2 RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @o0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static QbModuleBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static QbModuleBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // attachRoot stays false. When attachToParent is true, the root is added through addView
    // instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_qb_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static QbModuleBinding bind(@o0_2 View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Only a break leaves this block without returning, so reaching the throw means recyclerView
    // was absent.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) c_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a FrameLayout.
      return new QbModuleBinding((FrameLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
