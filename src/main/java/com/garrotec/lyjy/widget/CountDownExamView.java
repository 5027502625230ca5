/*
 * Counts an exam timer down one second at a time on the view's message queue, showing hours,
 * minutes and seconds. It calls a listener once the count reaches zero. start posts a TickRunnable
 * that reposts itself every 1000 ms. pause only makes ticks skip the decrement, while stop removes
 * the pending post.
 */
package com.garrotec.lyjy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrotec.lyjy.ui.common.model.RemainDateBean;

import app.binding.ViewExamCountDownBinding;

import app.util.TimeUtil;

/**
 * 考试倒计时
 */
public class CountDownExamView extends FrameLayout {

    public ViewExamCountDownBinding binding;

    /**
     * remainSec is the value displayed. elapsedSec counts only ticks that actually decremented,
     * and neither start nor stop resets it.
     */
    public int remainSec;
    public int elapsedSec;

    public TickRunnable ticker;
    public boolean running;
    public boolean paused;

    public interface OnCountTimeEndListener {
        void onCountTimeEnd();
    }

    public OnCountTimeEndListener listener;

    public CountDownExamView(@NonNull Context context) {
        super(context);
        binding = ViewExamCountDownBinding.inflate(LayoutInflater.from(getContext()), this, true);
        init(null);
    }

    public CountDownExamView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = ViewExamCountDownBinding.inflate(LayoutInflater.from(getContext()), this, true);
        init(attrs);
    }

    public CountDownExamView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewExamCountDownBinding.inflate(LayoutInflater.from(getContext()), this, true);
        init(attrs);
    }

    public void init(AttributeSet attrs) {
        createTicker();
    }

    public final void createTicker() {
        this.ticker = new TickRunnable();
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void start() {
        // Removing any pending tick first keeps two tick chains from running at once.
        if (running) {
            stop();
        }
        running = true;
        postDelayed(ticker, 0);
    }

    public void stop() {
        running = false;
        removeCallbacks(ticker);
    }

    public int getElapsedSec() {
        return elapsedSec;
    }

    public int getRemainSec() {
        return remainSec;
    }

    public void setRemainSec(int remainSec) {
        this.remainSec = remainSec;
        // Only updates the display; counting starts with start.
        setContent(remainSec);
    }

    public void setContent(int remainSec) {
        RemainDateBean remain = TimeUtil.toRemainDateBean(remainSec);
        // A null result keeps the previous digits on screen.
        if (remain == null) {
            return;
        }
        binding.tvHour.setText(remain.getHour() + "");
        binding.tvMin.setText(remain.getMinute() + "");
        binding.tvSec.setText(remain.getSecond() + "");
    }

    public class TickRunnable implements Runnable {
        @Override
        public void run() {
            // Zero is checked before decrementing, so the listener fires one tick after the
            // display shows zero. For remainSec 2, the display shows 1 at once and 0 after one
            // second, and the listener runs after two seconds.
            if (remainSec == 0) {
                stop();
                if (listener != null) {
                    listener.onCountTimeEnd();
                }
                return;
            }
            // Paused ticks keep polling every second, so resume takes effect at the next tick
            // without another start.
            if (paused) {
                postDelayed(ticker, 1000);
                return;
            }
            remainSec--;
            elapsedSec++;
            setContent(remainSec);
            postDelayed(ticker, 1000);
        }
    }

    public void setOnCountTimeEndListener(OnCountTimeEndListener listener) {
        this.listener = listener;
    }

}
