/*
 * Shows a small centered progress indicator with an optional message, with the window at 0.8
 * opacity and nothing dimmed behind it. The back key cancels it but a touch outside does not.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ketang99.qsx.R;

/**
 * 加载提示弹窗
 */
public class LoadingDialog extends Dialog {

    public ProgressBar progressBar;
    public TextView messageView;

    public LoadingDialog(Context context) {
        this(context, R.style.LoadingDialogStyle);
    }

    /**
     * Takes a string resource id and always shows the message view, unlike setMessage, which hides
     * it for empty text.
     */
    public void setMessageRes(int msg) {
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(msg);
    }

    public void setMessage(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(msg);
        } else {
            messageView.setVisibility(View.GONE);
        }
    }

    /**
     * The content view is set before the lookups, since findViewById finds views only in it; the
     * message stays hidden until a setter is called.
     */
    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.alpha = 0.8f;
        params.dimAmount = 0f;
        getWindow().setAttributes(params);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        setContentView(R.layout.dialog_loading);
        messageView = (TextView) findViewById(R.id.tips);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        messageView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

}
