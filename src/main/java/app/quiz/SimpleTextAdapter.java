/*
 * Shows the weekday text of each TimeUtil.DayItem in a week cell. It takes the same item type as
 * FilterTagAdapter but reads only the weekday field.
 */
package app.quiz;

import app.base.adapter.BaseRecyclerAdapter;
import app.binding.ItemQbDayLxWeekBinding;
import app.util.TimeUtil;

import android.content.Context;
import android.view.LayoutInflater;

import java.util.List;

public class SimpleTextAdapter extends BaseRecyclerAdapter<ItemQbDayLxWeekBinding, TimeUtil.DayItem> {

    public SimpleTextAdapter(Context context, List<TimeUtil.DayItem> items) {
        super(context, items);
    }

    @Override
    public void initItemView() {
        binding = ItemQbDayLxWeekBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void bindItem(ItemQbDayLxWeekBinding binding, TimeUtil.DayItem item, int position) {
        // The label and today flag are ignored, so no per-row background has to be reset here.
        binding.tvWeek.setText(item.weekday);
    }
}
