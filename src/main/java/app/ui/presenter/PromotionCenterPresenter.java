/*
 * A single request fetches the promotion banner items, runs them through ResponseTransformer and
 * hands the list or the error to the PromotionCenterView through getView().dispatch, dropping
 * either when getView() returns null.
 */
package app.ui.presenter;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.main.mine.promotion.model.PromotionBannerItem;

import java.util.List;

import app.api.repository.ApiClient;
import app.api.repository.ResponseTransformer;
import base.BasePresenter;
import base.HttpObserver;
import promotion.view.PromotionCenterView;

/**
 * Loads what promoters have earned, for the promotion centre's scrolling list.
 */
public class PromotionCenterPresenter extends BasePresenter<PromotionCenterView> {

    public void loadRecordList() {
        // The list from getPromotionBanner reaches showRecordList unchanged, so the view handles
        // an empty or absent list itself; errors go to onRecordListError with the server's code
        // and message.
        ApiClient.getInstance().getApiService().getPromotionBanner()
                .compose(ResponseTransformer.transform())
                .subscribe(new HttpObserver<HttpResult<List<PromotionBannerItem>>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<List<PromotionBannerItem>> result) {
                        if (getView() == null) return;
                        getView().dispatch(view -> view.showRecordList(result.result));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getView() == null) return;
                        getView().dispatch(view -> view.onRecordListError(code, msg));
                    }
                });
    }
}
