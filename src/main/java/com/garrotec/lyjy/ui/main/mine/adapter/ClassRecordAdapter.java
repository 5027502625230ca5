/*
 * Binds StudentResourceBean items to class-record rows, showing a rounded cover, the name and the
 * price after a yuan sign.
 */
package com.garrotec.lyjy.ui.main.mine.adapter;

import image.ImageLoader3;

import android.app.Activity;

import app.binding.ItemClassRecordBinding;
import com.garrotec.lyjy.ui.base.BaseAdapter;
import com.garrotec.lyjy.ui.main.mine.model.StudentResourceBean;

import java.util.List;

public class ClassRecordAdapter extends BaseAdapter<ItemClassRecordBinding, StudentResourceBean> {
    public ClassRecordAdapter(Activity activity, List<StudentResourceBean> data) {
        super(activity, data);
    }

    @Override
    public void convert(ItemClassRecordBinding binding, StudentResourceBean item, final int position) {
        ImageLoader3.loadRounded( item.getCoverPic(),10,binding.ivHead);
        binding.tvName.setText(item.getName());
        // The price is appended exactly as Java string conversion prints it, with no number
        // formatting.
        binding.tvTeacher.setText("￥"+item.getcPrice());

    }
}
