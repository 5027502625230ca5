package app.util;

import android.app.Activity;

import app.dialog.CouponSelectDialog;

import com.garrotec.lyjy.ui.common.model.CouponsBean;
import com.garrotec.lyjy.ui.main.home.model.AcitivtyBean;

import java.math.BigDecimal;
import java.util.List;

public class CouponDialogHelper {
    /**
     * Holds only the most recently created dialog; each show method replaces it without dismissing
     * the previous one.
     */
    public static CouponSelectDialog currentDialog;

    // 活动优惠券
    public static void showActivityCoupons(Activity activity, List<AcitivtyBean.Coupon> coupons) {
        currentDialog = new CouponSelectDialog(activity);
        currentDialog.setActivities(coupons);
        currentDialog.show();
    }

    // 优惠券（带金额）
    public static void showCouponsWithAmount(Activity activity, BigDecimal price, List<CouponsBean.Coupons> coupons) {
        currentDialog = new CouponSelectDialog(activity);
        // Unlike showCouponList, the price is set before the coupons.
        currentDialog.setSelectedAmount(price);
        currentDialog.setCoupons(coupons);
        currentDialog.show();
    }

    // 优惠券列表
    public static void showCouponList(Activity activity, List<CouponsBean.Coupons> coupons) {
        currentDialog = new CouponSelectDialog(activity);
        currentDialog.setCoupons(coupons);
        currentDialog.show();
    }
}
