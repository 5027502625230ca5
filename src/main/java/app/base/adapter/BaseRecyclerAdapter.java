/*
 * Generic RecyclerView adapter built on view bindings: subclasses create the row binding in
 * initItemView and fill it in bindItem. The adapter attaches a debounced click handler and a
 * throttled long-click handler to each bound row and passes the row's position to optional
 * listeners. The list is held by reference; setNewData refreshes the view, while setData does not.
 */
package app.base.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import app.util.view.ClickUtils;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 基Adapter
 */

public abstract class BaseRecyclerAdapter<VB extends ViewBinding, T> extends RecyclerView.Adapter<BindingViewHolder<VB>> {
    /**
     * Overwritten by each initItemView call; onCreateViewHolder reads it straight after, so it
     * holds only the most recently created row.
     */
    public VB binding;
    public List<T> data;
    public Context context;
    public OnItemClickListener itemClickListener;// Item 单击事件
    public OnItemLongClickListener itemLongClickListener;// Item 长按事件

    /**
     * data may be null; getItemCount then reports 0.
     */
    public BaseRecyclerAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Item 单击事件
     */
    private void onItemClick(int pos, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(pos);
        }
    }

    /**
     * Item 长按事件
     */
    private boolean onItemLongClick(int pos, View view) {
        if (itemLongClickListener != null) {
            itemLongClickListener.onItemLongClick(pos);
        }
        // Returns true even when no listener is set, so the long click counts as handled.
        return true;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public List<T> getData() {
        // For a null list, a fresh empty list is returned and not stored, so items added to it are
        // not kept.
        return data == null ? new ArrayList<T>() : data;
    }

    /**
     * 初始化Item布局
     */
    abstract public void initItemView();

    /**
     * 绑定数据
     */
    @Override
    @SuppressLint("CheckResult")
    public void onBindViewHolder(@NonNull final BindingViewHolder<VB> holder, final int position) {
        // Handlers are attached again on every bind, and each one captures the position the row
        // had when it was bound.
        ClickUtils.onClickDebounced(holder.binding.getRoot(), view -> onItemClick(position, view));
        ClickUtils.onLongClickThrottled(holder.binding.getRoot(), view -> onItemLongClick(position, view));
        bindItem(holder.binding, data.get(position), position);
    }

    @NonNull
    @Override
    public BindingViewHolder<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        initItemView();
        // Forces the row to full width and wrap-content height, replacing whatever params it was
        // inflated with.
        binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new BindingViewHolder<>(binding, binding.getRoot());
    }

    /**
     * 设置自适应长宽
     */
    public void setWrapLayoutParams(View view) {
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * 绑定数据
     *
     * @param binding  ViewBinding
     * @param itemData Data
     * @param position pos
     */
    public abstract void bindItem(VB binding, T itemData, int position);

    /**
     * Does not notify the RecyclerView; callers must refresh it themselves, unlike setNewData.
     */
    public void setData(List<T> data) {
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.itemClickListener = clickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.itemLongClickListener = longClickListener;
    }

    /**
     * 刷新数据
     */
    public void setNewData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Item 单击事件
     */
    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    /**
     * Item 长按事件
     */
    public interface OnItemLongClickListener {
        void onItemLongClick(int pos);
    }
}
