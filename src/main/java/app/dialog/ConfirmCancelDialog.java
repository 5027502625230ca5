/*
 * Shows a centered confirm/cancel dialog that only its two buttons can close. The negative button
 * just dismisses. The positive button dismisses and then calls the optional listener. setListener
 * returns the dialog so calls can be chained before show().
 */
package app.dialog;

import app.util.view.ClickUtils;
import app.util.ScreenUtils;
import app.binding.KaituanDialogBinding;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.ketang99.qsx.R;

public class ConfirmCancelDialog extends Dialog {

    public KaituanDialogBinding binding;
    public OnConfirmListener listener;


    public ConfirmCancelDialog(@NonNull Context context) {
        this(context, R.style.AlertDialogStyle);
    }

    public ConfirmCancelDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        binding = KaituanDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This full-width setting is replaced further down by a 75% width.
        binding.getRoot().setLayoutParams(new FrameLayout.LayoutParams(ScreenUtils.getScreenWidth(getContext()), FrameLayout.LayoutParams.WRAP_CONTENT));
        Window window = getWindow();

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;

        window.setAttributes(lp);
        // Back presses and outside taps are ignored, so the user must choose one of the buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Replaces the earlier params; a 1080 px wide screen gives an 810 px wide dialog.
        binding.getRoot().setLayoutParams(new FrameLayout.LayoutParams((int) (ScreenUtils.getScreenWidth(context) * 0.75), FrameLayout.LayoutParams.WRAP_CONTENT));
        ClickUtils.onClickDebounced(binding.negative, this::onCancelClick);
        ClickUtils.onClickDebounced(binding.positive, this::onConfirmClick);
    }

    //取消
    private void onCancelClick(View view) {
        dismiss();
    }

    //确认 回调
    private void onConfirmClick(View view) {
        // Dismiss runs first, so the listener runs with the dialog already closed.
        dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    public ConfirmCancelDialog setListener(OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 确认 回调
     */
    public interface OnConfirmListener {
        void onConfirm();
    }
}
