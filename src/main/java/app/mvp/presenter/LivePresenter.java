/*
 * Loads live-session details and live URLs for a LiveView through the ApiClient2 singleton. Each
 * method sends one request and subscribes an HttpObserver tied to the presenter's shared
 * disposables. Unlike most course and subject calls, these do not pass the view to the client.
 * Responses reach the view only if its reference is non-null and present, and each request has its
 * own error method.
 */
package app.mvp.presenter;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.common.model.LiveDetailsBean;
import com.garrotec.lyjy.ui.common.model.LiveUrlBean;

import app.api.repository.ApiClient2;
import app.mvp.view.LiveView;

import base.HttpObserver;
import base.BasePresenter;

public class LivePresenter extends BasePresenter<LiveView> {

    /**
     * 直播详情
     */
    public void loadLiveDetails(String id) {
        // Only the id is sent; the view is not passed to ApiClient2 here.
        ApiClient2.getInstance().getLiveDetails(id)
                .subscribe(new HttpObserver<HttpResult<LiveDetailsBean>>(disposables) {

                    @Override
                    public void onError(int code, String msg) {
                        // The null check must come before ifPresent, because calling ifPresent on
                        // a null reference would throw.
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.showLiveDetailsError(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<LiveDetailsBean> result) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.showLiveDetails(result.result));
                    }


                });

    }


    /**
     * 直播地址
     */
    public void loadLiveUrl(String id, String channel) {
        // The channel is sent along with the id, and the view receives the LiveUrlBean payload
        // taken from result.result.
        ApiClient2.getInstance().getLiveUrl(id, channel)
                .subscribe(new HttpObserver<HttpResult<LiveUrlBean>>(disposables) {

                    @Override
                    public void onError(int code, String msg) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.showLiveUrlError(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<LiveUrlBean> result) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.showLiveUrl(result.result));
                    }

                });

    }


}
