/*
 * Adapter over a list of strings that inflates the common problem row layout for each item but
 * binds nothing, so every row shows the layout exactly as inflated whatever the string holds.
 */
package ui.promotion;

import android.app.Activity;
import android.view.LayoutInflater;

import java.util.List;

import app.binding.ItemCommonProblemBinding;

import app.base.adapter.BaseRecyclerAdapter;

public class EmptyStringAdapter extends BaseRecyclerAdapter<ItemCommonProblemBinding, String> {

    public EmptyStringAdapter(Activity activity, List<String> items) {
        super(activity, items);
    }

    @Override
    public void initItemView() {
        binding = ItemCommonProblemBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void bindItem(ItemCommonProblemBinding binding, String item, int position) {

    }
}
