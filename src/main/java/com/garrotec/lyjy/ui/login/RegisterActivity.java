/*
 * Registration screen: the user enters a phone number, SMS code and password, plus an organization
 * code when App.initialized is set. A debounced register click validates the fields, then either
 * shows the SubjectPickerDialog first, when UserSession.needsCaptcha() is true, or calls register
 * directly. The callbacks form a chain: register success leads to login, login leads to saving the
 * user and fetching the user's subject, and that leads to stored subject preferences, a
 * login-success event and closing the screen. The inputs are copied into fields so that later
 * callbacks can reuse them.
 */
package com.garrotec.lyjy.ui.login;

import app.util.view.ClickUtils;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.garrotec.lyjy.App;
import com.garrotec.lyjy.api.ApiException;
import com.garrotec.lyjy.ui.base.BaseActivity;
import com.garrotec.lyjy.ui.common.model.Subject;
import com.garrotec.lyjy.ui.common.model.UserBean;
import com.garrotec.lyjy.ui.login.model.TenantBean;
import com.garrotec.lyjy.ui.login.model.UserSubject;

import app.dialog.SubjectPickerDialog;

import java.util.List;

import app.binding.RegisterBinding;

import contract.LoginView;
import contract.SmsCodeView;

import event.EventType;

import presenter.LoginPresenter;
import presenter.SmsPresenter;

import app.util.PrefsHelper;
import app.util.TextUtil;
import app.util.ToastUtils;
import app.util.UserSession;
import app.util.SubjectPrefs;

import app.base.adapter.Inject;

public class RegisterActivity extends BaseActivity<RegisterBinding> implements SmsCodeView, LoginView {

    @Inject
    public LoginPresenter registerPresenter;

    @Inject
    public SmsPresenter smsPresenter;

    public CountDownTimer countDownTimer;

    /**
     * These fields are filled from the inputs on each register click, and phone also on each code
     * request; registerWithToken and onRegisterSuccess read them back later.
     */
    public String phone;
    public String verifyCode;
    public String password;
    public String organizationCode;

    public SubjectPickerDialog captchaHelper;


    @Override
    public void initViewBinding() {
        vb = RegisterBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initView() {
        // The organization code row is shown only when App.initialized is true, which matches the
        // organization check in onRegisterClick and the code sent with register.
        if(App.initialized){
            vb.llJgm.setVisibility(View.VISIBLE);
        }
        captchaHelper = new SubjectPickerDialog(mContext);
        // The dialog's listener runs the same register request as the path without a dialog.
        captchaHelper.setListener(this::registerWithToken);
        //初始化用户协议和隐私政策
        TextUtil.setAgreementText(vb.tvAgreement);
        //点击发送验证码倒计时
        countDownTimer = new CountDownTimer(60000, 1000) {
            public void onFinish() {
                //倒计时结束后让Button可以点击
                vb.tvVerifica.setText("重新发送");
                vb.tvVerifica.setClickable(true);
            }

            public void onTick(long millisUntilFinished) {
                //倒计时
                int second = (int) (millisUntilFinished / 1000);
                vb.tvVerifica.setText(String.format("%d", second) + "s");
                vb.tvVerifica.setClickable(false);
            }
        };
    }

    @Override
    public void initData() {

    }

    @Override
    public void initClick() {
        /**
         * 短信验证
         */
        ClickUtils.onClickDebounced(vb.tvVerifica, this::onSendCodeClick);
        /**
         * 注册
         */
        ClickUtils.onClickDebounced(vb.btnRegister, this::onRegisterClick);
    }

    private void registerWithToken(String token) {
        showLoading();
        // Sends the stored values, replacing the organization code with an empty string when
        // App.initialized is false.
        registerPresenter.register(App.initialized?organizationCode:"", phone, password, verifyCode);
    }

    /**
     * 短信验证码
     *
     * @param view View
     */
    private void onSendCodeClick(View view) {
        phone = vb.etPhone.getText().toString();
        // This uses the same empty-then-format order as the login screen, and loading stays shown
        // until onSendSmsSuccess or onFail.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(mContext, "请输入手机号");
            return;
        }
        if (!TextUtil.isChinaMobileNumber(phone)) {
            ToastUtils.showToast(mContext, "请输入正确的手机号");
            return;
        }
        showLoading();
        smsPresenter.sendSmsCode(phone);
    }

    /**
     * 注册
     *
     * @param view View
     */
    private void onRegisterClick(View view) {
        // All four inputs are captured before any check. The checks then run phone, code,
        // password, organization code (only when App.initialized is true) and agreement, stopping
        // at the first failure.
        phone = vb.etPhone.getText().toString();
        verifyCode = vb.etVerifica.getText().toString();
        password = vb.etPwd.getText().toString();
        organizationCode = vb.etJgm.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(mContext, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(verifyCode)) {
            Toast.makeText(mContext, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(password)) {
            Toast.makeText(mContext, "请输入密码", Toast.LENGTH_SHORT).show();
            return;
        }

        if (App.initialized && TextUtils.isEmpty(organizationCode)) {
            Toast.makeText(mContext, "请输入机构码", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!vb.checkbok.isChecked()) {
            Toast.makeText(mContext, "请勾选用户协议", Toast.LENGTH_SHORT).show();
            return;
        }

        // When a captcha is needed, the request waits for the dialog's callback; otherwise loading
        // is shown and register is called at once with the same arguments as registerWithToken.
        if(UserSession.needsCaptcha()){
            captchaHelper.refreshAndShow();
        }else{
            showLoading();
            registerPresenter.register(App.initialized?organizationCode:"", phone, password, verifyCode);
        }
    }

    @Override
    public void onSendSmsSuccess(int var) {
        dismissLoading();
        // The 60-second countdown starts only after a successful send, and then focus moves to the
        // code field.
        countDownTimer.start();
        vb.etVerifica.requestFocus();
    }

    @Override
    public void onGetUserList(List<UserBean> list) {

    }

    @Override
    public void onRegisterSuccess(UserBean list) {
        // Right after registering, this logs in with the stored phone, password and code, which
        // leads to onLoginSuccess.
        registerPresenter.login(phone, password, verifyCode);
    }

    @Override
    public void onLoginSuccess(TenantBean tenantBean) {
        UserSession.saveUser(tenantBean);
        // The user is saved before the subject request. Loading stays visible through the
        // register, login and subject calls until onGetUserSubject or onFail hides it.
        registerPresenter.getUserSubject();
    }

    @Override
    public void onGetUserSubject(UserSubject list) {
        dismissLoading();
        if (null != list) {
            // Storage matches the login screen: the subject as JSON, its sub-category id, and the
            // subject name when SubjectPrefs holds JSON for that id.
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
        // This event is posted even when no subject came back; the login screen's handleEventMsg
        // finishes on this event type.
        App.postEventWrapped(EventType.LOGIN_SUCCESS);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling and clearing the timer stops ticks from touching views after destruction, and
        // the null check covers the case where no timer was built.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    @Override
    public void onFail(ApiException apiException) {
        super.onFail(apiException);
        // The loading indicator is hidden whenever a failure is reported.
        dismissLoading();
    }
}
