/*
 * Shows the update dialog only when the version info reports a newer version; otherwise it does
 * nothing.
 */
package app.util;

import android.app.Activity;
import android.content.DialogInterface;

import app.dialog.UpdateDialog;

import com.garrotec.lyjy.ui.common.model.VersionInfoBean;

public class VersionUpdater {
    public static void showVersionDialog(Activity  activity, VersionInfoBean versionInfoBean) {
        if (versionInfoBean.isHasNewVersion()) {
            UpdateDialog dialog = new UpdateDialog(activity);
            dialog.setVersionInfo(versionInfoBean);
            dialog.show();
        }
    }

    /**
     * The dismiss listener is attached only when the dialog is shown. If there is no new version,
     * the listener is never called, so a caller waiting on dismissal gets no callback.
     */
    public static void showVersionDialogWithListener(Activity  activity, VersionInfoBean versionInfoBean , DialogInterface.OnDismissListener listener) {
        if (versionInfoBean.isHasNewVersion()) {
            UpdateDialog dialog = new UpdateDialog(activity);
            dialog.setVersionInfo(versionInfoBean);
            dialog.setOnDismissListener(listener);
            dialog.show();
        }
    }
}
