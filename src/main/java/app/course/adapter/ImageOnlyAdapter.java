/*
 * Shows each string as an image, loaded with a corner value of 10 into the row's single image
 * view. Rows have no click handling.
 */
package app.course.adapter;

import image.ImageLoader3;

import android.app.Activity;
import android.view.LayoutInflater;

import java.util.List;

import app.binding.ItemImgListBinding;

import app.base.adapter.BaseRecyclerAdapter;


public class ImageOnlyAdapter extends BaseRecyclerAdapter<ItemImgListBinding, String> {

    public ImageOnlyAdapter(Activity context, List<String> datas){
        super(context, datas);
    }

    @Override
    public void initItemView() {
        binding = ItemImgListBinding.inflate(LayoutInflater.from(context));

    }

    @Override
    public void bindItem(ItemImgListBinding item, String data, int position) {

        ImageLoader3.loadRounded(data, 10, item.image);
    }
}
