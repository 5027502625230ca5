/*
 * Wraps order, profile and study-record calls of the shared ApiClient service, each composed with
 * ResponseTransformer so the request runs on the io scheduler, the answer arrives on the main
 * thread, and a success=false result becomes an ApiException. Both order-creation calls build
 * their body through orderParams; the group variant adds a multiGroup entry to that same map. No
 * method takes a view, so a failure reaches only the subscriber and no loading dialog is dismissed
 * here.
 */
package app.api.repository;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.common.model.MultiGroup;
import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.ui.main.mine.model.PersonalBean;
import com.garrotec.lyjy.ui.main.mine.model.StudentRecordBean;
import com.garrotec.lyjy.ui.main.mine.model.StudentResourceBean;

import io.reactivex.Observable;

import java.util.LinkedHashMap;

/**
 * Orders and the user's own page: profile and study records. Singleton through InstanceHolder.
 */
public class OrderRepository {

    /**
     * Private, so the instance held by InstanceHolder is the only one this class creates.
     */
    private OrderRepository() {
    }

    /**
     * The JVM initializes InstanceHolder once, on first use through getInstance, so the repository
     * is created lazily and only once.
     */
    public static class InstanceHolder {
        public static OrderRepository instance = new OrderRepository();
    }

    public static OrderRepository getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Gives the new order's id. The server prices it: the resource's price less the coupon.
     */
    public Observable<HttpResult<String>> createOrder(String resourceId, String activityId, String couponId,
                                                      String groupPurchaseDetailId) {
        // ApiClient.getInstance is looked up on every call, but it always returns the same client,
        // so nothing needs caching here.
        return ApiClient.getInstance().getApiService()
                .createOrder(orderParams(resourceId, activityId, couponId, groupPurchaseDetailId))
                .compose(ResponseTransformer.transform());
    }

    public Observable<HttpResult<String>> createGroupOrder(String resourceId, String activityId, String couponId,
                                                           String groupPurchaseDetailId, MultiGroup group) {
        // orderParams returns a fresh map on each call, so adding multiGroup here never touches
        // the map of another order.
        LinkedHashMap<String, Object> params = orderParams(resourceId, activityId, couponId, groupPurchaseDetailId);
        params.put("multiGroup", group);
        return ApiClient.getInstance().getApiService().createGroupOrder(params).compose(ResponseTransformer.transform());
    }

    /**
     * Orders a product (payment type 4) and gives the order's id.
     */
    public Observable<HttpResult<String>> requestSmsCode(String resourceId) {
        return ApiClient.getInstance().getApiService().requestSmsCode(resourceId).compose(ResponseTransformer.transform());
    }

    /**
     * An empty value leaves that field as it is.
     */
    public Observable<HttpResult<String>> updatePersonalInfo(String nickName, String headImg) {
        return ApiClient.getInstance().getApiService().updatePersonalInfo(nickName, headImg).compose(ResponseTransformer.transform());
    }

    public Observable<HttpResult<PersonalBean>> getPersonalInfo() {
        return ApiClient.getInstance().getApiService().getPersonalInfo().compose(ResponseTransformer.transform());
    }

    /**
     * A null or empty keyword lists every record; page is 1-based.
     */
    public Observable<HttpResult<PageBean<StudentRecordBean>>> getStudentRecords(String keyword, int page, int pageSize) {
        return ApiClient.getInstance().getApiService().getStudentRecords(keyword, page, pageSize).compose(ResponseTransformer.transform());
    }

    /**
     * recordId is the resource type: 1 video, 2 live, 3 exam, 5 class.
     */
    public Observable<HttpResult<PageBean<StudentResourceBean>>> getStudentResources(int recordId, int page, int pageSize) {
        return ApiClient.getInstance().getApiService().getStudentResources(recordId, page, pageSize).compose(ResponseTransformer.transform());
    }

    /**
     * The four keys go in a fixed order; LinkedHashMap accepts null values, so an absent activity,
     * coupon or group id stays as a null entry instead of failing here.
     */
    private static LinkedHashMap<String, Object> orderParams(String resourceId, String activityId, String couponId,
                                                             String groupPurchaseDetailId) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("resourceId", resourceId);
        params.put("activityId", activityId);
        params.put("couponId", couponId);
        params.put("groupPurchaseDetailId", groupPurchaseDetailId);
        return params;
    }
}
