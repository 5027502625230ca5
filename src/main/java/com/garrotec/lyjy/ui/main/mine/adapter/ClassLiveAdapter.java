/*
 * Fills live-class rows from StudentResourceBean: a rounded cover, the name, the price after a
 * yuan sign, and the creation time reshaped into a date and a time joined by a space.
 */
package com.garrotec.lyjy.ui.main.mine.adapter;

import image.ImageLoader3;

import android.app.Activity;

import app.binding.ClassLiveItemBinding;
import com.garrotec.lyjy.ui.base.BaseAdapter;
import com.garrotec.lyjy.ui.main.mine.model.StudentResourceBean;

import java.util.List;

public class ClassLiveAdapter extends BaseAdapter<ClassLiveItemBinding, StudentResourceBean> {
    public ClassLiveAdapter(Activity activity, List<StudentResourceBean> data) {
        super(activity, data);
    }

    @Override
    public void convert(ClassLiveItemBinding binding, StudentResourceBean item, final int position) {
        ImageLoader3.loadRounded( item.getCoverPic(),10,binding.image);
        binding.tvName.setText(item.getName());
        binding.tvTeacher.setText("￥"+item.getcPrice());
        // The creation time must contain a T; without one dates has a single element and reading
        // dates[1] throws. The part after the first dot, such as fractional seconds, is dropped.
        String []dates=item.getCreationTime().split("T");
        String data=dates[0];//日期
        String time=dates[1].split("\\.")[0];//时间
        binding.tvTime.setText(data+" "+time);
    }
}
