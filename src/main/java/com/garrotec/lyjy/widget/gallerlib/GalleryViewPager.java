package com.garrotec.lyjy.widget.gallerlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * The banner pager: a ViewPager that can turn to the next page on its own every few seconds
 * (startLoop), with a chosen page-turn speed. The loop waits while a finger is on it.
 */
public class GalleryViewPager extends FrameLayout {

    public ViewPager viewPager;
    public long duration = 3000;
    public boolean looping;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final Runnable next = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = viewPager.getAdapter();
            if (looping && adapter != null && adapter.getCount() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % adapter.getCount(), true);
                handler.postDelayed(this, duration);
            }
        }
    };

    public GalleryViewPager(@NonNull Context context) {
        this(context, null);
    }

    public GalleryViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setAdapter(PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item, false);
    }

    /**
     * Makes each page turn take scrollDuration ms. ViewPager keeps its Scroller private, so it is
     * swapped by reflection; if that fails the default speed stays.
     */
    public void initScroller(int scrollDuration, Interpolator interpolator) {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, new Scroller(getContext(), interpolator) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
                    super.startScroll(startX, startY, dx, dy, scrollDuration);
                }
            });
        } catch (ReflectiveOperationException | RuntimeException e) {
            // Keeps ViewPager's own scroller.
        }
    }

    /** Time between two automatic page turns, in ms. */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void startLoop() {
        if (!looping) {
            looping = true;
            handler.postDelayed(next, duration);
        }
    }

    public void stopLoop() {
        looping = false;
        handler.removeCallbacks(next);
    }

    /** Waits a full interval again before the next turn. */
    public void resetLoop() {
        handler.removeCallbacks(next);
        if (looping) {
            handler.postDelayed(next, duration);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A touch pauses the loop; lifting the finger restarts the wait for the next turn.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            handler.removeCallbacks(next);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            resetLoop();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        resetLoop();
    }
}
