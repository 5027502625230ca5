package app.course.adapter;

import android.app.Activity;
import android.view.LayoutInflater;

import java.util.List;

import app.binding.ItemMakeViewBinding;

import app.base.adapter.BaseRecyclerAdapter;

/**
 * Rows show the ItemMakeViewBinding layout as inflated; the String value is not read when binding.
 */
public class PlainStringAdapter extends BaseRecyclerAdapter<ItemMakeViewBinding, String> {

    public PlainStringAdapter(Activity context, List<String> datas){
        super(context, datas);
    }

    @Override
    public void initItemView() {
        binding = ItemMakeViewBinding.inflate(LayoutInflater.from(context));

    }

    @Override
    public void bindItem(ItemMakeViewBinding item, String data, int position) {

    }
}
