/*
 * Login screen that signs in either with an account and password or with a phone and SMS code,
 * switched by loginMode, using one shared input for the secret. Click handlers validate the input
 * and hand off to LoginPresenter or SmsPresenter, and results come back through the SmsCodeView
 * and LoginView callbacks. A successful login saves the user, requests the user's subject, stores
 * it in preferences, posts refresh and login-success events and closes the screen. When several
 * organizations come back, the list is kept and the next login click must match a typed
 * organization code against it.
 */
package com.garrotec.lyjy.ui.login;

import app.util.view.ClickUtils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.garrotec.lyjy.App;
import com.garrotec.lyjy.api.ApiException;
import com.garrotec.lyjy.ui.base.BaseActivity;
import com.garrotec.lyjy.ui.common.model.Subject;
import com.garrotec.lyjy.ui.common.model.UserBean;
import com.garrotec.lyjy.ui.login.model.TenantBean;
import com.garrotec.lyjy.ui.login.model.UserSubject;

import java.util.List;

import app.binding.LoginBinding;

import contract.LoginView;
import contract.SmsCodeView;

import event.EventMessage;
import event.EventType;

import presenter.LoginPresenter;
import presenter.SmsPresenter;

import app.util.SubjectPrefs;
import app.util.PrefsHelper;
import app.util.StatusBarUtils;
import app.util.TextUtil;
import app.util.ToastUtils;
import app.util.UserSession;

import app.base.adapter.Inject;

public class LoginActivity extends BaseActivity<LoginBinding> implements SmsCodeView, LoginView {

    @Inject
    public LoginPresenter loginPresenter;

    @Inject
    public SmsPresenter smsPresenter;

    /**
     * Stays null until onGetUserList receives two or more entries; once it is set, login clicks
     * pick an entry by organization code instead of calling the plain login.
     */
    public List<UserBean> organizationList;

    public CountDownTimer countDownTimer;

    /**
     * The value 1 means account and password, and 2 means phone and SMS code; onToggleLoginMode
     * flips between the two.
     */
    public int loginMode = 1; // 默认账号密码登录

