/*
 * Binds the activity_order_details layout's payment button, head image and nine text views to
 * typed fields under a LinearLayout root. Both inflate overloads create the layout and pass its
 * root to bind. bind looks up the eleven children in declaration order and throws on the first
 * absent one, so every field of a returned binding is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;

public final class OrderDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button btnPayment;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotal;

  /**
   * Stores references only and checks nothing; bind guarantees non-null arguments, so direct
   * callers must supply the same.
   */
  public OrderDetailsBinding(@NonNull LinearLayout root, @NonNull Button btnPayment,
      @NonNull ImageView ivHead, @NonNull TextView tvCoupon, @NonNull TextView tvCouponAmount,
      @NonNull TextView tvName, @NonNull TextView tvOrderNo, @NonNull TextView tvPrice,
      @NonNull TextView tvState, @NonNull TextView tvTeacher, @NonNull TextView tvTime,
      @NonNull TextView tvTotal) {
    this.root = root;
    this.btnPayment = btnPayment;
    this.ivHead = ivHead;
    this.tvCoupon = tvCoupon;
    this.tvCouponAmount = tvCouponAmount;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvPrice = tvPrice;
    this.tvState = tvState;
    this.tvTeacher = tvTeacher;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static OrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes get no parent to resolve against and the
    // view stays detached, so the caller must add or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done separately and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id then holds its id.
    int id;
    missingId: {
      id = R.id.btn_payment;
      Button btnPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnPayment == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // Ids here mix snake_case and camelCase, for example tv_coupon beside tvCouponAmount; each
      // must match the layout's spelling exactly, or the lookup returns null and bind throws.
      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvCouponAmount;
      TextView tvCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      return new OrderDetailsBinding((LinearLayout) rootView, btnPayment, ivHead, tvCoupon,
          tvCouponAmount, tvName, tvOrderNo, tvPrice, tvState, tvTeacher, tvTime, tvTotal);
    }
    // Reached only through a break; id still holds the failed lookup's value, and getResourceName
    // turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
