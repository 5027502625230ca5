/*
 * Two read-only order calls on the shared ApiClient service, each composed with
 * ResponseTransformer, so the request runs on the io scheduler, the answer lands on the main
 * thread, and a success=false result arrives as an ApiException.
 */
package app.api.repository;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.common.model.SignAgreement;
import com.garrotec.lyjy.ui.main.mine.model.OrderBean;

import io.reactivex.Observable;

/**
 * Reads an order and the agreements the user still has to sign. Singleton through InstanceHolder.
 */
public class PayOrderRepository {

    private PayOrderRepository() {
    }

    /**
     * The instance is created when InstanceHolder is first initialized, on the first getInstance
     * call.
     */
    public static class InstanceHolder {
        public static PayOrderRepository instance = new PayOrderRepository();
    }

    public static PayOrderRepository getInstance() {
        return InstanceHolder.instance;
    }

    public Observable<HttpResult<OrderBean>> getOrder(String orderId) {
        return ApiClient.getInstance().getApiService().getOrder(orderId).compose(ResponseTransformer.transform());
    }

    public Observable<HttpResult<SignAgreement>> getSignAgreement() {
        return ApiClient.getInstance().getApiService().getSignAgreement().compose(ResponseTransformer.transform());
    }
}
