package presenter;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.common.model.CouponsBean;
import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.ui.main.mine.model.OrderBean;

import app.api.repository.ApiClient;
import app.api.repository.ResponseTransformer;
import app.mvp.base.BaseView;
import app.pay.callback.CouponsView;
import app.view.PageListView;

import base.BasePresenter;
import base.HttpObserver;

/**
 * Serves the order lists (PageListView) and the order screens' resource with its coupons
 * (CouponsView); each answer goes to the screen that has the matching hooks. A failed page goes
 * to onFail.
 */
public class OrderPresenter extends BasePresenter<BaseView> {

    /**
     * status: "0" unpaid, "1" paid, "" all; page is 1-based.
     */
    public void loadOrders(String status, int page, int pageSize) {
        ApiClient.getInstance().getApiService().getOrderPage(status, page, pageSize)
                .compose(ResponseTransformer.transform(view))
                .subscribe(new HttpObserver<HttpResult<PageBean<OrderBean>>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<PageBean<OrderBean>> result) {
                        deliver(PageListView.class, view -> view.onPageLoaded(result.result));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        deliver(BaseView.class, view -> view.onFailure(code, msg));
                    }
                });
    }

    /**
     * The resource with its price in the activity (if any) and the coupons the user holds for it.
     */
    public void loadCoupons(String resourceId, String activityId) {
        ApiClient.getInstance().getApiService().getResourceCoupons(resourceId, activityId)
                .compose(ResponseTransformer.transform())
                .subscribe(new HttpObserver<HttpResult<CouponsBean>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<CouponsBean> result) {
                        deliver(CouponsView.class, view -> view.onCouponsLoaded(result.result));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        deliver(CouponsView.class, view -> view.showError(code, msg));
                    }
                });
    }

    private <T> void deliver(Class<T> type, ViewAction<T> action) {
        BaseView view = getViewRef() == null ? null : getViewRef().get();
        if (type.isInstance(view)) {
            action.run(type.cast(view));
        }
    }
}
