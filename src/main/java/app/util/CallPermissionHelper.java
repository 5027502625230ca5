/*
 * Asks for the phone-call permission through XXPermissions and, once it is granted, opens the
 * dialer with the given number. On denial it shows a toast and sends the user to the permission
 * settings screen.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class CallPermissionHelper {

    public static void callPhone(Context context, String phone) {
        XXPermissions.with(context)
                .permission("android.permission.CALL_PHONE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // ACTION_DIAL only fills the number into the dialer; the user still places
                        // the call. The tel: scheme makes the number the URI's content.
                        Intent callIntent = new Intent(Intent.ACTION_DIAL);
                        Uri callUri = Uri.parse("tel:" + phone);
                        callIntent.setData(callUri);
                        context.startActivity(callIntent);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtils.showToast(context, "请开启拨打电话权限");
                        // permissions holds the denied entries, so the settings page opens for
                        // exactly those.
                        XXPermissions.startPermissionActivity(context, permissions);
                    }
                });
    }
}
