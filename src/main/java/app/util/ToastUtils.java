/*
 * Shows a short toast, silently skipping a null or empty message.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;


public class ToastUtils {
    public static void showToast(Context context, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }

    }
}
