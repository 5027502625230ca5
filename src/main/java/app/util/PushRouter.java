/*
 * Handles a tapped push notification by bringing up the main screen; a null payload is ignored.
 */
package app.util;

import android.content.Context;
import android.content.Intent;

import com.garrotec.lyjy.ui.common.model.PushBean;
import com.garrotec.lyjy.ui.main.MainActivity;

public class PushRouter {
    public static void openMainFromPush(Context context, PushBean bean) {
        if (bean == null) return;
        LogUtils.logInfo("点击推送>>" + bean.getCategory_id());
        bean.getCategory_id();
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK allows starting from a non-activity context. CLEAR_TOP closes the screens above
        // an existing main screen, so a second copy is not stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
}
