/*
 * Adapter that always shows exactly one row: onCreateViewHolder inflates getLayoutId into the
 * parent without attaching it, RecyclerView attaches it, and onBindViewHolder passes the holder on
 * to the subclass's onBind.
 */
package app.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter of a single row: the layout of getLayoutId, bound in onBind.
 */
public abstract class SingleViewAdapter extends RecyclerView.Adapter<ItemViewHolder> {

    public Context context;

    public SingleViewAdapter(Context context) {
        this.context = context;
    }

    public abstract int getLayoutId();

    public abstract void onBind(ItemViewHolder holder, int position);

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        onBind(holder, position);
    }

    @Override
    public int getItemCount() {
        // Fixed at 1 whatever the data, so onBind only ever receives position 0.
        return 1;
    }
}
