/*
 * Reuses the live-class row layout for question-bank items but fills only the cover image and the
 * name, leaving the row's other views as the layout defines them.
 */
package com.garrotec.lyjy.ui.main.mine.adapter;

import image.ImageLoader3;

import android.app.Activity;

import com.garrotec.lyjy.R;
import app.binding.ClassLiveItemBinding;
import com.garrotec.lyjy.ui.base.BaseAdapter;
import com.garrotec.lyjy.ui.main.mine.model.StudentResourceBean;

import java.util.List;

public class ClassQuestionAdapter extends BaseAdapter<ClassLiveItemBinding, StudentResourceBean> {
    public ClassQuestionAdapter(Activity activity, List<StudentResourceBean> data) {
        super(activity, data);
    }

    @Override
    public void convert(ClassLiveItemBinding binding, StudentResourceBean item, final int position) {
        // Unlike the sibling adapters, this call also passes a drawable resource to the image
        // loader, along with the 10 rounding value.
        ImageLoader3.loadRounded( item.getCoverPic(),R.mipmap.icon_tiku_error,10,binding.image);
        binding.tvName.setText(item.getName());
    }
}
