package presenter;

import com.garrotec.lyjy.api.ApiException;
import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.common.model.UserBean;
import com.garrotec.lyjy.ui.login.model.TenantBean;
import com.garrotec.lyjy.ui.login.model.UserSubject;

import java.util.List;

import app.api.repository.UserRepository;
import base.BasePresenter;
import base.HttpObserver;
import contract.LoginView;

/**
 * Log-in is two steps: AccountLogin checks the phone with its password or SMS code and lists the
 * organisations of the account; GetStudentTenant trades the chosen one's ticket for the session.
 * Every failure reaches the view as onFail.
 */
public class LoginPresenter extends BasePresenter<LoginView> {

    /**
     * One organisation signs in at once (onLoginSuccess); several go to onGetUserList for the
     * user to pick by organisation code.
     */
    public void login(String account, String password, String sms) {
        UserRepository.getInstance().loginByAccount(view, account, password, sms)
                .subscribe(new HttpObserver<HttpResult<List<UserBean>>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<List<UserBean>> result) {
                        List<UserBean> users = result.result;
                        if (users != null && users.size() == 1) {
                            UserBean user = users.get(0);
                            tenantLogin(user.getAccount(), user.getIdentification(), user.getTenantId());
                            return;
                        }
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.onGetUserList(users));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        fail(code, msg);
                    }
                });
    }

    public void tenantLogin(String account, String identification, String tenantId) {
        UserRepository.getInstance().queryTenant(view, account, identification, tenantId)
                .subscribe(new HttpObserver<HttpResult<TenantBean>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<TenantBean> result) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.onLoginSuccess(result.result));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        fail(code, msg);
                    }
                });
    }

    /**
     * code is the organisation code (empty: the first organisation), captcha the SMS code.
     */
    public void register(String code, String phone, String password, String captcha) {
        UserRepository.getInstance().register(view, code, phone, password, captcha)
                .subscribe(new HttpObserver<HttpResult<UserBean>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<UserBean> result) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.onRegisterSuccess(result.result));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        fail(code, msg);
                    }
                });
    }

    /**
     * The subject last bought or chosen at registration; null when there is none.
     */
    public void getUserSubject() {
        UserRepository.getInstance().getUserSubject(view)
                .subscribe(new HttpObserver<HttpResult<UserSubject>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<UserSubject> result) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.onGetUserSubject(result.result));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        fail(code, msg);
                    }
                });
    }

    private void fail(int code, String msg) {
        if (getViewRef() == null) return;
        getViewRef().ifPresent(view -> view.onFail(new ApiException(code, msg)));
    }
}
