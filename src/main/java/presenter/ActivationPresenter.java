/*
 * Sends an activation code to the server and reports the outcome to an ActivationView. activate
 * subscribes once and passes the view to ResponseTransformer. Success goes to onActivateSuccess,
 * and any failure goes to onActivateFail with the server's code and message. The subscription is
 * held in the presenter's shared disposables.
 */
package presenter;

import com.garrotec.lyjy.api.HttpResult;

import app.api.repository.ApiClient;
import app.api.repository.ResponseTransformer;
import app.view.ActivationView;

import base.BasePresenter;
import base.HttpObserver;

/**
 * Activates the course an activation code stands for.
 */
public class ActivationPresenter extends BasePresenter<ActivationView> {

    public void activate(String code) {
        ApiClient.getInstance().getApiService().activateCode(code)
                .compose(ResponseTransformer.transform(view))
                .subscribe(new HttpObserver<HttpResult<String>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        // With no view reference there is nothing to notify, so this returns
                        // before ifPresent would be called on null.
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(ActivationView::onActivateSuccess);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.onActivateFail(code, msg));
                    }
                });
    }
}
