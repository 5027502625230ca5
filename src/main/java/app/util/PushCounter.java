/*
 * Keeps an unread push count in preferences and mirrors it on the launcher badge. Incrementing
 * reads the stored count, defaulting to 0, adds one, saves it and shows it, so a stored 2 becomes
 * 3. Resetting stores 0 and removes the badge.
 */
package app.util;

import android.content.Context;

import badge.PushBadgeManager;

public class PushCounter {

    private static final String PUSH_COUNTS = "PUSH_COUNTS";

    public static void resetPushCount(Context context) {
        PrefsHelper.putIntValue(PUSH_COUNTS, 0);
        PushBadgeManager.removeCount(context);
    }

    public static void incrementPushCount(Context context) {
        int count = PrefsHelper.getIntValue(PUSH_COUNTS, 0) + 1;
        PrefsHelper.putIntValue(PUSH_COUNTS, count);
        PushBadgeManager.applyCount(context, count);
    }
}
