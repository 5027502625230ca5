/*
 * Collects feedback text and, after a short delay, clears the field and thanks the user. No data
 * leaves this screen: the delay only keeps the loading indicator up before submitFeedback runs.
 */
package com.garrotec.lyjy.ui.main.mine.activity;

import app.util.view.ClickUtils;

import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.garrotec.lyjy.ui.base.BaseActivity;

import app.binding.ActivityFeedbackBinding;

import app.util.ToastUtils;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding> {
    @Override
    public void initClick() {
        ClickUtils.onClickDebounced(vb.submitButton, this::onSubmitClick);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initViewBinding() {
        vb = ActivityFeedbackBinding.inflate(LayoutInflater.from(this));
    }

    private void onSubmitClick(View view) {
        if (TextUtils.isEmpty(vb.feedbackEdit.getText().toString())) {
            ToastUtils.showToast(this, "请输入反馈意见！");
            return;
        }

        showLoading();
        // The Handler is created on the click's thread, so submitFeedback runs on that same thread
        // about 500 ms later.
        new Handler().postDelayed(this::submitFeedback, 500);
    }

    private void submitFeedback() {
        // This runs only after the empty-text check passed, and it hides the indicator that
        // onSubmitClick showed.
        dismissLoading();
        vb.feedbackEdit.setText("");
        ToastUtils.showToast(mContext, "提交成功，感谢您的宝贵意见~");
    }
}
