package com.garrotec.lyjy.widget;

import android.os.SystemClock;
import android.view.View;

/**
 * Debounced clicks: the first tap runs the listener, and further taps on the same view within
 * one second are dropped, so a double tap can't open a screen or send a request twice.
 */
public class RxView {

    public static final long WINDOW_MS = 1000;

    public static void clicks(View view, View.OnClickListener listener) {
        // The time of the last accepted tap lives in the closure, one per view and listener.
        long[] last = {-WINDOW_MS};
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            if (now - last[0] < WINDOW_MS) {
                return;
            }
            last[0] = now;
            listener.onClick(v);
        });
    }
}
