/*
 * Drives order creation, SMS code requests, order loading and payment for an OrderPayView. Each
 * method calls one repository, subscribes with an HttpObserver built from the presenter's view,
 * and forwards either the result or the error code and message to one view callback. Every
 * callback first checks that getViewRef() is non-null and then calls the view only if one is
 * present, so responses arriving when no view is held are dropped. The payment methods also hand
 * the current view to PayRepository.
 */
package app.presenter;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.pay.PayModel;
import com.garrotec.lyjy.ui.common.model.MultiGroup;
import com.garrotec.lyjy.ui.main.mine.model.OrderBean;

import app.api.repository.OrderRepository;
import app.api.repository.PayOrderRepository;
import app.api.repository.PayRepository;
import app.pay.callback.OrderPayView;

import base.BasePresenter;
import base.HttpObserver;

public class OrderPresenter2 extends BasePresenter<OrderPayView> {

    /**
     * Success passes the returned string to onSmsSent, and failure goes to onPaymentError.
     * createGroupOrder uses the same pair and additionally sends the MultiGroup.
     */
    public void createOrder(String id, String name, String price, String courseId) {
        OrderRepository.getInstance().createOrder(id, name, price, courseId).subscribe(new HttpObserver<HttpResult<String>>(view) {
            @Override
            public void onSuccess(HttpResult<String> object) {
                // The null check guards the reference holder itself, and ifPresent then skips the
                // call when no view is held.
                if (getViewRef() == null) return;
                getViewRef().ifPresent(view -> view.onSmsSent(object.result));
            }

            @Override
            public void onError(int code, String message) {
                if (getViewRef() == null) return;
                getViewRef().ifPresent(view -> view.onPaymentError(code, message));
            }
        });
    }

    public void createGroupOrder(String id, String name, String price, String courseId, MultiGroup group) {
        OrderRepository.getInstance().createGroupOrder(id, name, price, courseId, group).subscribe(new HttpObserver<HttpResult<String>>(view) {
            @Override
            public void onSuccess(HttpResult<String> object) {
                if (getViewRef() == null) return;
                getViewRef().ifPresent(view -> view.onSmsSent(object.result));
            }

            @Override
            public void onError(int code, String message) {
                if (getViewRef() == null) return;
                getViewRef().ifPresent(view -> view.onPaymentError(code, message));
            }
        });
    }

    /**
     * Here success maps to onOrderCreated and failure maps to onOrderFailed.
     */
    public void requestSmsCode(String id) {
        OrderRepository.getInstance().requestSmsCode(id).subscribe(new HttpObserver<HttpResult<String>>(view) {
            @Override
            public void onSuccess(HttpResult<String> object) {
                if (getViewRef() == null) return;
                getViewRef().ifPresent(view -> view.onOrderCreated(object.result));
            }

            @Override
            public void onError(int code, String message) {
                if (getViewRef() == null) return;
                getViewRef().ifPresent(view -> view.onOrderFailed(code, message));
            }
        });
    }

    /**
     * Reads through PayOrderRepository rather than OrderRepository, and reports failures through
     * onPayFailed.
     */
    public void loadOrder(String id) {
        PayOrderRepository.getInstance()
                .getOrder(id).subscribe(new HttpObserver<HttpResult<OrderBean>>(view) {
            @Override
            public void onSuccess(HttpResult<OrderBean> object) {
                if (getViewRef() == null) return;
                getViewRef().ifPresent(view -> view.onOrderLoaded(object.result));
            }

            @Override
            public void onError(int code, String message) {
                if (getViewRef() == null) return;
                getViewRef().ifPresent(view -> view.onPayFailed(code, message));
            }
        });
    }

    public void payOrder(String id, int type) {
        // getViewRef().get() is read before subscribing, without the null check used in the
        // callbacks, so a view must be attached when this is called.
        PayRepository.getInstance().payOrder(getViewRef().get(), id, type).subscribe(new HttpObserver<HttpResult<String>>(view) {
            @Override
            public void onSuccess(HttpResult<String> object) {
                if (getViewRef() == null) return;
                getViewRef().ifPresent(view -> view.onVerifyResult(object.result));
            }

            // Both payment methods report failure through onRefundFailed.
            @Override
            public void onError(int code, String message) {
                if (getViewRef() == null) return;
                getViewRef().ifPresent(view -> view.onRefundFailed(code, message));
            }
        });
    }

    /**
     * Success yields a PayModel passed to onPaymentLoaded, whereas payOrder yields a string passed
     * to onVerifyResult.
     */
    public void requestPayment(String id, int type) {
        PayRepository.getInstance().requestPayment(getViewRef().get(), id, type).subscribe(new HttpObserver<HttpResult<PayModel>>(view) {
            @Override
            public void onSuccess(HttpResult<PayModel> result) {
                if (getViewRef() == null) return;
                getViewRef().ifPresent(view -> view.onPaymentLoaded(result.result));
            }

            @Override
            public void onError(int code, String message) {
                if (getViewRef() == null) return;
                getViewRef().ifPresent(view -> view.onRefundFailed(code, message));
            }
        });
    }
}
