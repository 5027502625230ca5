// Stand-in for BaseRecyclerViewAdapterHelper 2.x: BaseQuickAdapter, a RecyclerView adapter over a
// list with row and child clicks, an empty view, paged load-more and a grid span lookup.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.IExpandable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    // View types of the rows the adapter adds itself, apart from the app's item types.
    public static final int LOADING_VIEW = 0x00000222;
    public static final int EMPTY_VIEW = 0x00000555;

    // Load-more states: idle waits for the last rows to show, end means no more pages.
    private static final int LOAD_IDLE = 0;
    private static final int LOAD_RUNNING = 1;
    private static final int LOAD_FAIL = 2;
    private static final int LOAD_END = 3;

    protected Context mContext;
    protected List<T> mData;

    private final int layoutResId;
    private RecyclerView recyclerView;
    private int emptyLayoutResId;
    private RequestLoadMoreListener loadMoreListener;
    private int loadState = LOAD_IDLE;
    private int preLoadNumber = 1;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    OnItemChildClickListener onItemChildClickListener;
    private SpanSizeLookup spanSizeLookup;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<>() : data;
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    /** The view type of a data row; 0 unless a subclass has several. */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    /** The layout inflated for a data row of the given type. */
    protected int getItemLayoutId(int viewType) {
        return layoutResId;
    }

    /** Rows of these types take a whole line of a grid. */
    protected boolean isFullSpanType(int viewType) {
        return viewType == EMPTY_VIEW || viewType == LOADING_VIEW;
    }

    /** Fills a data row; section adapters route headers elsewhere. */
    protected void dispatchConvert(K holder, T item) {
        convert(holder, item);
    }

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    private boolean showsEmptyView() {
        return emptyLayoutResId != 0 && mData.isEmpty();
    }

    private boolean showsLoadMore() {
        return loadMoreListener != null && !mData.isEmpty();
    }

    @Override
    public int getItemCount() {
        if (showsEmptyView()) {
            return 1;
        }
        return mData.size() + (showsLoadMore() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (showsEmptyView()) {
            return EMPTY_VIEW;
        }
        if (position >= mData.size()) {
            return LOADING_VIEW;
        }
        return getDefItemViewType(position);
    }

    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view;
        if (viewType == EMPTY_VIEW) {
            view = LayoutInflater.from(mContext).inflate(emptyLayoutResId, parent, false);
        } else if (viewType == LOADING_VIEW) {
            view = createLoadMoreView();
        } else {
            view = LayoutInflater.from(mContext).inflate(getItemLayoutId(viewType), parent, false);
        }
        BaseViewHolder holder = new BaseViewHolder(view);
        holder.adapter = this;
        return (K) holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        // Asks for the next page first, so the footer bound below shows the new state.
        autoLoadMore(position);
        int viewType = holder.getItemViewType();
        if (viewType == LOADING_VIEW) {
            bindLoadMoreView((TextView) holder.itemView);
        } else if (viewType != EMPTY_VIEW) {
            bindClicks(holder);
            dispatchConvert(holder, mData.get(position));
        }
    }

    // Listeners are attached at bind time, so ones set after the rows were made still work.
    private void bindClicks(K holder) {
        View itemView = holder.itemView;
        if (onItemClickListener != null) {
            itemView.setOnClickListener(v -> {
                int position = holder.getAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(this, v, position);
                }
            });
        }
        if (onItemLongClickListener != null) {
            itemView.setOnLongClickListener(v -> {
                int position = holder.getAdapterPosition();
                return onItemLongClickListener != null && position != RecyclerView.NO_POSITION
                        && onItemLongClickListener.onItemLongClick(this, v, position);
            });
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (this.recyclerView == null) {
            this.recyclerView = recyclerView;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isFullSpanType(getItemViewType(position))) {
                        return grid.getSpanCount();
                    }
                    return spanSizeLookup == null ? 1 : spanSizeLookup.getSpanSize(grid, position);
                }
            });
        }
    }

    /** Attaches the adapter to the list; needed before the list is known otherwise. */
    public void bindToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setAdapter(this);
    }

    /** Replaces the rows (the list is kept, not copied) and starts paging over. */
    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        loadState = LOAD_IDLE;
        notifyDataSetChanged();
    }

    public void addData(T data) {
        mData.add(data);
        notifyAdded(mData.size() - 1, 1);
    }

    public void addData(Collection<? extends T> newData) {
        int start = mData.size();
        mData.addAll(newData);
        notifyAdded(start, newData.size());
    }

    private void notifyAdded(int start, int count) {
        // Going from no rows to some swaps the empty view out, which a range insert can't express.
        if (start == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start, count);
        }
    }

    public void remove(int position) {
        mData.remove(position);
        if (mData.isEmpty()) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, mData.size() - position);
        }
    }

    /** Inserts the sub-items of every expandable row (and theirs) after it. */
    public void expandAll() {
        for (int i = mData.size() - 1; i >= 0; i--) {
            expandAt(i);
        }
        notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    private int expandAt(int position) {
        T item = mData.get(position);
        if (!(item instanceof IExpandable)) {
            return 0;
        }
        IExpandable<?> expandable = (IExpandable<?>) item;
        if (expandable.isExpanded() || expandable.getSubItems() == null) {
            return 0;
        }
        expandable.setExpanded(true);
        List<T> subItems = (List<T>) expandable.getSubItems();
        mData.addAll(position + 1, subItems);
        int added = subItems.size();
        // From the last sub-item back, so inserting nested rows doesn't move the ones still to do.
        for (int i = position + subItems.size(); i > position; i--) {
            added += expandAt(i);
        }
        return added;
    }

    /** Shows this layout in place of the rows while there are none. */
    public void setEmptyView(int layoutResId) {
        emptyLayoutResId = layoutResId;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    public void setSpanSizeLookup(SpanSizeLookup lookup) {
        spanSizeLookup = lookup;
    }

    /** Asks for the next page when one of the last rows is shown. */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
        loadState = LOAD_IDLE;
        if (this.recyclerView == null) {
            this.recyclerView = recyclerView;
        }
        notifyDataSetChanged();
    }

    /** How many rows before the end the next page is asked for (1: when the footer shows). */
    public void setPreLoadNumber(int preLoadNumber) {
        if (preLoadNumber > 0) {
            this.preLoadNumber = preLoadNumber;
        }
    }

    /** The page came in; the next one may be asked for. */
    public void loadMoreComplete() {
        setLoadState(LOAD_IDLE);
    }

    /** There are no more pages. */
    public void loadMoreEnd() {
        setLoadState(LOAD_END);
    }

    /** The page failed; tapping the footer asks again. */
    public void loadMoreFail() {
        setLoadState(LOAD_FAIL);
    }

    private void setLoadState(int state) {
        if (loadMoreListener == null) {
            return;
        }
        loadState = state;
        if (showsLoadMore()) {
            notifyItemChanged(mData.size());
        }
    }

    private void autoLoadMore(int position) {
        if (loadMoreListener == null || loadState != LOAD_IDLE || mData.isEmpty()
                || position < getItemCount() - preLoadNumber) {
            return;
        }
        requestLoadMore();
    }

    private void requestLoadMore() {
        loadState = LOAD_RUNNING;
        RequestLoadMoreListener listener = loadMoreListener;
        // Posted: the listener usually changes the adapter, which must not happen while binding.
        if (recyclerView != null) {
            recyclerView.post(listener::onLoadMoreRequested);
        } else {
            listener.onLoadMoreRequested();
        }
    }

    private View createLoadMoreView() {
        TextView view = new TextView(mContext);
        int padding = (int) (12 * mContext.getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(13);
        view.setTextColor(0xff999999);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setOnClickListener(v -> {
            if (loadState == LOAD_FAIL) {
                requestLoadMore();
                notifyItemChanged(mData.size());
            }
        });
        return view;
    }

    private void bindLoadMoreView(TextView view) {
        if (loadState == LOAD_FAIL) {
            view.setText("加载失败，点击重试");
        } else if (loadState == LOAD_END) {
            view.setText("没有更多数据了");
        } else {
            view.setText("正在加载...");
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public interface SpanSizeLookup {
        int getSpanSize(GridLayoutManager gridLayoutManager, int position);
    }
}
