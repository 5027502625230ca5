/*
 * Loads a page of the user's coupons from CouponRepository and hands either the page or the
 * failure to the CouponView. The subscription is registered in the presenter's disposables.
 */
package presenter;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.ui.main.mine.model.MyCouponBean;

import base.BasePresenter;
import base.HttpObserver;
import repository.CouponRepository;
import app.view.CouponView;

public class CouponPresenter extends BasePresenter<CouponView> {

    public void loadCoupons(int pageIndex, int pageSize, int usefulness) {
        CouponRepository.getInstance().getMyCoupons(pageIndex, pageSize, usefulness)
                .subscribe(new HttpObserver<HttpResult<PageBean<MyCouponBean>>>(disposables) {
                    @Override
                    public void onFailure(int statusCode, String value) {
                        // The response is dropped when getViewHolder returns null. The same check
                        // guards onSuccess.
                        if (getViewHolder() == null) return;
                        getViewHolder().execute(view -> view.showCouponError(statusCode, value));
                    }

                    @Override
                    public void onSuccess(HttpResult<PageBean<MyCouponBean>> value) {
                        if (getViewHolder() == null) return;
                        // Only result, the page itself, reaches the view. The rest of the
                        // HttpResult is not passed on.
                        getViewHolder().execute(view -> view.showCoupons(value.result));
                    }
                });
    }
}
