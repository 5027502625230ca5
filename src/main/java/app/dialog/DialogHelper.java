/*
 * Offers one-call shortcuts that each create an AlertDialogBuilder, call build() before any setter
 * as that class requires, make the dialog immune to the back key and show it at once. The variants
 * differ only in whether a title is set, which labels and listeners are passed and whether the
 * text is centered; empty labels fall back to the builder's defaults. Since every dialog goes
 * through AlertDialogBuilder.show(), a call made while another such dialog is showing displays
 * nothing.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

/**
 * 弹窗工具类
 */
public class DialogHelper {

    /**
     * The negative listener is null, so cancel only dismisses; the positive listener runs before
     * the dismiss.
     */
    public static void showMessageDialog(Context context, String message, View.OnClickListener positiveListener) {
        new AlertDialogBuilder(context).build().setCancelable(false).setMessage(message).setPositiveButton("确定", positiveListener).setNegativeButton("取消", null).show();
    }

    public static void showMessageDialogWithCancel(Context context, String message, View.OnClickListener positiveListener, View.OnClickListener negativeListener) {
        new AlertDialogBuilder(context).build().setCancelable(false).setMessage(message).setPositiveButton("确定", positiveListener).setNegativeButton("取消", negativeListener).show();
    }

    public static void showTitledDialog(Context context, String title, String message, View.OnClickListener positiveListener) {
        new AlertDialogBuilder(context).build().setCancelable(false).setTitle(title).setMessage(message).setPositiveButton("确定", positiveListener).setNegativeButton("取消", null).show();
    }

    /**
     * Sets no title, so updateButtons() hides the title view; only the button labels are custom.
     */
    public static void showTitledDialogWithButton(Context context, String message, String okText, String cancelText, View.OnClickListener positiveListener) {
        new AlertDialogBuilder(context).build().setCancelable(false).setMessage(message).setPositiveButton(okText, positiveListener).setNegativeButton(cancelText, null).show();
    }

    public static void showTitledDialogWithCancel(Context context, String title, String message, String okText, String cancelText, View.OnClickListener positiveListener, View.OnClickListener negativeListener) {
        new AlertDialogBuilder(context).build().setCancelable(false).setTitle(title).setMessage(message).setPositiveButton(okText, positiveListener).setNegativeButton(cancelText, negativeListener).show();
    }

    public static void showCenteredTitledDialog(Context context, String title, String message, String okText, String cancelText, View.OnClickListener positiveListener, View.OnClickListener negativeListener) {
        new AlertDialogBuilder(context).build().setCancelable(false).setTitle(title).setMessage(message).setMessageCentered(true).setPositiveButton(okText, positiveListener).setNegativeButton(cancelText, negativeListener).show();
    }

    /**
     * With only a positive button, updateButtons() gives it the bottom selector background and
     * leaves the negative button hidden.
     */
    public static void showTitledDialogOneButton(Context context, String title, String message, View.OnClickListener positiveListener) {
        new AlertDialogBuilder(context).build().setCancelable(false).setTitle(title).setMessage(message).setPositiveButton("确定", positiveListener).show();
    }

    /**
     * With dismiss=false the dialog stays open after a click and the button is disabled for three
     * seconds when a listener is given; since the dialog is not cancelable, the back key cannot
     * close it either.
     */
    public static void showTitledDialogOneButtonDismiss(Context context, String title, String message, boolean dismiss, View.OnClickListener positiveListener) {
        new AlertDialogBuilder(context).build().setCancelable(false).setTitle(title).setMessage(message).setPositiveButtonOptional("确定", dismiss, positiveListener).show();
    }

}
