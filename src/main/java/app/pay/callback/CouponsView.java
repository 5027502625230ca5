package app.pay.callback;

import com.garrotec.lyjy.ui.common.model.CouponsBean;

import app.mvp.base.BaseView;

/**
 * An order screen's resource with the coupons the user may use on it.
 */
public interface CouponsView extends BaseView {

    void onCouponsLoaded(CouponsBean coupons);

    /**
     * Screens without their own handling show the failure like any other.
     */
    default void showError(int code, String msg) {
        onFailure(code, msg);
    }
}
