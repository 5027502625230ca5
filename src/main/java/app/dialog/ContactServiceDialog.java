/*
 * Shows a centered, cancelable dialog at 75% of screen width with two contact values taken from an
 * organization record cached as JSON in preferences. When the record lacks a value,
 * UserSession.isWkdApp() chooses between a fixed fallback and an empty string. Three debounced
 * clicks act on the shown text: tvWxCopy copies tvWx, tvQqCopy copies tvQq, and tvQq opens a chat
 * view for its number; each of them closes the dialog.
 */
package app.dialog;

import app.util.view.ClickUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.ketang99.qsx.R;
import com.garrotec.lyjy.ui.common.model.ThirdOrganization;

import app.binding.DialogKfBinding;

import app.util.PrefsHelper;
import app.util.ScreenUtils;
import app.util.ToastUtils;
import app.util.UserSession;

/**
 * 联系客服弹窗
 */
public class ContactServiceDialog extends Dialog {

    public DialogKfBinding binding;

    public ContactServiceDialog(Context context) {
        this(context, R.style.AlertDialogStyle);
    }

    public ContactServiceDialog(Context context, int themeResId) {
        super(context, themeResId);

        // 初始化ViewBinding
        binding = DialogKfBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 设置弹窗宽度为屏幕宽度的75%
        int screenWidth = ScreenUtils.getScreenWidth(context);
        int dialogWidth = (int) (screenWidth * 0.75);

        binding.getRoot().setLayoutParams(new FrameLayout.LayoutParams(
                dialogWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));

        // 设置弹窗位置为居中显示
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);

        setCanceledOnTouchOutside(true);
        setCancelable(true);

        // With no cached JSON both text views keep the text from the layout.
        String cacheJson = PrefsHelper.getStringValue("SP_ORGANIZATION_INFO");
        if (!TextUtils.isEmpty(cacheJson)) {
            // Each value falls back on its own, so a record with only one field set still fills
            // the other by the fallback rule.
            ThirdOrganization cacheOrgan = new Gson().fromJson(cacheJson, ThirdOrganization.class);
            binding.tvWx.setText(TextUtils.isEmpty(cacheOrgan.getWechat()) ? (UserSession.isWkdApp() ? "demo_service_wx" : "") : cacheOrgan.getWechat());
            binding.tvQq.setText(TextUtils.isEmpty(cacheOrgan.getQq()) ? (UserSession.isWkdApp() ? "100000001" : "") : cacheOrgan.getQq());
        }

        // 设置点击事件
        ClickUtils.onClickDebounced(binding.tvWxCopy, v -> copyWechat(context, v));
        ClickUtils.onClickDebounced(binding.tvQq, v -> openQqChat(context, v));
        ClickUtils.onClickDebounced(binding.tvQqCopy, v -> copyQq(context, v));
    }

    /**
     * 复制微信号
     */
    private void copyWechat(Context context, View v) {
        // The copy and the dismiss are independent: an empty value skips the copy but the dialog
        // still closes.
        CharSequence wechat = binding.tvWx.getText().toString();
        if (!TextUtils.isEmpty(wechat)) {
            ScreenUtils.copyToClipboard(context, binding.tvWx);
        }
        dismiss();
    }

    /**
     * 打开QQ会话
     */
    private void openQqChat(Context context, View v) {
        // Dismissing does not clear the binding, so the text read below is still the shown value.
        dismiss();
        String content = binding.tvQq.getText().toString();
        if (!TextUtils.isEmpty(content)) {
            // The chat view opens only if the package checked here is installed; otherwise a toast
            // asks the user to install it, and an empty number does nothing beyond closing.
            if (ScreenUtils.isPackageInstalled(context, "com.tencent.mobileqq")) {
                // 跳转到QQ会话
                String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + binding.tvQq.getText().toString();
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } else {
                ToastUtils.showToast(context, "请先安装QQ");
            }
        }

    }

    /**
     * 复制QQ号
     */
    private void copyQq(Context context, View v) {
        if (!TextUtils.isEmpty(binding.tvQq.getText().toString())) {
            ScreenUtils.copyToClipboard(context, binding.tvQq);
        }
        dismiss();
    }

}
