/*
 * Draws a pinned copy of the current section header over the top of a RecyclerView that must use a
 * LinearLayoutManager; header rows are those the adapter reports with view type STICKY_TYPE. On
 * each onDrawOver pass it finds the first visible header and records header positions in
 * stickyPositions as they come into view. It then binds the right header into a single private
 * ViewHolder made from the adapter and draws it shifted up by stickyOffset, so an incoming header
 * pushes it out. stickyPositions, currentStickyPos, stickyHeight and the holder carry over between
 * frames, and the list is cleared whenever the first item is visible.
 */
package app.recycler.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * Adapters must return this value from getItemViewType for header rows and must handle it in
     * onCreateViewHolder, because the decoration creates its own holder with it.
     */
    public static final int STICKY_TYPE = 99999;

    public Paint paint;
    public LinearLayoutManager layoutManager;
    /**
     * Taken from the RecyclerView when the first header is found, then kept for later frames.
     */
    public RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    /** 当前有效的 adapter position */
    public int currentStickyPos = RecyclerView.NO_POSITION;
    /** 是否有 sticky item */
    public boolean hasStickyView;
    /** view 的偏移量 */
    public int stickyOffset;
    /** StickyHeader View Height */
    public int stickyHeight;

    public RecyclerView.ViewHolder stickyHolder;
    public View stickyView;

    /**
     * Header positions in the order they were first seen; the entry before the current one is the
     * header to pin.
     */
    public List<Integer> stickyPositions = new ArrayList<>();

    public StickyHeaderDecoration() {
        initPaint();
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // An empty adapter draws nothing.
        if (parent.getAdapter().getItemCount() <= 0)
            return;
        // The cast fails unless the list uses a LinearLayoutManager or a subclass of it.
        layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        // 遍历可视范围所显示的 items
        hasStickyView = false;
        // 列表回到顶部时清除 sticky position record
        clearStickyPositionsIfTop();
        //NO1. sticky position record
        for (int i = 0, childCount = parent.getChildCount(); i < childCount; i++) {
            final View itemView = parent.getChildAt(i);
            // Assumes the children are in adapter order, starting at the first visible position.
            final int adapterPos = toStickyIndex(i);
            int viewType = parent.getAdapter().getItemViewType(adapterPos);
            if (viewType != STICKY_TYPE) {
                continue;
            }
            hasStickyView = true;
            // NO 2. create sticky view holder
            createStickyHolder(parent);
            recordStickyPosition(i);
            // 可视区域 itemView 是否完全显示在 top 位置， true：显示了头部
            boolean isInTopPos = itemView.getTop() <= 0;
            // NO 3. draw sticky item
            if (isInTopPos) {
                // 将第一个可见 item 绑定为 sticky item
                bindStickyHeader(layoutManager.findFirstVisibleItemPosition(), parent.getMeasuredWidth());
            } else if (stickyPositions.size() > 0) {
                // While a header is still lower down, the one before it stays pinned. For example,
                // with records [0, 12, 25] and the visible header at 25, lastIndexOf gives 2, so
                // 12 is bound.
                if (stickyPositions.size() == 1) {
                    int preStickyPosition = stickyPositions.get(0);
                    bindStickyHeader(preStickyPosition, parent.getMeasuredWidth());
                } else {
                    int stickyIndex = toStickyIndex(i);
                    int curStickyIndex = stickyPositions.lastIndexOf(stickyIndex);
                    if (curStickyIndex >= 1) {
                        bindStickyHeader(stickyPositions.get(curStickyIndex - 1), parent.getMeasuredWidth());
                    }
                }
            }
            // NO 4. top push view's offset
            if (itemView.getTop() > 0 && itemView.getTop() <= stickyHeight) { // 上部还有一个 header 的 item 即将影响 itemView 所在的位置
                stickyOffset = stickyHeight - itemView.getTop();
            } else {
                stickyOffset = 0;
                // Also handles a second visible header entering while the first one sits at the
                // top.
                View firstStickyView = findNextStickyView(parent);
                if (firstStickyView != null && firstStickyView.getTop() <= stickyHeight) {
                    stickyOffset = stickyHeight - firstStickyView.getTop();
                }
            }
            drawStickyHeader(c);
            // Only the first visible header drives the pinned view.
            break;
        }
        if (!hasStickyView) {
            stickyOffset = 0;
            // draw the last recorded sticky item
            if (layoutManager.findFirstVisibleItemPosition() + parent.getChildCount() == parent.getAdapter().getItemCount()) {
                if (stickyPositions.size() > 0) {
                    int lastStickyPos = stickyPositions.get(stickyPositions.size() - 1);
                    bindStickyHeader(lastStickyPos, parent.getMeasuredWidth());
                }
            }
            drawStickyHeader(c);
        }
    }

    /**
     * 将可见 child 的索引换算为 adapter position
     */
    public final int toStickyIndex(int pos) {
        // For example, first visible position 10 and child 3 give 13.
        return layoutManager.findFirstVisibleItemPosition() + pos;
    }

    /**
     * 第一个可见 item 为列表首项时，清空 sticky 集合里面的所有元素
     */
    public final void clearStickyPositionsIfTop() {
        // Clearing at the top lets the records rebuild in order as the user scrolls down again.
        if (layoutManager.findFirstVisibleItemPosition() == 0) {
            stickyPositions.clear();
        }
    }

    /**
     * 记住 sticky view position
     *
     * @param pos 当前的 position
     */
    public final void recordStickyPosition(int pos) {
        int stickyIndex = toStickyIndex(pos);
        if (!stickyPositions.contains(stickyIndex)) {
            stickyPositions.add(stickyIndex);
        }
    }

    /**
     * 查找可视范围内的第二个 sticky view
     *
     * @param parent RecyclerView
     */
    public final View findNextStickyView(RecyclerView parent) {
        // Stops counting at two; only the second visible header is returned.
        int stickyViewCount = 0;
        View stickyView = null;
        for (int i = 0, childCount = parent.getChildCount(); i < childCount; i++) {
            View itemView = parent.getChildAt(i);
            int adapterPos = toStickyIndex(i);
            int viewType = parent.getAdapter().getItemViewType(adapterPos);
            if (viewType == STICKY_TYPE) {
                stickyViewCount++;
                stickyView = itemView;
            }
            if (stickyViewCount == 2) {
                break;
            }
        }
        if (stickyViewCount >= 2) {
            return stickyView;
        } else {
            return null;
        }
    }

    /**
     * 初始化  sticky ViewHolder
     *
     * @param parent RecyclerView
     */
    public final void createStickyHolder(RecyclerView parent) {
        // Created once, from the adapter present at the first header.
        if (adapter != null) return;
        adapter = parent.getAdapter();
        stickyHolder = adapter.onCreateViewHolder(parent, STICKY_TYPE);
        stickyView = stickyHolder.itemView;
    }

    /**
     * @param pos           当前的 position
     * @param parentMeasuredWidth width of recyclerView
     */
    public final void bindStickyHeader(int pos, int parentMeasuredWidth) {
        // Skips a rebind of the same position; nothing happens before a holder exists.
        if (currentStickyPos == pos) return;
        if (stickyHolder != null) {
            currentStickyPos = pos;
            adapter.onBindViewHolder(stickyHolder, pos);
            layoutStickyView(parentMeasuredWidth);
            // Height from the laid-out view, later used as the push threshold.
            stickyHeight = stickyHolder.itemView.getBottom() - stickyHolder.itemView.getTop();
        }
    }

    public final void drawStickyHeader(Canvas c) {
        if (stickyView == null) return;
        // Saving and restoring keeps the translate from shifting anything drawn later.
        int count = c.save();
        c.translate(0, -stickyOffset);
        stickyView.draw(c);
        c.restoreToCount(count);
    }

    /**
     * 初始化 paint
     */
    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    public final void layoutStickyView(int parentMeasuredWidth) {
        // Measures only when a layout is pending: width exactly the parent's width, height either
        // the fixed layout height or unspecified so the view wraps its content.
        if (stickyView != null && stickyView.isLayoutRequested()) {
            int widthSpec = View.MeasureSpec.makeMeasureSpec(parentMeasuredWidth, View.MeasureSpec.EXACTLY);
            int heightSpec;
            ViewGroup.LayoutParams lp = stickyView.getLayoutParams();
            if (lp != null && lp.height > 0) {
                heightSpec = View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY);
            } else {
                heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            }
            stickyView.measure(widthSpec, heightSpec);
            stickyView.layout(0, 0, stickyView.getMeasuredWidth(), stickyView.getMeasuredHeight());
        }
    }
}
