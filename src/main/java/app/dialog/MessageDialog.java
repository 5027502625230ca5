/*
 * Shows a centered message dialog with an icon, a title line and tip text, which only its close
 * icon can dismiss. After construction, callers set the icon and the text, color, size and
 * visibility of the title and tips through the setters. Each setter writes straight to its view,
 * so it can be called before or after show.
 */
package app.dialog;

import app.util.view.ClickUtils;
import app.util.ScreenUtils;
import app.binding.DialogActivationBinding;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.ketang99.qsx.R;

public class MessageDialog extends Dialog {

    public DialogActivationBinding binding;

    /**
     * 完成查看 确认回调
     */
    public interface OnActionListener {
        void onConfirm();
    }

    public MessageDialog(Context context) {
        this(context, R.style.AlertDialogStyle);
    }

    public OnActionListener listener;

    public MessageDialog(Context context, int themeResId) {
        super(context, themeResId);
        binding = DialogActivationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This full-width setting is replaced further down by a 75% width.
        binding.getRoot().setLayoutParams(new FrameLayout.LayoutParams(ScreenUtils.getScreenWidth(getContext()), FrameLayout.LayoutParams.WRAP_CONTENT));
        Window window = getWindow();

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;

        window.setAttributes(lp);
        // Only the close icon dismisses; back presses and outside taps are ignored.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Replaces the earlier params; a 1080 px wide screen gives an 810 px wide dialog.
        binding.getRoot().setLayoutParams(new FrameLayout.LayoutParams((int) (ScreenUtils.getScreenWidth(context) * 0.75), FrameLayout.LayoutParams.WRAP_CONTENT));
        ClickUtils.onClickDebounced(binding.ivClose, this::onCloseClick);
    }


    private void onCloseClick(View view) {
        dismiss();
    }


    /**
     * All title setters write to tvContent; the content setters further down write to tvTips.
     */
    public void setTitleText(String title) {
        binding.tvContent.setText(title);
    }

    /**
     * 设置标题 颜色
     */
    public void setTitleColor(int color) {
        binding.tvContent.setTextColor(color);
    }

    public void setTitleSize(int size) {
        // TextView.setTextSize(float) reads the value as scaled sp, so 16 means 16sp.
        binding.tvContent.setTextSize(size);
    }

    public void setTitleVisibility(int visibility) {
        // Takes View.VISIBLE, View.INVISIBLE or View.GONE; GONE also removes the line's space from
        // the layout.
        binding.tvContent.setVisibility(visibility);
    }


    public void setListener(OnActionListener listener) {
        this.listener = listener;
    }

    /**
     * 设置提示图标
     */
    public void setIconResource(int id) {
        // id is a drawable resource id.
        binding.ivTips.setImageResource(id);
    }

    /**
     * 设置提示文字
     */
    public void setContentText(String content) {
        binding.tvTips.setText(content);
    }


    /**
     * 设置提示文字 颜色
     */
    public void setContentColor(int color) {
        binding.tvTips.setTextColor(color);
    }

    /**
     * 设置提示文字 字体大小
     */
    public void setContentSize(int size) {
        binding.tvTips.setTextSize(size);
    }

}
