// Stand-in for MagicIndicator: NavigatorHelper, which turns a pager's page events into per-title
// enter, leave, select and deselect calls.
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

public class NavigatorHelper {

    private OnNavigatorScrollListener listener;
    private int totalCount;
    private int currentIndex;
    private int lastIndex;
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;
    private boolean skimOver;
    private float lastScrollSum;
    // How selected each title is shown: 1 selected, 0 not, in between while scrolling.
    private float[] shown = new float[0];

    public void setNavigatorScrollListener(OnNavigatorScrollListener listener) {
        this.listener = listener;
    }

    /**
     * With skimOver, titles passed over while the pager settles on a far page light up in turn;
     * without it only the page left and the page reached change.
     */
    public void setSkimOver(boolean skimOver) {
        this.skimOver = skimOver;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        if (currentIndex >= totalCount) {
            currentIndex = Math.max(0, totalCount - 1);
        }
        lastIndex = currentIndex;
        shown = new float[totalCount];
        if (totalCount > 0) {
            shown[currentIndex] = 1;
        }
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public int getScrollState() {
        return scrollState;
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener == null || totalCount == 0) {
            return;
        }
        float sum = position + positionOffset;
        boolean leftToRight = sum >= lastScrollSum;
        lastScrollSum = sum;
        for (int i = 0; i < totalCount; i++) {
            float target = 0;
            if (i == position) {
                target = 1 - positionOffset;
            } else if (i == position + 1) {
                target = positionOffset;
            }
            if (!skimOver && scrollState == ViewPager.SCROLL_STATE_SETTLING
                    && i != currentIndex && i != lastIndex) {
                target = 0;
            }
            show(i, target, leftToRight);
        }
    }

    public void onPageSelected(int position) {
        if (position < 0 || position >= totalCount) {
            return;
        }
        lastIndex = currentIndex;
        currentIndex = position;
        if (listener != null) {
            listener.onSelected(position, totalCount);
            if (lastIndex != position) {
                listener.onDeselected(lastIndex, totalCount);
            }
        }
    }

    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        if (state == ViewPager.SCROLL_STATE_IDLE && listener != null) {
            // Settled: every title ends fully selected or not, whatever the scroll passed on the way.
            for (int i = 0; i < totalCount; i++) {
                show(i, i == currentIndex ? 1 : 0, true);
            }
        }
    }

    private void show(int index, float target, boolean leftToRight) {
        float old = shown[index];
        if (old == target) {
            return;
        }
        shown[index] = target;
        if (target > old) {
            listener.onEnter(index, totalCount, target, leftToRight);
        } else {
            listener.onLeave(index, totalCount, 1 - target, leftToRight);
        }
    }

    public interface OnNavigatorScrollListener {
        void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);

        void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

        void onSelected(int index, int totalCount);

        void onDeselected(int index, int totalCount);
    }
}
