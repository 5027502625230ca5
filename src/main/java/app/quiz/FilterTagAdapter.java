/*
 * Renders a list of TimeUtil.DayItem entries as day labels, and gives the entry flagged as today a
 * drawable background. initItemView fills the inherited binding field, and bindItem sets one row's
 * text and background from its item.
 */
package app.quiz;

import app.base.adapter.BaseRecyclerAdapter;
import app.binding.ItemQbDayLxDayBinding;
import app.util.TimeUtil;

import android.content.Context;
import android.view.LayoutInflater;

import com.ketang99.qsx.R;

import java.util.List;

public class FilterTagAdapter extends BaseRecyclerAdapter<ItemQbDayLxDayBinding, TimeUtil.DayItem> {

    public FilterTagAdapter(Context context, List<TimeUtil.DayItem> items) {
        super(context, items);
    }

    @Override
    public void initItemView() {
        binding = ItemQbDayLxDayBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void bindItem(ItemQbDayLxDayBinding binding, TimeUtil.DayItem item, int position) {
        binding.day.setText(item.label);
        if (item.today) {
            binding.day.setBackgroundResource(R.drawable.bg_trans_ff_3);
        } else {
            // The background is cleared rather than left alone, so a row view reused for a
            // non-today item does not keep the today highlight.
            binding.day.setBackground(null);
        }
    }
}
