/*
 * Writes error messages to Android's error log under the shared DKPlayer tag.
 */
package logging;

import android.util.Log;

public class PlayerLogger {

    public static String TAG = "DKPlayer";

    public static void logError(String error) {
        Log.e(TAG, error);
    }
}
