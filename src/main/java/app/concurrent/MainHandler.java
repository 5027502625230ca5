package app.concurrent;

import android.os.Handler;
import android.os.Looper;

/**
 * The handler MainHandlerHolder shares for posting work to the main thread.
 */
public class MainHandler extends Handler {

    public MainHandler(Looper looper) {
        super(looper);
    }
}
