/*
 * Wraps the backend's coupon-list request in a singleton. The single instance is created when
 * InstanceHolder is first used, and callers receive an Observable that has already gone through
 * ResponseTransformer.transform.
 */
package repository;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.ui.main.mine.model.MyCouponBean;

import io.reactivex.Observable;

import app.api.repository.ApiClient;
import app.api.repository.ResponseTransformer;

/**
 * The coupons the user holds. Singleton through InstanceHolder.
 */
public class CouponRepository {

    private CouponRepository() {
    }

    public static class InstanceHolder {
        public static CouponRepository instance = new CouponRepository();
    }

    public static CouponRepository getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * page is 1-based; usefulness picks 0 usable, 1 used, 2 expired.
     */
    public Observable<HttpResult<PageBean<MyCouponBean>>> getMyCoupons(int page, int pageSize, int usefulness) {
        // Every request is composed with the same transformer, so the paging and usefulness
        // arguments are sent unchanged.
        return ApiClient.getInstance().getApiService().getMyCoupons(page, pageSize, usefulness).compose(ResponseTransformer.transform());
    }
}
