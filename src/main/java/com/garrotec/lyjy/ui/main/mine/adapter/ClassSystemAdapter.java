/*
 * Binds StudentResourceBean items to class-system rows, showing a rounded cover, the name and the
 * price after a yuan sign.
 */
package com.garrotec.lyjy.ui.main.mine.adapter;

import image.ImageLoader3;

import android.app.Activity;

import app.binding.ItemClassSystemBinding;
import com.garrotec.lyjy.ui.base.BaseAdapter;
import com.garrotec.lyjy.ui.main.mine.model.StudentResourceBean;

import java.util.List;

public class ClassSystemAdapter extends BaseAdapter<ItemClassSystemBinding, StudentResourceBean> {
    public ClassSystemAdapter(Activity activity, List<StudentResourceBean> data) {
        super(activity, data);
    }

    @Override
    public void convert(ItemClassSystemBinding binding, StudentResourceBean item, final int position) {
        ImageLoader3.loadRounded( item.getCoverPic(),10,binding.ivHead);
        binding.tvName.setText(item.getName());
        // The price is appended as Java string conversion prints it, without rounding or
        // formatting.
        binding.tvTeacher.setText("￥"+item.getcPrice());

    }
}
