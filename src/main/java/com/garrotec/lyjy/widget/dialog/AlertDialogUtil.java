package com.garrotec.lyjy.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

/**
 * Plain system alert dialogs: a confirm question with two buttons, and a tip with one.
 */
public class AlertDialogUtil {

    /** Asks msg with 确定 / 取消; onConfirm runs on 确定. */
    public static void show(Context context, String msg, View.OnClickListener onConfirm) {
        show(context, msg, "确定", "取消", onConfirm);
    }

    /** Asks msg with the given button texts; onConfirm runs on the positive one. */
    public static void show(Context context, String msg, String positive, String negative,
                            View.OnClickListener onConfirm) {
        new AlertDialog.Builder(context)
                .setMessage(msg)
                .setPositiveButton(positive, (d, which) -> click(d, which, onConfirm))
                .setNegativeButton(negative, null)
                .show();
    }

    /** Shows a tip with a 确定 button; a null or empty title shows none, and onOk may be null. */
    public static void showTips(Context context, String title, String msg, View.OnClickListener onOk) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(msg)
                .setPositiveButton("确定", (d, which) -> click(d, which, onOk));
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.show();
    }

    // The listener gets the button that was pressed.
    private static void click(DialogInterface dialog, int which, View.OnClickListener listener) {
        if (listener != null) {
            listener.onClick(((AlertDialog) dialog).getButton(which));
        }
    }
}
