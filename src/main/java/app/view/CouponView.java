/*
 * Callbacks through which a view receives a page of coupons or a failed load's code and message.
 */
package app.view;

import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.ui.main.mine.model.MyCouponBean;

import app.mvp.base.BaseView;

public interface CouponView extends BaseView {
    void showCoupons(PageBean<MyCouponBean> pageBean);
    void showCouponError(int code, String message);
}
