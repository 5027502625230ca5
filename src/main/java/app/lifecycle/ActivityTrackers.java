/*
 * Static entry points that forward to the shared ActivityLifecycleTracker, registering it with an
 * Application and adding or removing its listeners; null arguments are ignored.
 */
package app.lifecycle;

import android.annotation.TargetApi;
import android.app.Application;

public class ActivityTrackers {

    @TargetApi(14)
    public static void registerTracker(Application application) {
        if (application != null) {
            // Listeners added before or after this call both receive events, since the tracker
            // keeps its list apart from registration.
            application.registerActivityLifecycleCallbacks(ActivityLifecycleTracker.getInstance());
        }
    }

    @TargetApi(14)
    public static void addListener(LifecycleListener listener) {
        if (listener != null) {
            ActivityLifecycleTracker.getInstance().addListener(listener);
        }
    }

    @TargetApi(14)
    public static void removeListener(LifecycleListener listener) {
        if (listener != null) {
            ActivityLifecycleTracker.getInstance().removeListener(listener);
        }
    }

    @TargetApi(14)
    public static void unregisterTracker(Application application) {
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(ActivityLifecycleTracker.getInstance());
        }
    }
}
