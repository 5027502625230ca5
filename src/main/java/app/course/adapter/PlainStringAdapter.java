package app.course.adapter;

import android.app.Activity;
import android.view.LayoutInflater;

import java.util.List;

import app.binding.ItemMakeBinding;

import app.base.adapter.BaseRecyclerAdapter;

/**
 * Rows show the ItemMakeBinding layout as inflated; the String value is not read when binding.
 */
public class PlainStringAdapter extends BaseRecyclerAdapter<ItemMakeBinding, String> {

    public PlainStringAdapter(Activity context, List<String> datas){
        super(context, datas);
    }

    @Override
    public void initItemView() {
        binding = ItemMakeBinding.inflate(LayoutInflater.from(context));

    }

    @Override
    public void bindItem(ItemMakeBinding item, String data, int position) {

    }
}
