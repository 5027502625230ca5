/*
 * Shows a dialog as wide as the screen, pinned to the bottom of the window, that neither the back
 * key nor an outside touch can close. Its ivCancel view only dismisses, while tvConfirm dismisses
 * and then calls the optional ConfirmListener set through setConfirmListener().
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.ketang99.qsx.R;

import app.binding.PermissionRequestDialogBinding;

import app.util.ScreenUtils;

/**
 * 底部弹窗
 */
public class BottomConfirmDialog extends Dialog {

    public PermissionRequestDialogBinding binding;
    public ConfirmListener callback;

    public BottomConfirmDialog(Context context) {
        this(context, R.style.AlertDialogStyle);
    }

    public BottomConfirmDialog(Context context, int themeResId) {
        super(context, themeResId);
        binding = PermissionRequestDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.getRoot().setLayoutParams(new FrameLayout.LayoutParams(
                ScreenUtils.getScreenWidth(context),
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(layoutParams);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        // Confirm dismisses before invoking the callback; with no callback set, confirm acts like
        // cancel.
        binding.ivCancel.setOnClickListener(v -> onCancelClick(v));
        binding.tvConfirm.setOnClickListener(v -> onConfirmClick(v));
    }

    /**
     * Exposes binding views so callers can change them directly.
     */
    public View getCancelButton() {
        return binding.llCamera;
    }

    public View getConfirmButton() {
        return binding.llStorage;
    }

    /**
     * 关闭弹窗
     */
    private void onCancelClick(View v) {
        dismiss();
    }

    /**
     * 关闭弹窗并回调确认
     */
    private void onConfirmClick(View v) {
        dismiss();
        if (callback != null) {
            callback.onClick();
        }
    }

    public void setConfirmListener(ConfirmListener listener) {
        this.callback = listener;
    }


    public interface ConfirmListener {
        void onClick();
    }
}
