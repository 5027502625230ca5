/*
 * Fetches the banner list for one position and passes it, or the failure, to the attached
 * AdListView. A reply that arrives after the view is gone is dropped.
 */
package app.mvp.presenter;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.main.home.model.ADGetListBean;

import app.api.repository.ApiClient;
import app.api.repository.ResponseTransformer;
import app.mvp.view.AdListView;

import base.BasePresenter;
import base.HttpObserver;

/**
 * Banners of one position (4 home, 5 old home, 6 practice page).
 */
public class AdPresenter extends BasePresenter<AdListView> {

    public void loadAds(int type) {
        // type goes to the endpoint unchanged; nothing limits it to the known positions.
        ApiClient.getInstance().getApiService().getAdList(type)
                .compose(ResponseTransformer.transform())
                .subscribe(new HttpObserver<HttpResult<ADGetListBean>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<ADGetListBean> result) {
                        if (getViewRef() == null) return;
                        // The payload may be null and reaches the view as it is.
                        getViewRef().ifPresent(view -> view.showAdList(result.result));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getViewRef() == null) return;
                        // Failures have their own hook rather than going through onFailure.
                        getViewRef().ifPresent(view -> view.showAdListError(code, msg));
                    }
                });
    }
}
