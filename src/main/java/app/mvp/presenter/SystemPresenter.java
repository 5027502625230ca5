/*
 * Loads system details by id for a SystemView through ApiClient2, subscribing an HttpObserver on
 * the presenter's shared disposables. After checking that the view reference is non-null and
 * present, the callbacks send the payload to showSystemDetails and failures to showSystemError.
 */
package app.mvp.presenter;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.common.model.SystemDetailsBean;

import app.api.repository.ApiClient2;
import app.mvp.view.SystemView;

import base.HttpObserver;
import base.BasePresenter;

public class SystemPresenter extends BasePresenter<SystemView> {

    /**
     * 系统详情
     */
    public void loadSystemDetails(String id) {
        // Only the id is sent; no view is passed to ApiClient2.
        ApiClient2.getInstance().getSystemDetails(id)
                .subscribe(new HttpObserver<HttpResult<SystemDetailsBean>>(disposables) {

                    @Override
                    public void onError(int code, String msg) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.showSystemError(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<SystemDetailsBean> result) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.showSystemDetails(result.result));
                    }

                });

    }


}
