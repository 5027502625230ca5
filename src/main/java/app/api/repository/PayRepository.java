package app.api.repository;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.pay.PayModel;

import io.reactivex.Observable;

import app.mvp.base.BaseView;

/**
 * Asks the billing service for what a payment SDK needs to pay an order: an Alipay order string
 * (payOrder) or the WeChat parameters (requestPayment). type goes on as the pay method.
 */
public class PayRepository {

    private PayRepository() {
    }

    public static class InstanceHolder {
        public static PayRepository instance = new PayRepository();
    }

    public static PayRepository getInstance() {
        return InstanceHolder.instance;
    }

    public Observable<HttpResult<String>> payOrder(BaseView view, String orderId, int type) {
        return ApiClient.getInstance().getApiService().payOrder(orderId, type).compose(ResponseTransformer.transform(view));
    }

    public Observable<HttpResult<PayModel>> requestPayment(BaseView view, String orderId, int type) {
        return ApiClient.getInstance().getApiService().requestPayment(orderId, type).compose(ResponseTransformer.transform(view));
    }
}
