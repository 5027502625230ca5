/*
 * Turns activity start and stop callbacks into app-wide foreground and background switches, and
 * relays every lifecycle callback to registered listeners. getInstance hands out one shared
 * tracker, and listeners are added, removed and notified under listenersLock. A start while not in
 * the foreground raises onSwitchForeground at once. When the started count falls to zero, a
 * FlushTask is handed to s_2.a_7(); when that task runs, it clears foreground and raises
 * onSwitchBackground.
 */
package app.lifecycle;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.alibaba.mtl.log.d.s_2;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

@TargetApi(14)
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public static ActivityLifecycleTracker instance;

    /**
     * Started minus stopped activities; onActivityStopped schedules the background switch only
     * when this value returns to zero.
     */
    public int startedCount = 0;

    /**
     * Stays true from the first start until FlushTask runs, so it is still true in the gap after
     * the last stop.
     */
    public boolean foreground = false;

    public ScheduledFuture<?> pendingFlush = null;

    public Object flushLock = new Object();

    /**
     * Callbacks run while listenersLock is held over the iteration, so a listener must not add or
     * remove listeners from inside a callback, or the LinkedList iterator throws
     * ConcurrentModificationException.
     */
    public List<LifecycleListener> listeners = new LinkedList<>();

    public Object listenersLock = new Object();

    public static synchronized ActivityLifecycleTracker getInstance() {
        if (instance == null) {
            instance = new ActivityLifecycleTracker();
        }
        return instance;
    }

    /**
     * Passes the same argument 11 that onActivityStopped passes when it hands over FlushTask.
     */
    public final void cancelPendingFlush() {
        synchronized (flushLock) {
            s_2.a_7().f(11);
        }
    }

    public void addListener(LifecycleListener listener) {
        if (listener != null) {
            synchronized (listenersLock) {
                listeners.add(listener);
            }
        }
    }

    public void removeListener(LifecycleListener listener) {
        if (listener != null) {
            synchronized (listenersLock) {
                listeners.remove(listener);
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        synchronized (listenersLock) {
            for (LifecycleListener listener : listeners) {
                listener.onActivityCreated(activity, bundle);
            }
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        synchronized (listenersLock) {
            for (LifecycleListener listener : listeners) {
                listener.onActivityDestroyed(activity);
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        synchronized (listenersLock) {
            for (LifecycleListener listener : listeners) {
                listener.onActivityPaused(activity);
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        synchronized (listenersLock) {
            for (LifecycleListener listener : listeners) {
                listener.onActivityResumed(activity);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        synchronized (listenersLock) {
            for (LifecycleListener listener : listeners) {
                listener.onActivitySaveInstanceState(activity, bundle);
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        cancelPendingFlush();
        // Example: A starts (count 1, listeners get onSwitchForeground), then B starts (count 2,
        // no callback). A stopping leaves 1 and schedules nothing. If B then stops and starts
        // again before FlushTask runs, foreground is still true, so no second onSwitchForeground
        // is raised.
        startedCount++;
        if (!foreground) {
            synchronized (listenersLock) {
                for (LifecycleListener listener : listeners) {
                    listener.onSwitchForeground();
                }
            }
        }
        foreground = true;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
        if (startedCount == 0) {
            cancelPendingFlush();
            // Report going to background only after a short delay
            s_2.a_7().a(11, new FlushTask(),
                    1000L);
        }
    }

    public class FlushTask implements Runnable {

        @Override
        public void run() {
            // Writes the outer tracker's foreground, which is why this is an inner class; the next
            // onActivityStarted then raises onSwitchForeground again.
            foreground = false;

            synchronized (listenersLock) {
                for (LifecycleListener listener : listeners) {
                    listener.onSwitchBackground();
                }
            }
        }
    }
}
