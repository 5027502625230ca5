package com.garrotec.lyjy.ui.main.mine.adapter;

import android.app.Activity;

import com.garrotec.lyjy.R;
import com.garrotec.lyjy.databinding.ItemClassLiveBinding;
import com.garrotec.lyjy.ui.base.BaseAdapter;
import com.garrotec.lyjy.ui.main.mine.model.StudentResourceBean;
import com.garrotec.lyjy.utils.image.ShowImageUtils;

import java.util.List;

/**
 * Reuses the live-class row layout but fills only the cover and the name. The price and time views
 * keep their layout defaults.
 */
public class ClassQuestionAdapter extends BaseAdapter<ItemClassLiveBinding, StudentResourceBean> {
    public ClassQuestionAdapter(Activity activity, List<StudentResourceBean> data) {
        super(activity, data);
    }

    @Override
    public void convert(ItemClassLiveBinding binding, StudentResourceBean item, final int position) {
        ShowImageUtils.showErrorToCircle( item.getCoverPic(),R.mipmap.icon_tiku_error,10,binding.iv);
        binding.tvName.setText(item.getName());
    }
}
