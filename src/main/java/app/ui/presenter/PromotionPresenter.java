/*
 * Sends promotion requests through ApiClient and routes the outcome to the attached
 * PromotionDetailView. Each call subscribes an HttpObserver built with the presenter's lifecycle;
 * on success the result payload is dispatched to a view method, on error the code and message are
 * wrapped in an ApiException for onFail. Both callbacks return early when getView() is null.
 */
package app.ui.presenter;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.api.ApiException;
import com.garrotec.lyjy.ui.main.mine.promotion.model.WithdrawRecordBean;

import java.util.LinkedHashMap;
import java.util.Map;

import app.mvp.base.BaseView;

import promotion.view.PromotionDetailView;

import base.HttpObserver;

import base.BasePresenter;

import app.api.repository.ApiClient;

public class PromotionPresenter extends BasePresenter<PromotionDetailView> {

    public void submitPromotion(Map<String, Object> boday) {
        // getView() is dereferenced here before any check, so a view must be attached when this is
        // called; the request also receives that view cast to BaseView.
        ApiClient.getInstance().submitPromotion((BaseView) getView().get(), boday)
                .subscribe(new HttpObserver<HttpResult<String>>(lifecycle) {
                    @Override
                    public void onSuccess(HttpResult<String> t) {
                        // Skips the dispatch when no view is held by the time the response
                        // arrives.
                        if (getView() == null) return;
                        getView().dispatch((view) -> {
                            view.showDetailMessage(t.result);
                        });
                    }

                    @Override
                    public void onError(int code, String error) {
                        if (getView() == null) return;
                        getView().dispatch((view) -> {
                            view.onFail(new ApiException(code, error));
                        });
                    }
                });
    }

    /**
     * Unlike submitPromotion, the request gets only the raw body map, and success yields a
     * WithdrawRecordBean for showPromotionDetail.
     */
    public void loadPromotion(LinkedHashMap boday) {
        ApiClient.getInstance().loadPromotion(boday)
                .subscribe(new HttpObserver<HttpResult<WithdrawRecordBean>>(lifecycle) {
                    @Override
                    public void onSuccess(HttpResult<WithdrawRecordBean> t) {
                        if (getView() == null) return;
                        getView().dispatch((view) -> {
                            view.showPromotionDetail(t.result);
                        });
                    }

                    @Override
                    public void onError(int code, String error) {
                        if (getView() == null) return;
                        getView().dispatch((view) -> {
                            view.onFail(new ApiException(code, error));
                        });
                    }
                });
    }
}
