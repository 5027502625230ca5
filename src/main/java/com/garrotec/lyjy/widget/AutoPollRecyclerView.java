package com.garrotec.lyjy.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that keeps scrolling slowly by itself once startPoll is called (the promotion page's
 * ticker of recent earnings). A finger on it stops the motion until it is lifted.
 */
public class AutoPollRecyclerView extends RecyclerView {

    public static final long FRAME_MS = 16;

    public boolean polling;
    public final int stepPx;

    public final Runnable scroll = new Runnable() {
        @Override
        public void run() {
            if (polling) {
                // Only the axis the layout manager scrolls along moves.
                scrollBy(stepPx, stepPx);
                postDelayed(this, FRAME_MS);
            }
        }
    };

    public AutoPollRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public AutoPollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        stepPx = Math.max(1, (int) getResources().getDisplayMetrics().density);
    }

    public void startPoll() {
        removeCallbacks(scroll);
        polling = true;
        postDelayed(scroll, FRAME_MS);
    }

    private void pausePoll() {
        removeCallbacks(scroll);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            pausePoll();
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && polling) {
            startPoll();
        }
        return super.onTouchEvent(e);
    }

    @Override
    protected void onDetachedFromWindow() {
        pausePoll();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (polling) {
            startPoll();
        }
    }
}
