/*
 * Binds the activity_payment layout: a RelativeLayout root with twenty-three required children,
 * including a button, radio buttons, containers, a list, a RoundImageView, text fields and a plain
 * View. Construction goes through bind, reached directly or from either inflate method. bind
 * resolves every child in a fixed order and only then calls the constructor, so a binding made by
 * bind has every field set. The instance only holds references; reading which radio button is
 * checked or filling the text fields happens through the public final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.widget.RoundImageView;

public final class PaymentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button btnPayment;

    @NonNull
    public final FrameLayout flBack;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RoundImageView ivHead;

    @NonNull
    public final LinearLayout llXy;

    @NonNull
    public final RecyclerView mRecyclerViewXy;

    @NonNull
    public final RadioButton rbAlipay;

    @NonNull
    public final RadioButton rbWechat;

    @NonNull
    public final RelativeLayout rlAliPay;

    @NonNull
    public final RelativeLayout rlBottomPay;

    @NonNull
    public final RelativeLayout rlWxPay;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvCoupon;

    @NonNull
    public final TextView tvCouponAmount;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOrderNo;

    @NonNull
    public final TextView tvPaidTotal;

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
     * Typed as plain View, so any view type with the v_line id satisfies the lookup.
     */
    @NonNull
    public final View vLine;

    /**
     * Parameter order matches both the field order and bind's call. Many parameters share the
     * TextView type, so swapping two of them compiles but binds the wrong views; keep the order
     * when adding or removing a view.
     */
    public PaymentBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPayment,
            @NonNull FrameLayout flBack, @NonNull ImageView ivBack, @NonNull RoundImageView ivHead,
            @NonNull LinearLayout llXy, @NonNull RecyclerView mRecyclerViewXy,
            @NonNull RadioButton rbAlipay, @NonNull RadioButton rbWechat,
            @NonNull RelativeLayout rlAliPay, @NonNull RelativeLayout rlBottomPay,
            @NonNull RelativeLayout rlWxPay, @NonNull TextView tv, @NonNull TextView tvCoupon,
            @NonNull TextView tvCouponAmount, @NonNull TextView tvName, @NonNull TextView tvOrderNo,
            @NonNull TextView tvPaidTotal, @NonNull TextView tvPrice, @NonNull TextView tvState,
            @NonNull TextView tvTeacher, @NonNull TextView tvTime, @NonNull TextView tvTotal,
            @NonNull View vLine) {
        this.rootView = rootView;
        this.btnPayment = btnPayment;
        this.flBack = flBack;
        this.ivBack = ivBack;
        this.ivHead = ivHead;
        this.llXy = llXy;
        // bind only locates this RecyclerView; it sets no adapter or layout manager.
        this.mRecyclerViewXy = mRecyclerViewXy;
        this.rbAlipay = rbAlipay;
        this.rbWechat = rbWechat;
        this.rlAliPay = rlAliPay;
        this.rlBottomPay = rlBottomPay;
        this.rlWxPay = rlWxPay;
        this.tv = tv;
        this.tvCoupon = tvCoupon;
        this.tvCouponAmount = tvCouponAmount;
        this.tvName = tvName;
        this.tvOrderNo = tvOrderNo;
        this.tvPaidTotal = tvPaidTotal;
        this.tvPrice = tvPrice;
        this.tvState = tvState;
        this.tvTeacher = tvTeacher;
        this.tvTime = tvTime;
        this.tvTotal = tvTotal;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same view that was passed to bind, now typed as RelativeLayout.
        return rootView;
    }

    @NonNull
    public static PaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root has no layout params and is not in
        // any hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching even when attachToParent is true; the explicit
        // addView then attaches it, and a null parent with true throws NullPointerException there.
        View root = inflater.inflate(R.layout.activity_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id to report it below.
        int id;
        // Each of the 23 lookups runs only after all earlier ones succeed. If rb_wechat is
        // missing, the seven views before it are found and the fifteen after it are never
        // searched. The message names rb_wechat even if later ids are missing too.
        missingId: {
            // If rootView is not a ViewGroup, findChildViewById returns null, so the first lookup
            // already fails and the message names btn_payment.
            id = R.id.btn_payment;
            Button btnPayment = ViewBindings.findChildViewById(rootView, id);
            if (btnPayment == null) {
                break missingId;
            }

            id = R.id.fl_back;
            FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
            if (flBack == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_head;
            // The RoundImageView local means a plain ImageView under iv_head throws
            // ClassCastException on assignment rather than yielding null.
            RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ll_xy;
            LinearLayout llXy = ViewBindings.findChildViewById(rootView, id);
            if (llXy == null) {
                break missingId;
            }

            id = R.id.mRecyclerViewXy;
            RecyclerView mRecyclerViewXy = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerViewXy == null) {
                break missingId;
            }

            id = R.id.rb_alipay;
            RadioButton rbAlipay = ViewBindings.findChildViewById(rootView, id);
            if (rbAlipay == null) {
                break missingId;
            }

            id = R.id.rb_wechat;
            RadioButton rbWechat = ViewBindings.findChildViewById(rootView, id);
            if (rbWechat == null) {
                break missingId;
            }

            id = R.id.rlAliPay;
            RelativeLayout rlAliPay = ViewBindings.findChildViewById(rootView, id);
            if (rlAliPay == null) {
                break missingId;
            }

            id = R.id.rlBottomPay;
            RelativeLayout rlBottomPay = ViewBindings.findChildViewById(rootView, id);
            if (rlBottomPay == null) {
                break missingId;
            }

            id = R.id.rlWxPay;
            RelativeLayout rlWxPay = ViewBindings.findChildViewById(rootView, id);
            if (rlWxPay == null) {
                break missingId;
            }

            // The ids mix underscore and camel case (tv_coupon, tvCouponAmount, tvOrderNo). Each
            // must match the layout's id exactly, or its lookup fails at runtime.
            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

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

            id = R.id.tv_paid_total;
            TextView tvPaidTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvPaidTotal == null) {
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

            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // The cast assumes activity_payment has a RelativeLayout root; for a root of another
            // type, bind throws ClassCastException instead of the missing-view exception.
            return new PaymentBinding((RelativeLayout) rootView, btnPayment, flBack, ivBack, ivHead,
                    llXy, mRecyclerViewXy, rbAlipay, rbWechat, rlAliPay, rlBottomPay, rlWxPay, tv,
                    tvCoupon, tvCouponAmount, tvName, tvOrderNo, tvPaidTotal, tvPrice, tvState,
                    tvTeacher, tvTime, tvTotal, vLine);
        }
        // id still holds the value from the failed lookup, so getResourceName resolves the first
        // absent view's full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
