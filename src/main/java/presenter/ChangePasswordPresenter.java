/*
 * Builds the password-change request body, posts it, and tells the PasswordView whether the change
 * went through, leaving what follows a success to the screen.
 */
package presenter;

import com.garrotec.lyjy.api.HttpResult;

import java.util.LinkedHashMap;

import app.api.repository.ApiClient;
import app.api.repository.ResponseTransformer;
import base.BasePresenter;
import base.HttpObserver;
import contract.PasswordView;

/**
 * Changes the signed-in user's password; the server checks the old one and ends the user's
 * sessions, so the screen signs in again.
 */
public class ChangePasswordPresenter extends BasePresenter<PasswordView> {

    /**
     * The new password comes first and the old one second; swapping them at a call site would send
     * each under the other's key.
     */
    public void updatePassword(String newPassword, String oldPassword) {
        // A LinkedHashMap iterates in insertion order, so newPassword always comes before
        // oldPassword in whatever body is built from it.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("newPassword", newPassword);
        map.put("oldPassword", oldPassword);
        ApiClient.getInstance().getApiService().AccountChangePassword(map)
                .compose(ResponseTransformer.transform(view))
                .subscribe(new HttpObserver<HttpResult<String>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.onChangeSuccess());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.showChangeError(code, msg));
                    }
                });
    }
}
