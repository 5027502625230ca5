/*
 * Sets the unread count on the app icon. applyCount finds the app's launch activity and the
 * current home launcher, then hands the count to the first badger in BADGERS whose supported
 * packages include that launcher. removeCount clears the count by sending zero.
 */
package badge;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.Arrays;
import java.util.List;

import app.util.LogUtils;
import badger.BadgeCounter;
import badger.BadgeException;

/**
 * Puts the unread push count on the app's icon through the badger of the current home launcher;
 * other launchers show no count.
 */
public class PushBadgeManager {

    private static final List<BadgeCounter> BADGERS = Arrays.asList(new AnddoesCounterBadger(), new TeslaCoilCounterBadger());

    public static void applyCount(Context context, int count) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ResolveInfo launcher = context.getPackageManager().resolveActivity(home, 0);
        // With no launch component or no resolved home activity there is nothing to badge, so the
        // call does nothing.
        if (launch == null || launch.getComponent() == null || launcher == null || launcher.activityInfo == null) {
            return;
        }
        for (BadgeCounter badger : BADGERS) {
            if (badger.getSupportedPackages().contains(launcher.activityInfo.packageName)) {
                try {
                    badger.updateBadgeCount(context, launch.getComponent(), count);
                } catch (BadgeException e) {
                    LogUtils.logWarn(e.getMessage());
                }
                // Only the first matching badger is tried; its failure is logged and not retried
                // with another badger.
                return;
            }
        }
    }

    public static void removeCount(Context context) {
        applyCount(context, 0);
    }
}
