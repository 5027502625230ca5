package badgeutil;

import android.content.Context;
import android.content.Intent;

public class IntentUtil {

    /**
     * True when some receiver or activity on the device takes the intent.
     */
    public static boolean isIntentResolvable(Context context, Intent intent) {
        return !context.getPackageManager().queryBroadcastReceivers(intent, 0).isEmpty()
                || !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }
}
