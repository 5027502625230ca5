package contract;

import com.garrotec.lyjy.ui.common.model.UserBean;
import com.garrotec.lyjy.ui.login.model.TenantBean;
import com.garrotec.lyjy.ui.login.model.UserSubject;

import java.util.List;

import app.mvp.base.BaseView;

/**
 * The log-in and registration screens: the organisations an account belongs to, the registered
 * account, the signed-in user and the subject the user last chose. Failures go to onFail.
 */
public interface LoginView extends BaseView {

    void onGetUserList(List<UserBean> list);

    void onRegisterSuccess(UserBean user);

    void onLoginSuccess(TenantBean user);

    void onGetUserSubject(UserSubject subject);
}
