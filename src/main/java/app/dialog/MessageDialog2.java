/*
 * A centered, non-cancellable notice with an icon, a title, a message, a close control and one
 * action button, sized to three quarters of the screen width. The setters write text, colour,
 * size, icon and visibility directly into the bound views. Both the close icon and the buy button
 * dismiss the dialog first and then call their own listener; the close listener is called only
 * when it is set.
 */
package app.dialog;

import app.util.view.ClickUtils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.ketang99.qsx.R;

import app.binding.ToBuyDialogBinding;

import app.util.ScreenUtils;

public class MessageDialog2 extends Dialog {
    public ConfirmListener confirmListener;
    public ToBuyDialogBinding binding;

    public MessageDialog2(Context context) {
        this(context, R.style.AlertDialogStyle);
    }

    public MessageDialog2(Context context, int themeResId) {
        super(context,themeResId);
        binding = ToBuyDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.getRoot().setLayoutParams(new FrameLayout.LayoutParams(ScreenUtils.getScreenWidth(getContext()), ViewGroup.LayoutParams.WRAP_CONTENT));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        //宽高设置
        binding.getRoot().setLayoutParams(new FrameLayout.LayoutParams((int) (ScreenUtils.getScreenWidth(context) * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT));
        ClickUtils.onClickDebounced(binding.closeIcon, v -> handleCloseClick(v));
        ClickUtils.onClickDebounced(binding.buyButton, v -> handleConfirmClick(v));
    }

    /**
     * confirmListener is called without a null check, so setConfirmListener has to be called
     * before the buy button can be tapped.
     */
    private void handleConfirmClick(View v) {
        dismiss();
        confirmListener.onConfirm();
    }

    private void handleCloseClick(View v) {
        dismiss();
        if (closeListener != null) {
            closeListener.onClickClose();
        }
    }

    public void setConfirmText(String text) {
        binding.buyButton.setText(text);
    }

    public void setConfirmTextColor(int color) {
        binding.buyButton.setTextColor(color);
    }

    public void setConfirmVisibility(int visibility) {
        binding.buyButton.setVisibility(visibility);
    }

    public void setIconResource(int iconResource) {
        binding.tipsIcon.setImageResource(iconResource);
    }

    public void setMessage(String message) {
        binding.tipsText.setText(message);
    }

    public void setMessageColor(int messageColor) {
        binding.tipsText.setTextColor(messageColor);
    }

    /**
     * TextView.setTextSize(float) treats the value as sp, so 16 means 16 sp, not 16 pixels.
     */
    public void setMessageSize(int messageSize) {
        binding.tipsText.setTextSize(messageSize);
    }

    /**
     * Fills contentText; the message setters fill tipsText instead.
     */
    public void setTitle(String title) {
        binding.contentText.setText(title);
    }

    public void setTitleColor(int color) {
        binding.contentText.setTextColor(color);
    }

    public void setTitleSize(int size) {
        binding.contentText.setTextSize(size);
    }

    public void setTitleVisibility(int visibility) {
        binding.contentText.setVisibility(visibility);
    }

    /**
     * Applies the visibility to topLayout rather than to closeIcon itself.
     */
    public void setCloseVisibility(int visibility) {
        binding.topLayout.setVisibility(visibility);
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * Optional: handleCloseClick skips the callback when this is null.
     */
    public CloseListener closeListener;

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public static interface ConfirmListener {
        public void onConfirm();
    }

    public static interface CloseListener {
        public void onClickClose();
    }
}
