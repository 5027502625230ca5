/*
 * A centered, non-cancellable two-button dialog. The constructor inflates the layout, sizes it to
 * three quarters of the screen width and wires both buttons through debounced clicks. Each tap
 * dismisses the dialog first and then reports a left or right click to an optional
 * ConfirmClickListener. The text setters write straight into the bound views, so they can be
 * called before or after show().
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

import app.binding.DialogWaiverPaymentBinding;

import app.util.ScreenUtils;

public class ConfirmDialog extends Dialog {
    public ConfirmClickListener listener;
    public DialogWaiverPaymentBinding binding;

    public ConfirmDialog(Context context) {
        this(context, R.style.AlertDialogStyle);
    }

    public ConfirmDialog(Context context, int themeResId) {
        super(context,themeResId);
        binding = DialogWaiverPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.getRoot().setLayoutParams(new FrameLayout.LayoutParams(ScreenUtils.getScreenWidth(getContext()), ViewGroup.LayoutParams.WRAP_CONTENT));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        //宽高设置
        binding.getRoot().setLayoutParams(new FrameLayout.LayoutParams((int) (ScreenUtils.getScreenWidth(context) * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT));
        ClickUtils.onClickDebounced(binding.negative, v->handleLeftClick(v));
        ClickUtils.onClickDebounced(binding.positive, v->handleRightClick(v));
    }
    /**
     * dismiss() runs before the listener is called. With no listener set, the tap only closes the
     * dialog.
     */
    private void handleRightClick(View v) {
        dismiss();
        if (listener != null) {
            listener.onRightClick();
        }
    }

    private void handleLeftClick(View v) {
        dismiss();
        if (listener != null) {
            listener.onLeftClick();
        }
    }

    /**
     * Despite the name, this sets the text of the negative button. The title view is filled by
     * setConfirmText, and setContent fills the positive button.
     */
    public void setTitle(String title){
        binding.negative.setText(title);
    }
    public ConfirmDialog setButtonListener(ConfirmClickListener listener) {
        this.listener = listener;
        return this;
    }
    public void setContent(String content){

        binding.positive.setText(content);
    }
    public void setConfirmText(String text){
        binding.title.setText(text);
    }

    public static interface ConfirmClickListener {
        public void onRightClick();

        public void onLeftClick();

    }
}
