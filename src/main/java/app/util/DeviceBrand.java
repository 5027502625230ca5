/*
 * Returns true only when UserSession.isWkdApp() holds and the lowercased Build.BRAND contains one
 * of two brand substrings.
 */
package app.util;

import android.os.Build;

public class DeviceBrand {
    public static boolean isHuaweiDevice() {
        if (UserSession.isWkdApp()) {
            if (Build.BRAND.toLowerCase().contains("huawei") || Build.BRAND.toLowerCase().contains("honor"))
                return true;
        }
        return false;
    }
}
