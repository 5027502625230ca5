/*
 * Gives typed access to the dialog_coupon layout's closeIcon, noDataView and recycler views. The
 * inflate overloads create the view tree and pass its root to bind. bind searches for the three
 * IDs in the listed order and either builds the binding or throws a NullPointerException naming
 * the first absent view. Callers then reach the views through the final fields and through the
 * LinearLayout returned by getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrotec.lyjy.widget.NoDataView;
import com.ketang99.qsx.R;

/**
 * Binding for dialog_coupon: a LinearLayout root holding closeIcon, noDataView and recycler.
 */
public final class DialogCouponBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final NoDataView noDataView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Takes already-found views; nothing here verifies that they are non-null or that they belong to
   * rootView.
   */
  public DialogCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIcon,
      @NonNull NoDataView noDataView, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.noDataView = noDataView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that bind receives the layout's own root rather
    // than parent; attaching, if asked, happens afterwards.
    View root = inflater.inflate(R.layout.dialog_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the message below names the first missing view.
    missingId: {
      // closeIcon is checked first; if it is missing, the remaining two IDs are not searched at
      // all.
      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.noDataView;
      NoDataView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new DialogCouponBinding((LinearLayout) rootView, closeIcon, noDataView, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
