/*
 * Drives a single-selection list of practice categories. selectedPosition records the clicked row;
 * bindItem styles that row as selected and, before any click, styles row 0 as if selected. A click
 * updates the position, tells the registered listener and rebinds every row so the previously
 * selected row returns to the plain style.
 */
package app.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.ui.main.home.model.PracticeBean;

import java.util.List;

import app.base.adapter.BaseRecyclerAdapter;
import app.binding.CurriculumLeftItemBinding;

public class PracticeAdapter extends BaseRecyclerAdapter<CurriculumLeftItemBinding, PracticeBean> {
    /**
     * -1 means no row has been clicked yet; bindItem then highlights row 0 as the default.
     */
    public int selectedPosition = -1;

    public PracticeAdapter(Activity context, List<PracticeBean> selectables) {
        super(context, selectables);
    }

    @Override
    public void initItemView() {
        binding = CurriculumLeftItemBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void bindItem(CurriculumLeftItemBinding binding, PracticeBean bean, int position) {
        binding.tvTitle.setText(bean.getName());
        // The lambda captures the position at bind time; each click calls notifyDataSetChanged,
        // which rebinds the rows with current positions.
        binding.container.setOnClickListener(view -> onItemClick4(position, view));
        if (position == selectedPosition) {
            // 当前项被选中
            binding.tvTitle.setTextSize(16);
            binding.ivNaviga.setVisibility(View.VISIBLE);
            binding.tvTitle.setTextColor(context.getResources().getColor(R.color.color_007AFF));
            binding.container.setBackgroundColor(context.getResources().getColor(R.color.color_FFFFFF));

        } else if (selectedPosition == -1 && position == 0) {
            binding.tvTitle.setTextSize(16);
            binding.tvTitle.setTextColor(context.getResources().getColor(R.color.color_007AFF));
            binding.ivNaviga.setVisibility(View.VISIBLE);
            binding.container.setBackgroundColor(context.getResources().getColor(R.color.primary));
        } else {
            // 未选中
            binding.tvTitle.setTextSize(14);
            binding.ivNaviga.setVisibility(View.INVISIBLE);
            binding.tvTitle.setTextColor(context.getResources().getColor(R.color.color_333333));
            binding.container.setBackgroundColor(context.getResources().getColor(R.color.color_F8F8F8));
        }
    }

    private void onItemClick4(int position, View view) {
        selectedPosition = position;
        // The listener is optional; without one a click only moves the highlight.
        if (listener != null) {
            listener.onItemSelected(position);
        }
        // Rebinding every row is what clears the highlight from the old row, including the default
        // row 0.
        notifyDataSetChanged();
    }

    public OnItemSelectListener listener;

    public interface OnItemSelectListener {
        void onItemSelected(int position);
    }

    public void setOnItemSelectedListener(OnItemSelectListener listener) {
        this.listener = listener;
    }
}
