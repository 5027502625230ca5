/*
 * Lets a logged-in user change their password and then sends them back to the login screen. A
 * submit click checks that both fields have text, passes them to the presenter and shows a loading
 * indicator. The presenter reports back through showChangeError or onChangeSuccess, and both hide
 * that indicator again.
 */
package com.garrotec.lyjy.ui.main.mine.activity;

import app.util.view.ClickUtils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.garrotec.lyjy.ui.base.BaseActivity;
import com.garrotec.lyjy.ui.login.LoginActivity;

import contract.PasswordView;

import app.binding.ChangePasswordBinding;

import presenter.ChangePasswordPresenter;

import app.util.ToastUtils;
import app.util.UserSession;

import inject.InjectPresenter;

public class ChangePasswordActivity extends BaseActivity<ChangePasswordBinding> implements PasswordView {
    @InjectPresenter
    public ChangePasswordPresenter presenter;
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            dismissLoading();
        }
    };

    @Override
    public void initClick() {
        ClickUtils.onClickDebounced(vb.btnBind, this::onSubmitClick);
    }

    private void onSubmitClick(View view) {
        // The old password is checked first, so when both fields are empty only the old-password
        // prompt appears.
        if (TextUtils.isEmpty(vb.etOldPassword.getText().toString())) {
            ToastUtils.showToast(mContext, "请输入旧密码");
            return;
        }
        if (TextUtils.isEmpty(vb.etNewPassword.getText().toString())) {
            ToastUtils.showToast(mContext, "请输入新密码");
            return;
        }

        // The new password is the first argument and the old one the second.
        presenter.updatePassword(vb.etNewPassword.getText().toString(),
                vb.etOldPassword.getText().toString());

        showLoading();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initViewBinding() {
        vb = ChangePasswordBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void showChangeError(int errorCode, String msg) {
        dismissLoading();
        // The server's message text is shown as the error, and the error code is not used.
        showNetError(msg);
    }

    @Override
    public void onChangeSuccess() {
        dismissLoading();
        ToastUtils.showToast(this, "修改成功！");
        // After success the saved access token is overwritten with an empty string, and this
        // screen closes so that only the login screen is left.
        startActivity(new Intent(this, LoginActivity.class));
        UserSession.saveAccessToken("");
        finish();
    }
}
