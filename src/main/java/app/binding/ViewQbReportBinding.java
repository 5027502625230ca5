/*
 * Holds typed references to the view_qb_report layout, a LinearLayout root whose five bound
 * children are all LinearLayouts. inflate builds the tree detached, attaches it only when
 * attachToParent is true, and passes it to bind. bind resolves the five ids in order and calls the
 * constructor only when each lookup has found a view. The first missing id stops the search and is
 * reported by name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ketang99.qsx.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewQbReportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCtb;

  @NonNull
  public final LinearLayout llSc;

  @NonNull
  public final LinearLayout llTkbj;

  @NonNull
  public final LinearLayout llTkdy;

  @NonNull
  public final LinearLayout llZtjl;

  public ViewQbReportBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCtb,
      @NonNull LinearLayout llSc, @NonNull LinearLayout llTkbj, @NonNull LinearLayout llTkdy,
      @NonNull LinearLayout llZtjl) {
    this.rootView = rootView;
    this.llCtb = llCtb;
    this.llSc = llSc;
    this.llTkbj = llTkbj;
    this.llTkdy = llTkdy;
    this.llZtjl = llZtjl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQbReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached, with no parent to derive
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQbReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_qb_report, parent, false);
    // attachToParent set to true requires a non-null parent here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQbReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The order of these five lookups fixes which id is named when more than one view is absent.
      id = R.id.ll_ctb;
      LinearLayout llCtb = ViewBindings.findChildViewById(rootView, id);
      if (llCtb == null) {
        break missingId;
      }

      id = R.id.ll_sc;
      LinearLayout llSc = ViewBindings.findChildViewById(rootView, id);
      if (llSc == null) {
        break missingId;
      }

      id = R.id.ll_tkbj;
      LinearLayout llTkbj = ViewBindings.findChildViewById(rootView, id);
      if (llTkbj == null) {
        break missingId;
      }

      id = R.id.ll_tkdy;
      LinearLayout llTkdy = ViewBindings.findChildViewById(rootView, id);
      if (llTkdy == null) {
        break missingId;
      }

      id = R.id.ll_ztjl;
      LinearLayout llZtjl = ViewBindings.findChildViewById(rootView, id);
      if (llZtjl == null) {
        break missingId;
      }

      return new ViewQbReportBinding((LinearLayout) rootView, llCtb, llSc, llTkbj, llTkdy, llZtjl);
    }
    // For example, a tree lacking only ll_tkdy passes the first three checks and ends here with id
    // equal to R.id.ll_tkdy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
