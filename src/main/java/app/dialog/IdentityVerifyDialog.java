/*
 * Collects a name, an identity card number and a phone number in a full-width bottom dialog and
 * submits them through ApiClient3.verifyIdentity. Local checks run first and stop at the first
 * failure with a toast. While the request runs a LoadingDialog is shown, and only a successful
 * result closes this dialog. Showing the dialog focuses the name field and asks for the soft
 * keyboard shortly afterwards.
 */
package app.dialog;

import app.util.view.ClickUtils;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.api.HttpResult;

import app.binding.DialogAuthBinding;

import base.HttpObserver;
import app.api.repository.ApiClient3;

import app.util.ScreenUtils;
import app.util.ToastUtils;

public class IdentityVerifyDialog extends Dialog {

    public DialogAuthBinding binding;
    /**
     * Kept for the input method lookup in showKeyboard().
     */
    public Context context;
    /**
     * Created on the first submit that passes the checks and reused for later ones.
     */
    public LoadingDialog loadingDialog;

    public IdentityVerifyDialog(Context context) {
        this(context, R.style.AlertDialogStyle);
    }

    public IdentityVerifyDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;

        // 初始化ViewBinding
        binding = DialogAuthBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.getRoot().setLayoutParams(new FrameLayout.LayoutParams(
                ScreenUtils.getScreenWidth(context),
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(layoutParams);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        // 设置点击事件
        ClickUtils.onClickDebounced(binding.closeIcon, v -> onCancelClick(v));
        ClickUtils.onClickDebounced(binding.submitText, v -> onSubmitClick(context, v));
    }

    /**
     * 取消
     */
    private void onCancelClick(View v) {
        dismiss();
    }

    /**
     * 提交认证
     */
    private void onSubmitClick(Context context, View v) {
        // Checks run in field order; the card number must be exactly 18 characters and the phone
        // number 11 characters starting with 1, so 13800000000 passes while 23800000000 or a
        // 10-digit number is rejected. Only the length and the leading digit are checked, not the
        // other characters.
        if (TextUtils.isEmpty(binding.nameEdit.getText().toString())) {
            ToastUtils.showToast(context, "请填写您的真实姓名");
            return;
        }
        if (TextUtils.isEmpty(binding.cardEdit.getText().toString())) {
            ToastUtils.showToast(context, "请填写您的身份证号");
            return;
        }
        if (binding.cardEdit.getText().toString().length() != 18) {
            ToastUtils.showToast(context, "请填写正确的身份证号");
            return;
        }
        if (TextUtils.isEmpty(binding.phoneEdit.getText().toString())) {
            ToastUtils.showToast(context, "请填写您的手机号");
            return;
        }
        if (!binding.phoneEdit.getText().toString().startsWith("1") || binding.phoneEdit.getText().toString().length() != 11) {
            ToastUtils.showToast(context, "请填写正确的手机号");
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.show();
        // The fields are read again from the views at send time, and the fourth argument is always
        // an empty string. Both callbacks close the loading dialog before reporting.
        ApiClient3.getInstance().verifyIdentity(binding.nameEdit.getText().toString(), binding.cardEdit.getText().toString(), binding.phoneEdit.getText().toString(), "").subscribe(new HttpObserver<HttpResult>(context) {
            @Override
            public void onSuccess(HttpResult result) {
                loadingDialog.dismiss();
                // A failed result shows the server message and leaves this dialog open for
                // corrections.
                if (result.success) {
                    ToastUtils.showToast(context, "认证成功");
                    IdentityVerifyDialog.this.dismiss();
                } else {
                    ToastUtils.showToast(context, result.message);
                }
            }

            @Override
            public void onError(int code, String message) {
                loadingDialog.dismiss();
                // The concatenation turns a null message into the text null instead of passing
                // null to the toast.
                ToastUtils.showToast(context, "" + message);
            }
        });
    }

    /**
     * Focus is requested after super.show() so the field is in a shown window; the keyboard
     * request follows 200 ms later through requestInputFocus().
     */
    @Override
    public void show() {
        super.show();
        binding.nameEdit.requestFocus();
        requestInputFocus(binding.nameEdit);
    }

    public void requestInputFocus(final View targetView) {
        // The Handler binds to the calling thread's looper, so this must run on a thread that has
        // one, normally the main thread.
        new Handler().postDelayed(() -> showKeyboard(targetView), 200);
    }

    private void showKeyboard(View targetView) {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(targetView, 0);
    }
}
