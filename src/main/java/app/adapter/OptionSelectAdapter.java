/*
 * Binds pull-down option rows to SelectBean items, showing each title in blue or grey according to
 * the item's own selected flag.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.ui.common.model.SelectBean;

import java.util.List;

import app.binding.PopPullDownBinding;

import app.base.adapter.BaseRecyclerAdapter;

/**
 * 功  能: 下拉选择项，选中项高亮
 */
public class OptionSelectAdapter extends BaseRecyclerAdapter<PopPullDownBinding, SelectBean> {

    public OptionSelectAdapter(Context context, List<SelectBean> data) {
        super(context, data);
    }

    @Override
    public void initItemView() {
        // Inflated without a parent and stored in the base class's binding field.
        binding = PopPullDownBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void bindItem(PopPullDownBinding binding, SelectBean item, int position) {
        binding.contentText.setText(item.getTitle());
        // The color is chosen on every bind from isSelected, so moving the highlight means
        // updating the flags and rebinding; both branches set a color so recycled rows never keep
        // the old one.
        if (item.isSelected()) {
            binding.contentText.setTextColor(getContext().getResources().getColor(R.color.color_0384FC));
        } else {
            binding.contentText.setTextColor(getContext().getResources().getColor(R.color.color_666666));
        }
    }


}
