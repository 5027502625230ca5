/*
 * Shows a coupon selection dialog for an activity in one of three modes and keeps the most recent
 * dialog in a shared static field. Each show method builds a fresh dialog, fills it and shows it.
 * It then registers an app-wide lifecycle callback that drops the static reference when the owning
 * activity is destroyed.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.dialog.CouponSelectDialog;

import com.garrotec.lyjy.ui.common.model.CouponsBean;
import com.garrotec.lyjy.ui.main.home.model.AcitivtyBean;

import java.math.BigDecimal;
import java.util.List;

public class CouponDialogHelper {
    /**
     * Holds the last dialog shown by any of the three methods. A newer show replaces it, and it
     * becomes null once its activity is destroyed.
     */
    public static CouponSelectDialog currentDialog;

    // 活动优惠券
    public static void showActivityCoupons(Activity activity, List<AcitivtyBean.Coupon> coupons) {
        currentDialog = new CouponSelectDialog(activity);
        currentDialog.setActivities(coupons);
        currentDialog.show();
        clearOnDestroy(activity, currentDialog);
    }

    // 优惠券（带金额）
    public static void showCouponsWithAmount(Activity activity, BigDecimal price, List<CouponsBean.Coupons> coupons) {
        currentDialog = new CouponSelectDialog(activity);
        currentDialog.setSelectedAmount(price);
        currentDialog.setCoupons(coupons);
        currentDialog.show();
        clearOnDestroy(activity, currentDialog);
    }

    // 优惠券列表
    public static void showCouponList(Activity activity, List<CouponsBean.Coupons> coupons) {
        currentDialog = new CouponSelectDialog(activity);
        currentDialog.setCoupons(coupons);
        currentDialog.show();
        clearOnDestroy(activity, currentDialog);
    }

    /**
     * One callback is registered per dialog shown. An activity that opens three dialogs therefore
     * gets three callbacks, and each one removes itself when that activity is destroyed.
     */
    private static void clearOnDestroy(final Activity activity, final CouponSelectDialog dialog) {
        final Application app = activity.getApplication();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) {}
            @Override public void onActivityStarted(Activity a) {}
            @Override public void onActivityResumed(Activity a) {}
            @Override public void onActivityPaused(Activity a) {}
            @Override public void onActivityStopped(Activity a) {}
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            @Override public void onActivityDestroyed(Activity a) {
                // The callback hears about every activity in the app, so the destruction of other
                // activities is ignored.
                if (a != activity) return;
                app.unregisterActivityLifecycleCallbacks(this);
                // The field is only cleared if it still points at this callback's dialog. A later
                // dialog that replaced it is left in place.
                if (currentDialog == dialog) currentDialog = null;
            }
        });
    }
}
