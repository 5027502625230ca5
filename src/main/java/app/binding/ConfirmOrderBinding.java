/*
 * Binds the activity_confirm_order screen: inflate creates the RelativeLayout tree and bind
 * collects its payment button, head image and eight text views into final fields. The lookups run
 * in a fixed order, and the first one that finds nothing stops binding with a NullPointerException
 * naming that id. A layout must therefore contain every listed id before any binding is returned.
 * Callers fill the text views and wire the button through these fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ketang99.qsx.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConfirmOrderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnPayment;

  @NonNull
  public final ImageView ivHead;

  /**
   * Bound from the id tv, so the layout's id and this field's name differ.
   */
  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPaidTotal;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTotal;

  public ConfirmOrderBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPayment,
                             @NonNull ImageView ivHead, @NonNull TextView tvLabel,
                             @NonNull TextView tvCoupon, @NonNull TextView tvName,
                             @NonNull TextView tvPaidTotal, @NonNull TextView tvPrice,
                             @NonNull TextView tvTeacher, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnPayment = btnPayment;
    this.ivHead = ivHead;
    this.tvLabel = tvLabel;
    this.tvCoupon = tvCoupon;
    this.tvName = tvName;
    this.tvPaidTotal = tvPaidTotal;
    this.tvPrice = tvPrice;
    this.tvTeacher = tvTeacher;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the root is added to it by hand
    // below rather than by the inflater.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every lookup writes its id first. A null result breaks out of this block with id still set,
    // which skips the constructor call.
    missingId: {
      id = R.id.btn_payment;
      Button btnPayment = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPayment == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_paid_total;
      TextView tvPaidTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaidTotal == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Casting fails with ClassCastException when the inflated root is not a RelativeLayout.
      return new ConfirmOrderBinding((RelativeLayout) rootView, btnPayment, ivHead, tvLabel,
          tvCoupon, tvName, tvPaidTotal, tvPrice, tvTeacher, tvTotal);
    }
    // getResourceName yields the package:id/entry form, so a missing tv_total, for example, is
    // reported with a name ending in id/tv_total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
