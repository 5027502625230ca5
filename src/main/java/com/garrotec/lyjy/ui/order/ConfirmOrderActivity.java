/*
 * Confirms an order before payment. It is opened by start for a plain purchase, or by
 * startWithGroup for a group buy, which also passes a MultiGroup and a group price. initView reads
 * the extras, fills the header and price at once for a group buy, and then asks the presenter for
 * coupons. onCouponsLoaded, the CouponsView callback, fills the name and price for a plain
 * purchase and shows the coupon count. A SELECT_COUPON event recomputes discountedPrice from the
 * shared price field, and the pay button hands the IDs and that price to PaymentActivity before
 * closing this screen.
 */
package com.garrotec.lyjy.ui.order;

import app.util.view.ClickUtils;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import app.base.adapter.Inject;
import app.binding.ConfirmOrderBinding;
import app.pay.callback.CouponsView;
import presenter.OrderPresenter;
import app.util.CouponDialogHelper;
import app.util.PrefsHelper;

import event.EventMessage;
import event.EventType;

import com.garrotec.lyjy.R;
import com.garrotec.lyjy.ui.base.BaseActivity;
import com.garrotec.lyjy.ui.common.model.CouponsBean;
import com.garrotec.lyjy.ui.common.model.MultiGroup;
import image.ImageLoader3;

import java.math.BigDecimal;
import java.util.List;

/**
 * 下单
 */
public class ConfirmOrderActivity extends BaseActivity<ConfirmOrderBinding> implements CouponsView {

    @Inject
    public OrderPresenter presenter;

    /**
     * This list is replaced on each onCouponsLoaded call and passed unchanged to the coupon
     * dialog.
     */
    public List<CouponsBean.Coupons> coupons;
    public String activityId = "";
    public String baseResourceId;
    public String couponId = "";
    /**
     * Stays empty until a coupon of type 0 or 1 is selected, and is passed to PaymentActivity as
     * it is.
     */
    public String discountedPrice = "";
    public MultiGroup multiGroup;
    /**
     * Set only on the group-buy path; it stays 0 for a plain purchase.
     */
    public double multiGroupPrice = 0;
    /**
     * Rounded to 2 decimals, and the base for all coupon arithmetic and for the coupon dialog.
     */
    public double price;//标准价格

    /**
     * 以拼团方式打开下单界面
     *
     * @param context      上下文
     * @param baseResourceId 资源ID
     * @param activityId   活动ID
     * @param multiGroup    拼团活动数据
     * @param groupPrice   拼团活动价格
     */
    public static void startWithGroup(Activity context, String baseResourceId, String activityId,
                                      MultiGroup multiGroup,
                                      double groupPrice) {
        // The MultiGroup goes in as an extra that initView reads back with getSerializableExtra.
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.putExtra("AdminBaseResourceId", baseResourceId);
        intent.putExtra("activityId", activityId);
        intent.putExtra("MULTI_GROUP", multiGroup);
        intent.putExtra("MULTI_GROUP_PRICE", groupPrice);
        context.startActivity(intent);
    }

