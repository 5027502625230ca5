/*
 * Lists organization names from UserBean items and tracks one chosen position. Tapping a name
 * records the position, colors that row at once and reports the position to an optional listener.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.ui.common.model.UserBean;

import java.util.List;

import app.binding.SelectInstitutionItemBinding;

import app.base.adapter.BaseRecyclerAdapter;

/**
 * 功  能: 机构选择
 */
public class OrgSelectAdapter extends BaseRecyclerAdapter<SelectInstitutionItemBinding, UserBean> {
    /**
     * -1 means nothing is chosen yet, so no row is highlighted at first.
     */
    public int selectedPosition = -1;
    public Context context;

    public OrgSelectAdapter(Activity context, List<UserBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    public void initItemView() {
        binding = SelectInstitutionItemBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void bindItem(SelectInstitutionItemBinding binding, UserBean item, int position) {
        binding.tvName.setText(item.getOrgName());
        // The lambda captures the position this row was bound with.
        binding.tvName.setOnClickListener(view -> {
            onOrgClick(position, binding, view);
        });
        // The highlight follows selectedPosition as it stands at bind time.
        if (position == selectedPosition) {
            binding.tvName.setTextColor(context.getResources().getColor(R.color.color_0E89FC));
        } else {
            binding.tvName.setTextColor(context.getResources().getColor(R.color.color_666666));
        }
    }

    /**
     * 点击机构选择按钮时触发
     */
    private void onOrgClick(int position, SelectInstitutionItemBinding binding, View view) {
        // Only the tapped row is recolored here; other rows reflect the new selection when they
        // are bound again.
        selectedPosition = position;
        binding.tvName.setTextColor(context.getResources().getColor(R.color.color_0E89FC));
        // The listener is optional; when it is null the selection is only stored.
        if (listener != null) {
            listener.onItemSelect(position);
        }
    }

    public OnItemSelectListener listener;

    public interface OnItemSelectListener {
        void onItemSelect(int selectedPosition);
    }

    /**
     * 选中事件
     */
    public void setOnSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

}
