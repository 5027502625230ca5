/*
 * Callback contract for an order and payment screen: it reports order creation and loading,
 * payment parameters, SMS sending and verification, and failures of the order, payment, pay and
 * refund steps.
 */
package app.pay.callback;

import com.garrotec.lyjy.pay.PayModel;
import com.garrotec.lyjy.ui.main.mine.model.OrderBean;

import app.mvp.base.BaseView;

public interface OrderPayView extends BaseView {
    //创建订单
    void onOrderCreated(String orderNo);

    void onOrderFailed(int resultId, String msg);

    void onOrderLoaded(OrderBean order);

    //申请支付
    void onPaymentLoaded(PayModel payModel);

    void onPaymentError(int resultId, String msg);

    //申请短信
    void onSmsSent(String msg);

    void onVerifyResult(String msg);

    void onPayFailed(int resultId, String msg);

    void onRefundFailed(int resultId, String msg);

}