    /**
     * No MULTI_GROUP extra is set, so multiGroup stays null and onCouponsLoaded takes the
     * plain-purchase branch.
     */
    public static void start(Activity context, String resourceId, String activityId) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.putExtra("AdminBaseResourceId", resourceId);
        intent.putExtra("activityId", activityId);
        context.startActivity(intent);
    }

    @Override
    public void onCouponsLoaded(CouponsBean data) {

        // The cover from the loaded data is applied in both modes, so for a group buy it replaces
        // the cover that initView set.
        ImageLoader3.loadRounded(data.getBaseResource().getCoverPic(), 10, vb.ivHead);

        // Only a plain purchase takes its price from the loaded data. Going through String.valueOf
        // keeps the decimal form: 19.9 becomes 19.90 rather than a long binary expansion, and
        // HALF_EVEN turns 0.125 into 0.12.
        if (multiGroup == null) {
            vb.tvName.setText(data.getBaseResource().getName());
            vb.tvTeacher.setText("");
            //保留2位小数
            price = new BigDecimal(String.valueOf(data.getBaseResource().getActivityPrice()))
                    .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                    .doubleValue();

            vb.tvPrice.setText("￥" + new BigDecimal(String.valueOf(data.getBaseResource().getActivityPrice())).
                    setScale(2, BigDecimal.ROUND_HALF_EVEN).toPlainString());
            vb.tvPaidTotal.setText("￥" + new BigDecimal(String.valueOf(data.getBaseResource().getActivityPrice())).
                    setScale(2, BigDecimal.ROUND_HALF_EVEN).toPlainString());
            vb.tvTotal.setText("￥" + new BigDecimal(String.valueOf(data.getBaseResource().getActivityPrice())).
                    setScale(2, BigDecimal.ROUND_HALF_EVEN).toPlainString());
        }

        // The coupon click is registered only after data arrives, so price is already set when the
        // dialog can open.
        ClickUtils.onClickDebounced(vb.tvCoupon, this::onCouponClick);

        coupons = data.getCoupons();
        // With a null or empty list, the label keeps its layout text and colour; with 3 coupons it
        // reads 优惠券(3) in red.
        if (coupons != null && coupons.size() > 0) {
            vb.tvCoupon.setText("优惠券(" + coupons.size() + ")");
            vb.tvCoupon.setTextColor(getResources().getColor(R.color.color_EF2D36));
        }
    }

    @Override
    public void handleEventMsg(EventMessage msg) {
        super.handleEventMsg(msg);
        if (msg.type == EventType.SELECT_COUPON) {
            CouponsBean.Coupons ci = (CouponsBean.Coupons) msg.data;
            vb.tvCoupon.setText(ci.getName());
            // couponId is updated and stored under the "couponId" preference for any coupon type,
            // but totals change only for types 0 and 1.
            couponId = ci.getId();
            PrefsHelper.putStringValue("couponId", couponId);
            //0为满减券，1为折扣券
            if (ci.getCouponType() == 0) {
                // For a full-reduction coupon the amount is subtracted directly; price 99.90 and
                // amount 20 give "79.90".
                discountedPrice = new BigDecimal(price).subtract(new BigDecimal(ci.getAmount())).setScale(2, BigDecimal.ROUND_HALF_EVEN).toPlainString();
                vb.tvPaidTotal.setText("￥" + discountedPrice);
                vb.tvTotal.setText("￥" + discountedPrice);
            } else if (ci.getCouponType() == 1) {
                //计算出来的折扣
                BigDecimal discountNumber = new BigDecimal(price).multiply(new BigDecimal(1).subtract(new BigDecimal(ci.getDiscount())))
                        .setScale(2, BigDecimal.ROUND_HALF_EVEN);
                //如果最多优惠 > 0, 且折扣大于最多优惠，取最多优惠
                if (ci.getMostDiscount() > 0 && discountNumber.compareTo(new BigDecimal(ci.getMostDiscount())) > 0) {
                    // The reduction is capped only when mostDiscount is positive; 0 means no cap.
                    discountNumber = new BigDecimal(ci.getMostDiscount()).setScale(2, BigDecimal.ROUND_HALF_EVEN);
                }
                // With price 100, discount 0.8 and mostDiscount 15, the raw reduction of 20.00 is
                // capped at 15.00, giving "85.00"; with mostDiscount 0 the result is "80.00".
                discountedPrice = new BigDecimal(price).subtract(discountNumber).setScale(2, BigDecimal.ROUND_HALF_EVEN).toPlainString();
                vb.tvPaidTotal.setText("￥" + discountedPrice);
                vb.tvTotal.setText("￥" + discountedPrice);
            }
        }
    }

    private void onCouponClick(View v) {
        // The dialog receives the rounded standard price, not the discounted one.
        CouponDialogHelper.showCouponsWithAmount(this, new BigDecimal(price), coupons);
    }

    @Override
    public void initViewBinding() {
        vb = ConfirmOrderBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initClick() {
        ClickUtils.onClickDebounced(vb.btnPayment, this::onPayClick);
    }

    private void onPayClick(View view) {
        // The payment path is chosen by whether initView found a MultiGroup extra; only the group
        // path also sends the group data and the unrounded group price.
        if (multiGroup != null) {
            PaymentActivity.startMultiGroupPayment(this,
                    baseResourceId, activityId, couponId, discountedPrice,
                    multiGroup, multiGroupPrice);
        } else {
            PaymentActivity.startCouponPayment(this,
                    baseResourceId, activityId, couponId, discountedPrice);
        }
        // The screen finishes after starting payment, so it is no longer on the back stack.
        finish();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        baseResourceId = getIntent().getStringExtra("AdminBaseResourceId");
        activityId = getIntent().getStringExtra("activityId");
        // This is null when the screen was opened through start.
        multiGroup = (MultiGroup) getIntent().getSerializableExtra("MULTI_GROUP");
        if (multiGroup != null) {
            ImageLoader3.loadRounded(multiGroup.getCover(), 10, vb.ivHead);
            vb.tvName.setText(multiGroup.getName());
            vb.tvTeacher.setText("");
            // A missing extra yields 0, which then flows into price and all the totals.
            multiGroupPrice = getIntent().getDoubleExtra("MULTI_GROUP_PRICE", 0);
            // This uses the double constructor directly, then rounds; 29.9 shows as 29.90.
            price = new BigDecimal(multiGroupPrice)
                    .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                    .doubleValue();

            vb.tvPrice.setText("￥" + new BigDecimal(multiGroupPrice).
                    setScale(2, BigDecimal.ROUND_HALF_EVEN).toPlainString());
            vb.tvPaidTotal.setText("￥" + new BigDecimal(multiGroupPrice).
                    setScale(2, BigDecimal.ROUND_HALF_EVEN).toPlainString());
            vb.tvTotal.setText("￥" + new BigDecimal(multiGroupPrice).
                    setScale(2, BigDecimal.ROUND_HALF_EVEN).toPlainString());
        }

        // Coupons are requested last, using the IDs read above.
        presenter.loadCoupons(baseResourceId, activityId);
    }
}
