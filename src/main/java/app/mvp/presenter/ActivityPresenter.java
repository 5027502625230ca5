/*
 * Asks the backend for one resource's activity and hands the payload to the attached
 * DetailsCallback, dropping either answer once the view reference is gone.
 */
package app.mvp.presenter;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.main.home.model.AcitivtyBean;

import app.api.repository.ApiClient;
import app.api.repository.ResponseTransformer;
import app.mvp.view.DetailsCallback;

import base.BasePresenter;
import base.HttpObserver;

/**
 * The marketing activity of a resource shown on its detail screen; null when it has none.
 */
public class ActivityPresenter extends BasePresenter<DetailsCallback> {

    public void loadActivity(String resourceId) {
        ApiClient.getInstance().getApiService().getActivityInfo(resourceId)
                .compose(ResponseTransformer.transform())
                .subscribe(new HttpObserver<HttpResult<AcitivtyBean>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<AcitivtyBean> result) {
                        if (getViewRef() == null) return;
                        // result.result is passed on without a null check, so the screen must
                        // handle a resource that has no activity.
                        getViewRef().ifPresent(view -> view.showActivity(result.result));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getViewRef() == null) return;
                        // The default onFailure wraps the code and message in an ApiException for
                        // onFail.
                        getViewRef().ifPresent(view -> view.onFailure(code, msg));
                    }
                });
    }
}
