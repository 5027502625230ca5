/*
 * Lazily creates a single MainHandler on the main looper using double-checked locking on the
 * class. The volatile field lets other threads see the finished handler.
 */
package app.concurrent;

import android.os.Looper;

public final class MainHandlerHolder {

    public static volatile MainHandler mainHandler;

    public static MainHandler getMainHandler() {
        if (mainHandler == null) {
            synchronized (MainHandlerHolder.class) {
                if (mainHandler == null) {
                    mainHandler = new MainHandler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }
}
