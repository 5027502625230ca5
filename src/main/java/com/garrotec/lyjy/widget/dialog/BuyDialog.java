package com.garrotec.lyjy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.garrotec.lyjy.R;
import com.garrotec.lyjy.widget.RxView;

import app.binding.ToBuyDialogBinding;
import app.util.ScreenUtils;

/**
 * Bottom dialog shown when a lesson of a course not yet bought is tapped. Its buy button closes
 * it and hands over to the page, which opens the order or the combo's details.
 */
public class BuyDialog extends Dialog {

    public ToBuyDialogBinding vb;
    public OnClickActionListener listener;

    public interface OnClickActionListener {
        void onClickAction();
    }

    public BuyDialog(Context context) {
        super(context, R.style.AlertDialogStyle);
        vb = ToBuyDialogBinding.inflate(getLayoutInflater());
        setContentView(vb.getRoot());
        vb.getRoot().setLayoutParams(new FrameLayout.LayoutParams(ScreenUtils.getScreenWidth(context), FrameLayout.LayoutParams.WRAP_CONTENT));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(true);

        vb.contentText.setText("您还未购买该课程");
        vb.tipsText.setText("购买后即可学习全部课程内容");
        vb.buyButton.setText("立即购买");
        vb.closeIcon.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        RxView.clicks(vb.closeIcon, v -> dismiss());
        RxView.clicks(vb.buyButton, v -> {
            dismiss();
            if (listener != null) {
                listener.onClickAction();
            }
        });
    }

    public void setOnClickActionListener(OnClickActionListener listener) {
        this.listener = listener;
    }
}
