/*
 * Asks the server to text a code to the given phone and tells the SmsCodeView whether the request
 * went through; any failure arrives as an ApiException through onFail.
 */
package presenter;

import com.garrotec.lyjy.api.ApiException;
import com.garrotec.lyjy.api.HttpResult;

import app.api.repository.UserRepository;
import base.BasePresenter;
import base.HttpObserver;
import contract.SmsCodeView;

/**
 * Asks the server to send a log-in or registration code to a phone.
 */
public class SmsPresenter extends BasePresenter<SmsCodeView> {

    public void sendSmsCode(String phone) {
        UserRepository.getInstance().sendSmsCaptcha(view, phone)
                .subscribe(new HttpObserver<HttpResult>(disposables) {
                    @Override
                    public void onSuccess(HttpResult result) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.onSendSmsSuccess(result.code));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.onFail(new ApiException(code, msg)));
                    }
                });
    }
}
