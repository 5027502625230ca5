/*
 * A RecyclerView adapter for one vlayout section: subclasses inflate rows in onCreateView and fill
 * them in onBindItem, while this class supplies an inflater built from activity and picks each
 * row's item from data by position. layoutHelper is only held here for the code that assembles the
 * sections.
 */
package app.base.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * One section of a vlayout list: its rows' data, laid out by the given helper.
 */
public abstract class BaseDelegate<T> extends RecyclerView.Adapter<ItemViewHolder> {

    public final Activity activity;
    public final LayoutHelper layoutHelper;
    /**
     * Public and mutable; after replacing or changing it the caller must notify the adapter, since
     * nothing here does.
     */
    public List<T> data = new ArrayList<>();

    public BaseDelegate(Activity activity, LayoutHelper layoutHelper) {
        this.activity = activity;
        this.layoutHelper = layoutHelper;
    }

    public abstract View onCreateView(LayoutInflater inflater, ViewGroup parent, int viewType);

    public abstract void onBindItem(ItemViewHolder holder, T item, int position);

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(onCreateView(LayoutInflater.from(activity), parent, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        onBindItem(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        // An empty list gives a section with no rows.
        return data.size();
    }
}
