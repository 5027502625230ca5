/*
 * Lets the user enter an activation code and submit it through the injected presenter, which
 * reports back through onActivateSuccess or onActivateFail. One MessageDialog, created in
 * initView, is reused for both outcomes. Each outcome rewrites the dialog's icon, text, color and
 * title visibility before showing it, so neither state carries into the next.
 */
package com.garrotec.lyjy.ui.main.mine.activity;

import app.util.view.ClickUtils;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import app.base.adapter.Inject;
import app.binding.ActivationBinding;
import app.dialog.MessageDialog;
import app.util.ToastUtils;
import app.view.ActivationView;

import com.garrotec.lyjy.R;
import com.garrotec.lyjy.ui.base.BaseActivity;

import presenter.ActivationPresenter;

public class ActivationActivity extends BaseActivity<ActivationBinding> implements ActivationView {

    @Inject
    public ActivationPresenter presenter;

    public androidx.viewpager.widget.PagerAdapter pagerAdapter;
    public MessageDialog resultDialog;

    @Override
    public void initClick() {

        // Taps are debounced to avoid sending duplicate activations. An empty code is rejected
        // locally with a toast and never reaches the presenter.
        ClickUtils.onClickDebounced(vb.btnActivation, (View v) -> {
            String mcode = vb.editActivation.getText().toString();
            if (TextUtils.isEmpty(mcode)) {
                ToastUtils.showToast(mContext, "激活码不能为空!");
                return;
            }
            // The loading indicator started here is dismissed in both result callbacks.
            presenter.activate(mcode);
            showLoading();
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        resultDialog = new MessageDialog(this);
    }

    @Override
    public void initViewBinding() {
        vb = ActivationBinding.inflate(LayoutInflater.from(this));
    }

    /**
     * 激活失败
     */
    @Override
    public void onActivateFail(int code, String msg) {
        dismissLoading();
        showErrorToast(msg);
    }

    /**
     * 激活码激活成功
     */
    @Override
    public void onActivateSuccess() {
        dismissLoading();
        showSuccessToast();

    }

    /**
     * Shows the server message with the invalid icon and hides the title. resultDialog must
     * already exist, so this relies on initView having run.
     */
    public final void showErrorToast(String msg) {
        String message = msg;
        resultDialog.setIconResource(R.mipmap.icon_wuxiao);
        resultDialog.setContentText(message);
        resultDialog.setContentColor(mContext.getResources().getColor(R.color.color_999999));
        resultDialog.setTitleVisibility(View.GONE);
        resultDialog.show();
    }

    public final void showSuccessToast() {
        resultDialog.setIconResource(R.mipmap.icon_chenggong);
        resultDialog.setContentText("恭喜您激活成功");
        resultDialog.setContentColor(mContext.getResources().getColor(R.color.color_999999));
        resultDialog.setTitleVisibility(View.VISIBLE);
        resultDialog.show();
    }

}
