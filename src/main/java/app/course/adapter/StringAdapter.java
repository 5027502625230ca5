/*
 * Shows one ItemDownloadViewBinding row per list entry. bindItem is empty, so the strings are
 * never read and each row keeps its inflated layout unchanged.
 */
package app.course.adapter;

import android.app.Activity;
import android.view.LayoutInflater;

import java.util.List;

import app.binding.ItemDownloadViewBinding;

import app.base.adapter.BaseRecyclerAdapter;

public class StringAdapter extends BaseRecyclerAdapter<ItemDownloadViewBinding, String> {

    public StringAdapter(Activity context, List<String> datas){
        super(context, datas);
    }

    @Override
    public void initItemView() {
        binding = ItemDownloadViewBinding.inflate(LayoutInflater.from(context));

    }

    @Override
    public void bindItem(ItemDownloadViewBinding item, String data, int position) {

    }
}
