package com.garrotec.lyjy.ui.main.mine.adapter;

import android.app.Activity;

import com.garrotec.lyjy.databinding.ItmeImgListBinding;
import com.garrotec.lyjy.ui.base.BaseAdapter;
import com.garrotec.lyjy.utils.image.ShowImageUtils;

import java.util.List;

/**
 * Each item is itself the image source string handed straight to the loader.
 */
public class QuestionDetailsAdapter extends BaseAdapter<ItmeImgListBinding, String> {
    public QuestionDetailsAdapter(Activity activity, List<String> data) {
        super(activity, data);
    }

    @Override
    public void convert(ItmeImgListBinding binding, String item, final int position) {
        ShowImageUtils.showImageViewToCircle(item, 10, binding.img);
    }
}
