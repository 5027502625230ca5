/*
 * Shows a list of image addresses as rounded images, one per row, for a question's detail view.
 */
package com.garrotec.lyjy.ui.main.mine.adapter;

import image.ImageLoader3;

import android.app.Activity;

import app.binding.ItemImgListBinding;
import com.garrotec.lyjy.ui.base.BaseAdapter;

import java.util.List;

public class QuestionDetailsAdapter extends BaseAdapter<ItemImgListBinding, String> {
    public QuestionDetailsAdapter(Activity activity, List<String> data) {
        super(activity, data);
    }

    @Override
    public void convert(ItemImgListBinding binding, String item, final int position) {
        ImageLoader3.loadRounded(item, 10, binding.image);
    }
}
