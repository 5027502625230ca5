/*
 * Binds teacher cards with an avatar, a name and a description that either collapses to two lines
 * or expands; tapping the expand label flips the teacher's expand flag and rebinds that card.
 */
package app.combo.adapter;

import image.ImageLoader3;

import app.util.view.ClickUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.garrotec.lyjy.ui.combo.model.TeacherBean;

import java.util.List;

import app.binding.ItemComboTeacherBinding;


import app.base.adapter.BaseRecyclerAdapter;

public class TeacherAdapter extends BaseRecyclerAdapter<ItemComboTeacherBinding, TeacherBean> {
    public TeacherAdapter(Context context, List<TeacherBean> data) {
        super(context, data);
    }


    @Override
    public void initItemView() {
        binding = ItemComboTeacherBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void bindItem(ItemComboTeacherBinding binding, TeacherBean item, int pos) {
        ImageLoader3.loadImage(item.getHeadPic(), binding.avatarImage);
        binding.nameText.setText(item.getName());
        binding.infoText.setText(item.getDesc());
        if (item.isExpand()) {
            // 100 lines serves as the expanded limit; the dot marker shows only while the text is
            // collapsed to 2 lines.
            binding.infoText.setMaxLines(100);
            binding.dotText.setVisibility(View.GONE);
            binding.expandText.setText("收起");
        } else {
            binding.infoText.setMaxLines(2);
            binding.dotText.setVisibility(View.VISIBLE);
            binding.expandText.setText("展开");
        }

        ClickUtils.onClickDebounced(binding.expandText, v -> {
            toggleExpand(pos, v);
        });
    }

    // 切换展开状态
    private void toggleExpand(int pos, View v) {
        // Reads the item through getData() at the position captured when the card was bound; the
        // rebind then swaps the label between its collapse and expand text.
        getData().get(pos).setExpand(!getData().get(pos).isExpand());
        notifyItemChanged(pos);
    }
}
