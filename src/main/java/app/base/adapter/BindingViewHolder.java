package app.base.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A row holder that keeps the row's binding, so adapters reach its views by name.
 */
public class BindingViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {

    public final VB binding;

    public BindingViewHolder(VB binding, View itemView) {
        super(itemView);
        this.binding = binding;
    }
}
