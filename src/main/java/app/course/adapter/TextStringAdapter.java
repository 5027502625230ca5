/*
 * Shows one NewsItemBinding row per list entry. bindItem is empty, so the string values are never
 * read and rows keep their inflated content.
 */
package app.course.adapter;

import android.app.Activity;
import android.view.LayoutInflater;

import java.util.List;

import app.binding.NewsItemBinding;

import app.base.adapter.BaseRecyclerAdapter;

public class TextStringAdapter extends BaseRecyclerAdapter<NewsItemBinding, String> {

    public TextStringAdapter(Activity context, List<String> datas){
        super(context, datas);
    }

    @Override
    public void initItemView() {
        binding = NewsItemBinding.inflate(LayoutInflater.from(context));

    }

    @Override
    public void bindItem(NewsItemBinding item, String data, int position) {

    }
}
