/*
 * Screen for binding a phone number: it inflates its own view binding, sets up the agreement text
 * and builds a 60-second countdown that drives the verification-code label. Clicks on the code
 * label and the bind button go through debounced handlers that check the form fields in a fixed
 * order and stop at the first problem with a toast. The countdown is created in initView and is
 * cancelled and cleared in onDestroy.
 */
package com.garrotec.lyjy.ui.login;

import app.util.view.ClickUtils;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.garrotec.lyjy.R;
import com.garrotec.lyjy.ui.base.BaseActivity;

import app.binding.VerificationBinding;

import app.util.TextUtil;
import app.util.ToastUtils;

public class BindPhoneActivity extends BaseActivity<VerificationBinding> {

    public CountDownTimer countDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // vb must already hold the binding built in initViewBinding when this runs; a null vb
        // would throw here.
        setContentView(vb.getRoot());
    }

    /**
     * 初始化布局
     */
    @Override
    public void initViewBinding() {
        vb=VerificationBinding.inflate(LayoutInflater.from(this));
    }

    /**
     * 初始化View
     */
    @Override
    public void initView() {
        TextUtil.setAgreementText(vb.tvAgreement);
        //点击发送验证码倒计时
        countDownTimer = new CountDownTimer(60000, 1000) {
            public void onFinish() {
                //倒计时结束后让Button可以点击
                vb.tvVerifica.setText("重新发送");
                // Making the label clickable again here is what lets the user ask for another code
                // once the minute is over.
                vb.tvVerifica.setClickable(true);
            }

            public void onTick(long millisUntilFinished) {
                //倒计时
                int second = (int) (millisUntilFinished / 1000);
                vb.tvVerifica.setText(String.format("%d", second) + "s");
                // The label is set unclickable on every tick, so no second request can start while
                // the countdown runs.
                vb.tvVerifica.setClickable(false);
            }
        };
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {

    }

    /**
     * 初始化事件
     */
    @Override
    public void initClick() {
        /**
         * 短信验证
         */
        ClickUtils.onClickDebounced(vb.tvVerifica, this::onSendCodeClick);
        /**
         * 绑定
         */
        ClickUtils.onClickDebounced(vb.btnBind, this::onSubmitClick);
    }

    /**
     * 短信验证码
     *
     * @param view View
     */
    private void onSendCodeClick(View view) {
        // The empty check comes first, so the mobile-number check below only ever sees non-empty
        // text.
        if (TextUtils.isEmpty(vb.etPhone.getText().toString())) {
            ToastUtils.showToast(mContext, "请输入手机号");
            return;
        }
        if (!TextUtil.isChinaMobileNumber(vb.etPhone.getText().toString())) {
            ToastUtils.showToast(mContext, "请输入正确的手机号");
            return;
        }
        showLoading();

    }

    /**
     * 提交绑定
     *
     * @param view View
     */
    private void onSubmitClick(View view) {

        // The checks run phone, registration code, verification code, then agreement box, and the
        // first one that fails returns with its own toast.
        if (TextUtils.isEmpty(vb.etPhone.getText().toString())) {
            Toast.makeText(mContext, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(vb.etSchool.getText().toString())) {
            Toast.makeText(mContext, "请输入注册码", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(vb.etVerifica.getText().toString())) {
            Toast.makeText(mContext, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!vb.checkbok.isChecked()) {
            Toast.makeText(mContext, "请勾选用户协议", Toast.LENGTH_SHORT).show();
            return;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check lets this run when no timer exists, and clearing the field drops the
        // timer so no pending tick updates views after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
