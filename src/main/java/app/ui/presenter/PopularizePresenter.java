/*
 * Each method asks the shared ApiClient service for one request, passes it through
 * ResponseTransformer and subscribes an HttpObserver built on the presenter's disposables. A
 * success and an error each go to their own PopularizeView callback through getView().dispatch,
 * and either is dropped when getView() returns null. The methods share no state beyond
 * disposables, so they can be called in any order and more than once.
 */
package app.ui.presenter;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.ui.main.mine.promotion.model.PosterBean;
import com.garrotec.lyjy.ui.main.mine.promotion.model.PromoterInfoBean;

import java.util.LinkedHashMap;

import app.api.repository.ApiClient;
import app.api.repository.ResponseTransformer;
import base.BasePresenter;
import base.HttpObserver;
import promotion.view.PopularizeView;

/**
 * Loads the promoter's figures and the products to share, and sends the application to become a
 * promoter.
 */
public class PopularizePresenter extends BasePresenter<PopularizeView> {

    public void loadPromoterInfo() {
        // The PromoterInfoBean in result.result goes to showPromoterInfo as it stands; a failure
        // goes to onInfoError with the server's code and message.
        ApiClient.getInstance().getApiService().getPromoterStats()
                .compose(ResponseTransformer.transform())
                .subscribe(new HttpObserver<HttpResult<PromoterInfoBean>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<PromoterInfoBean> result) {
                        if (getView() == null) return;
                        getView().dispatch(view -> view.showPromoterInfo(result.result));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getView() == null) return;
                        getView().dispatch(view -> view.onInfoError(code, msg));
                    }
                });
    }

    /**
     * typeId is the resource type ("" for all), categoryId the subject ("" for all); page is
     * 1-based.
     */
    public void getPosterList(String typeId, String categoryId, int page, int pageSize) {
        // A LinkedHashMap iterates in the order its keys were put, so the map handed to
        // getPosterList runs type, categoryId, page, pageSize; for page 2 of 10 with both filters
        // "" that is type "", categoryId "", page 2, pageSize 10.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("type", typeId);
        map.put("categoryId", categoryId);
        map.put("page", page);
        map.put("pageSize", pageSize);
        ApiClient.getInstance().getApiService().getPosterList(map)
                .compose(ResponseTransformer.transform())
                .subscribe(new HttpObserver<HttpResult<PageBean<PosterBean>>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<PageBean<PosterBean>> result) {
                        if (getView() == null) return;
                        getView().dispatch(view -> view.showPosterList(result.result));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getView() == null) return;
                        getView().dispatch(view -> view.onPosterError(code, msg));
                    }
                });
    }

    public void applyPromoter() {
        // Unlike the loads, this call passes the presenter's view into
        // ResponseTransformer.transform; the success body is not read, and only onApplySubmitted
        // is called.
        ApiClient.getInstance().getApiService().applyPromoter()
                .compose(ResponseTransformer.transform(view))
                .subscribe(new HttpObserver<HttpResult<String>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        if (getView() == null) return;
                        getView().dispatch(view -> view.onApplySubmitted());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getView() == null) return;
                        getView().dispatch(view -> view.onRequestFailed(code, msg));
                    }
                });
    }
}