    @SuppressLint("HandlerLeak")
    public Handler loadingHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            dismissLoading();
        }
    };

    @Override
    public void initViewBinding() {
        vb = LoginBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initView() {
        StatusBarUtils.makeTransparent(this);
        //初始化用户协议和隐私政策
        TextUtil.setAgreementText(vb.tvAgreement);

        //点击发送验证码倒计时
        countDownTimer = new CountDownTimer(60000, 1000) {
            public void onFinish() {
                //倒计时结束后让Button可以点击
                vb.tvVerification.setText("重新发送");
                vb.tvVerification.setClickable(true);
            }

            public void onTick(long millisUntilFinished) {
                //倒计时
                int second = (int) (millisUntilFinished / 1000);
                vb.tvVerification.setText(String.format("%d", second) + "s");
                vb.tvVerification.setClickable(false);
            }
        };
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        //加载上一次保存的账号
        if (!TextUtils.isEmpty(UserSession.getUserAccount())&&TextUtils.isEmpty(vb.etAccount.getText().toString())){
            vb.etAccount.setText(UserSession.getUserAccount());
        }
    }

    @Override
    public void onDestroy() {
        // The countdown is cancelled before teardown so no later tick touches the label.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @SuppressLint("CheckResult")
    @Override
    public void initClick() {
        //是否同意用户协议与隐私政策
        ClickUtils.onClickDebounced(vb.llAgreement, this::onToggleAgreement);
        //登录
        ClickUtils.onClickDebounced(vb.btnLogin, this::onLoginClick);
        //注册
        ClickUtils.onClickDebounced(vb.tvRegister, this::openRegisterPage);
        //短信验证码
        ClickUtils.onClickDebounced(vb.tvVerification, this::onSendCodeClick);
        //登录方式切换
        ClickUtils.onClickDebounced(vb.tvSwitchLogin, this::onToggleLoginMode);
    }

    private void onToggleAgreement(View view) {
        // A tap anywhere on the agreement row flips the checkbox.
        vb.checkBox.setChecked(!vb.checkBox.isChecked());
    }

    private void onSendCodeClick(View view) {
        // The account field doubles as the phone field here: it must be non-empty and pass the
        // mobile-number check before a code is requested, and the loading indicator stays up until
        // onSendSmsSuccess or onFail.
        if (TextUtils.isEmpty(vb.etAccount.getText().toString())) {
            ToastUtils.showToast(mContext, "请输入手机号");
            return;
        }
        if (!TextUtil.isChinaMobileNumber(vb.etAccount.getText().toString())) {
            ToastUtils.showToast(mContext, "请输入正确的手机号");
            return;
        }
        showLoading();
        smsPresenter.sendSmsCode(vb.etAccount.getText().toString());
    }


    private void onLoginClick(View view) {
        String account = vb.etAccount.getText().toString();//账号
        String password = "";//密码
        String sms = "";//短信验证码
        // The same etPassword field holds the password in mode 1 and the SMS code in mode 2;
        // whichever value is not used is sent as an empty string.
        if (loginMode == 1) {//账号密码登录
            password = vb.etPassword.getText().toString();
        } else {//短信登录
            sms = vb.etPassword.getText().toString();
        }

        if (!TextUtils.isEmpty(account)) {
            //存在多个机构时必须输入机构码
            if (null != organizationList && TextUtils.isEmpty(vb.etJgm.getText().toString())) {
                ToastUtils.showToast(mContext, "请输入机构码");
                return;
            }

            if (!vb.checkBox.isChecked()) {
                ToastUtils.showToast(mContext, "请同意用户协议与隐私政策.");
                return;
            }

            if (null != organizationList) {
                UserBean userBean = null;
                // This is a linear search for the first entry whose code equals the typed text
                // exactly; for example, with codes A01 and B02, typing B02 picks the second entry.
                // Matched or not, the method returns below and does not reach the plain login.
                for (int i = 0; i < organizationList.size(); i++) {
                    if (organizationList.get(i).getCode().equals(vb.etJgm.getText().toString())) {
                        userBean = organizationList.get(i);
                        break;
                    }
                }
                if (null != userBean) {
                    loginWithTenant(userBean);
                } else {
                    ToastUtils.showToast(mContext, "机构码有误，请重新输入");
                }
                return;
            }

            //以单租户身份登录
            loginPresenter.login(account, password, sms);

        } else {
            ToastUtils.showToast(mContext, "请输入账号和密码");
        }
    }

    /**
     * Used both for a lone returned user and for an entry picked by organization code; it sends
     * that entry's account, identification and tenant id.
     */
    public void loginWithTenant(UserBean model) {
        // 以所选机构的身份登录
        loginPresenter.tenantLogin(model.getAccount(), model.getIdentification(), model.getTenantId());
    }

    private void openRegisterPage(View view) {
        startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
    }

    /**
     * 切换登录方式
     *
     * @param view
     */
    private void onToggleLoginMode(View view) {
        // Mode 1 switches to 2 and shows the SMS layout through showPasswordLogin; mode 2 switches
        // back through showPhoneLogin.
        if (loginMode == 1) {
            loginMode = 2;
            showPasswordLogin();
        } else {
            showPhoneLogin();
            loginMode = 1;
        }
    }

    /**
     * 切换为短信验证码登录界面
     */
    public void showPasswordLogin() {
        // This reveals the code label and divider, clears both fields and shows the second field
        // as plain text, since it now holds a code.
        vb.tvSwitchLogin.setText("账号密码登录");
        vb.vLine.setVisibility(View.VISIBLE);
        vb.tvVerification.setVisibility(View.VISIBLE);
        vb.etAccount.setHint("请输入手机号");
        vb.etAccount.setText("");
        vb.etPassword.setText("");
        vb.etPassword.setHint("请输入验证码");
        vb.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        vb.etAccount.setText("");
    }

    /**
     * 切换为账号密码登录界面
     */
    public void showPhoneLogin() {
        vb.tvSwitchLogin.setText("手机号登录");
        vb.vLine.setVisibility(View.GONE);
        vb.tvVerification.setVisibility(View.GONE);
        vb.etAccount.setHint("请输入手机号/邮箱");
        vb.etAccount.setText("");
        vb.etPassword.setHint("请输入登录密码");
        // The second field is masked again because in this layout it holds a password.
        vb.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        vb.etAccount.setText("");
    }

    @Override
    public void onSendSmsSuccess(int type) {
        dismissLoading();
        // The 60-second lockout starts only after a successful send is reported, and then focus
        // moves to the code field.
        countDownTimer.start();
        vb.etPassword.requestFocus();
    }

    @Override
    public void onGetUserList(List<UserBean> list) {
        // A null or empty list is ignored and the screen is left as it is.
        if (null == list || list.isEmpty()) {
            return;
        }

        if (list.size() == 1) {//如果只有一条，直接使用该用户登录
            loginWithTenant(list.get(0));
            return;
        }

        // With two or more entries, the list is kept and the organization code field is shown, so
        // the next login click resolves the choice.
        organizationList = list;
        vb.llJgm.setVisibility(View.VISIBLE);
        vb.etJgm.requestFocus();
        showSoftInputView(vb.etJgm);
        ToastUtils.showToast(mContext, "请输入机构码");
    }

    @Override
    public void onRegisterSuccess(UserBean list) {

    }

    @Override
    public void onLoginSuccess(TenantBean list) {
        // The user is saved before getUserSubject is requested; that request then leads to
        // onGetUserSubject.
        dismissLoading();
        UserSession.saveUser(list);
        loginPresenter.getUserSubject();
    }

    @Override
    public void onGetUserSubject(UserSubject list) {
        if (null != list) {
            // Three values are stored: the whole subject as JSON, its sub-category id, and the
            // subject name parsed from SubjectPrefs when it holds JSON for that id.
            PrefsHelper.putStringValue("sp_user_last_buyed_subject", new Gson().toJson(list));
            //保存用户已购买科目id
            PrefsHelper.putStringValue("SP_SUBJECT_ID", list.getSubCategory());
            //还需要知道这个id对应的科目名称
            String subjectNameJson = SubjectPrefs.getStringValue(list.getSubCategory());
            if (!TextUtils.isEmpty(subjectNameJson)) {
                //保存科目名称
                PrefsHelper.putStringValue("SP_SUBJECT_NAME", new Gson().fromJson(subjectNameJson, Subject.class).getName());
            }
            //通知按所选科目刷新数据
            App.postEventWrapped(EventType.REFRESH_ALL_DATA_BY_SELECTC_SUBJECT);
        }

        // This event is posted whether or not a subject came back, and then the screen closes.
        App.postEventWrapped(EventType.LOGIN_SUCCESS);
        finish();
    }

    @Override
    public void onFail(ApiException apiException) {
        super.onFail(apiException);
        // The loading indicator is hidden for any reported failure, whether from the SMS request
        // or from the login.
        dismissLoading();
    }

    @Override
    public void handleEventMsg(EventMessage msg) {
        super.handleEventMsg(msg);
        // 登录成功后关闭页面
        if (msg.type == EventType.LOGIN_SUCCESS) {
            finish();
        }
    }
}
