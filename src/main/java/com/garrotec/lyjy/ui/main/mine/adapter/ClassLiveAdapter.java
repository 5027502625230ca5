package com.garrotec.lyjy.ui.main.mine.adapter;

import android.app.Activity;

import com.garrotec.lyjy.databinding.ItemClassLiveBinding;
import com.garrotec.lyjy.ui.base.BaseAdapter;
import com.garrotec.lyjy.ui.main.mine.model.StudentResourceBean;
import com.garrotec.lyjy.utils.image.ShowImageUtils;

import java.util.List;

public class ClassLiveAdapter extends BaseAdapter<ItemClassLiveBinding, StudentResourceBean> {
    public ClassLiveAdapter(Activity activity, List<StudentResourceBean> data) {
        super(activity, data);
    }

    @Override
    public void convert(ItemClassLiveBinding binding, StudentResourceBean item, final int position) {
        ShowImageUtils.showImageViewToCircle( item.getCoverPic(),10,binding.iv);
        binding.tvName.setText(item.getName());
        binding.tvTeacher.setText("￥"+item.getcPrice());
        // Takes a date-time string such as "yyyy-MM-ddTHH:mm:ss.fff" and shows "yyyy-MM-dd
        // HH:mm:ss". A value without "T" has no dates[1] and throws.
        String []dates=item.getCreationTime().split("T");
        String data=dates[0];//日期
        // Drops everything after the first dot, so fractional seconds never appear.
        String time=dates[1].split("\\.")[0];//时间
        binding.tvTime.setText(data+" "+time);
    }
}
