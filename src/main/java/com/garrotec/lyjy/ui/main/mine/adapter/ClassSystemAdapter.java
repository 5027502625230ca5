package com.garrotec.lyjy.ui.main.mine.adapter;

import android.app.Activity;

import com.garrotec.lyjy.databinding.ItemClassSystemBinding;
import com.garrotec.lyjy.ui.base.BaseAdapter;
import com.garrotec.lyjy.ui.main.mine.model.StudentResourceBean;
import com.garrotec.lyjy.utils.image.ShowImageUtils;

import java.util.List;

public class ClassSystemAdapter extends BaseAdapter<ItemClassSystemBinding, StudentResourceBean> {
    public ClassSystemAdapter(Activity activity, List<StudentResourceBean> data) {
        super(activity, data);
    }

    @Override
    public void convert(ItemClassSystemBinding binding, StudentResourceBean item, final int position) {
        // Same binding pattern as ClassRecordAdapter. The price sits in tvTeacher, prefixed with ￥
        // and shown as getcPrice returns it.
        ShowImageUtils.showImageViewToCircle( item.getCoverPic(),10,binding.ivHead);
        binding.tvName.setText(item.getName());
        binding.tvTeacher.setText("￥"+item.getcPrice());

    }
}
