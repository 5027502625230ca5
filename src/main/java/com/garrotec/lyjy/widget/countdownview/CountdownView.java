package com.garrotec.lyjy.widget.countdownview;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Shows the time left of a sale, "1天 02:03:04" or "02:03:04", counting down once a second on
 * the main thread and stopping at 00:00:00.
 */
public class CountdownView extends AppCompatTextView {

    // Uptime at which the count reaches zero, or 0 when not counting.
    public long endAt;

    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = leftMillis();
            show(left);
            if (left > 0) {
                // Wakes on the next whole second, so the shown seconds never drift.
                postDelayed(this, (left - 1) % 1000 + 1);
            } else {
                endAt = 0;
            }
        }
    };

    public CountdownView(@NonNull Context context) {
        this(context, null);
    }

    public CountdownView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts (or restarts) counting down from leftSeconds. */
    public void start(long leftSeconds) {
        removeCallbacks(tick);
        endAt = SystemClock.uptimeMillis() + Math.max(0, leftSeconds) * 1000;
        tick.run();
    }

    private long leftMillis() {
        return Math.max(0, endAt - SystemClock.uptimeMillis());
    }

    private void show(long leftMillis) {
        // Rounded up: with 1.5 s left the view still shows 00:00:02 until the second passes.
        long s = (leftMillis + 999) / 1000;
        long days = s / 86400;
        String time = String.format(Locale.US, "%02d:%02d:%02d", s / 3600 % 24, s / 60 % 60, s % 60);
        setText(days > 0 ? days + "天 " + time : time);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Picks up again after leaving the window, showing the time that has passed meanwhile.
        if (endAt != 0) {
            removeCallbacks(tick);
            tick.run();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
