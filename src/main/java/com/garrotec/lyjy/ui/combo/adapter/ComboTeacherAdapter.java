/*
 * Shows one teacher per row with avatar, name and description, and a text toggle expands or
 * collapses the description. The expanded flag is kept on each TeacherBean, so rebinding the row
 * after a tap redraws it in the new state.
 */
package com.garrotec.lyjy.ui.combo.adapter;

import image.ImageLoader3;

import android.content.Context;
import android.view.View;

import app.binding.ItemComboTeacherBinding;
import com.garrotec.lyjy.ui.base.BaseAdapter;
import com.garrotec.lyjy.ui.combo.model.TeacherBean;
import com.garrotec.lyjy.widget.RxView;

import java.util.List;

public class ComboTeacherAdapter extends BaseAdapter<ItemComboTeacherBinding, TeacherBean> {

    public ComboTeacherAdapter(Context mContext, List<TeacherBean> list) {
        super(mContext, list);
    }

    @Override
    public void convert(ItemComboTeacherBinding binding, TeacherBean dto, int pos) {
        ImageLoader3.loadImage(dto.getHeadPic(), binding.avatarImage);
        binding.nameText.setText(dto.getName());
        binding.infoText.setText(dto.getDesc());
        if (dto.isExpand()) {
            // Expanded allows up to 100 lines and hides the dots, while collapsed clips the text
            // to 2 lines and shows them.
            binding.infoText.setMaxLines(100);
            binding.dotText.setVisibility(View.GONE);
            binding.expandText.setText("收起");
        } else {
            binding.infoText.setMaxLines(2);
            binding.dotText.setVisibility(View.VISIBLE);
            binding.expandText.setText("展开");
        }
        RxView.clicks(binding.expandText, aLong -> {
            getListData().get(pos).setExpand(!getListData().get(pos).isExpand());
            notifyItemChanged(pos);
        });
    }
}
