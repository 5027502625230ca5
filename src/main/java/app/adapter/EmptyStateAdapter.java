/*
 * Shows a single placeholder row in a RecyclerView, inflated from the empty-state layout, and
 * binds nothing because the row carries no data.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ketang99.qsx.R;

public class EmptyStateAdapter extends RecyclerView.Adapter<EmptyStateAdapter.EmptyViewHolder> {

    public Context context;

    public EmptyStateAdapter(Context context) {
        this.context = context;

    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(EmptyStateAdapter.EmptyViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count is always one, so the placeholder appears even though the adapter holds no
        // data list.
        return 1;
    }

    @Override
    public EmptyStateAdapter.EmptyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_empty, parent, false);
        return new EmptyStateAdapter.EmptyViewHolder(view);
    }


    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
