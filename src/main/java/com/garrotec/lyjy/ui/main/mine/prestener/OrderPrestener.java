/*
 * Fetches one page of orders and hands the result or the error to the attached view.
 */
package com.garrotec.lyjy.ui.main.mine.prestener;

import com.garrotec.lyjy.api.ApiException;
import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.ui.main.mine.model.OrderBean;
import com.garrotec.lyjy.ui.main.mine.mvpview.OrderView;

import app.api.repository.ApiClient;
import app.api.repository.ResponseTransformer;
import base.BasePresenter;
import base.HttpObserver;

/**
 * Pages through the user's orders.
 */
public class OrderPrestener extends BasePresenter<OrderView> {

    /**
     * status is the payment status ("0" unpaid, "1" paid, "" all); page is 1-based.
     */
    public void getOrder(String status, int page, int pageSize) {
        // For example, getOrder("0", 1, 10) asks for the first ten unpaid orders; the observer is
        // given disposables, the presenter's shared set.
        ApiClient.getInstance().getApiService().getOrderPage(status, page, pageSize)
                .compose(ResponseTransformer.transform(view))
                .subscribe(new HttpObserver<HttpResult<PageBean<OrderBean>>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<PageBean<OrderBean>> result) {
                        // The view may be gone by the time the reply arrives, so both callbacks
                        // return without touching it when no reference is held.
                        if (getViewRef() == null) return;
                        // result.result is passed on as is, even when the server sent none.
                        getViewRef().ifPresent(view -> view.orderListSuccess(result.result));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.onFail(new ApiException(code, msg)));
                    }
                });
    }
}
