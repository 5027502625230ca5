package com.garrotec.lyjy.ui.combo.adapter;

import android.content.Context;
import android.view.View;

import com.garrotec.lyjy.databinding.ItemComboTeacherBinding;
import com.garrotec.lyjy.ui.base.BaseAdapter;
import com.garrotec.lyjy.ui.combo.model.TeacherBean;
import com.garrotec.lyjy.utils.image.ImageUtils;
import com.garrotec.lyjy.widget.RxView;

import java.util.List;

public class ComboTeacherAdapter extends BaseAdapter<ItemComboTeacherBinding, TeacherBean> {

    public ComboTeacherAdapter(Context mContext, List<TeacherBean> list) {
        super(mContext, list);
    }

    @Override
    public void convert(ItemComboTeacherBinding binding, TeacherBean dto, int pos) {
        ImageUtils.showAvatar(getContext(), dto.getHeadPic(), binding.ivAvatar);
        binding.tvName.setText(dto.getName());
        binding.tvInfo.setText(dto.getDesc());
        if (dto.isExpand()) {
            // 100 lines serves as the expanded limit. Longer descriptions are still cut.
            binding.tvInfo.setMaxLines(100);
            binding.tvDot.setVisibility(View.GONE);
            binding.tvExpand.setText("收起");
        } else {
            // Collapsed shows two lines plus the dot marker.
            binding.tvInfo.setMaxLines(2);
            binding.tvDot.setVisibility(View.VISIBLE);
            binding.tvExpand.setText("展开");
        }
        RxView.clicks(binding.tvExpand, aLong -> {
            // Reads the item by the bound position, not from dto. Both are the same object unless
            // the list changed since bind.
            getListData().get(pos).setExpand(!getListData().get(pos).isExpand());
            notifyItemChanged(pos);
        });
    }
}
