package app.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;

import com.garrotec.lyjy.App;

/**
 * Runs a step a moment later on the main thread, after the player views have taken the new URL
 * or size; the step is dropped when the screen has closed meanwhile.
 */
public class DelayUtils {

    private static final long DELAY_MS = 300;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void delay(Context context, Runnable runnable) {
        HANDLER.postDelayed(() -> {
            if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
                return;
            }
            runnable.run();
        }, DELAY_MS);
    }

    // The players' other names for the same step.
    public static void postDelayed(Context context, Runnable runnable) {
        delay(context, runnable);
    }

    public static void runDelayed(Context context, Runnable runnable) {
        delay(context, runnable);
    }

    /**
     * True when the active network can reach the internet.
     */
    public static boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null || cm.getActiveNetwork() == null) {
            return false;
        }
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
