/*
 * Shows one ItemActivationViewBinding row per list entry. bindItem is empty, so the string values
 * are never read and every row shows the layout exactly as inflated.
 */
package app.course.adapter;

import android.app.Activity;
import android.view.LayoutInflater;

import java.util.List;

import app.binding.ItemActivationViewBinding;

import app.base.adapter.BaseRecyclerAdapter;

public class StringListAdapter extends BaseRecyclerAdapter<ItemActivationViewBinding, String> {

    public StringListAdapter(Activity context, List<String> datas){
        super(context, datas);
    }

    @Override
    public void initItemView() {
        binding = ItemActivationViewBinding.inflate(LayoutInflater.from(context));

    }

    @Override
    public void bindItem(ItemActivationViewBinding item, String data, int position) {

    }
}
