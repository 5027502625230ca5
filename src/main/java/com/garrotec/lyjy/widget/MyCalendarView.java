/*
 * Shows a one-row grid of seven days starting today, each labelled with its day of month (today as
 * "今") and TimeUtil.getChineseWeekday's text. init builds the DayItem list once. A tap goes
 * through select, which moves the single selected flag, redraws and reports that day's yyyy-MM-dd
 * string to the listener. reset moves the selection back to today without reporting it.
 */
package com.garrotec.lyjy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrotec.lyjy.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.binding.ItemMyCalendarBinding;
import app.binding.ViewMyCalendarBinding;

import app.util.TimeUtil;
import app.util.ScreenUtils;

import app.base.adapter.BaseRecyclerAdapter;

/**
 * 日历
 */
public class MyCalendarView extends FrameLayout {

    public List<DayItem> days;
    public DayAdapter adapter;

    public Context context;
    public OnSelectListener listener;

    public ViewMyCalendarBinding binding;

    /**
     * Index of the one day whose selected flag is true; select and reset keep the two in step.
     */
    public int selectedIndex = 0;

    public MyCalendarView(@NonNull Context context) {
        super(context);
        binding = ViewMyCalendarBinding.inflate(LayoutInflater.from(getContext()), this, true);
        init(context);
    }

    public MyCalendarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = ViewMyCalendarBinding.inflate(LayoutInflater.from(getContext()), this, true);
        init(context);
    }

    public MyCalendarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewMyCalendarBinding.inflate(LayoutInflater.from(getContext()), this, true);
        init(context);
    }

    public void init(Context context) {
        this.context = context;
        this.days = new ArrayList<>();
        // 处理跨年
        DateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        // index + add is the day-of-year for step i. Past the year's last day, the lenient
        // Calendar rolls into the next year; the check below then pins it to 1 January, restarts
        // index at 1 and sets add to 1. Example from day 364 of a 365-day year: 364, 365, then 366
        // rolls over to 1 January, followed by days 2, 3, 4 and 5.
        int index = calendar.get(Calendar.DAY_OF_YEAR);
        int yearOld = calendar.get(Calendar.YEAR);
        int add = 0;
        for (int i = 0; i < 7; i++) {
            calendar.set(Calendar.DAY_OF_YEAR, index + add);
            int year = calendar.get(Calendar.YEAR);
            if (year > yearOld) {
                yearOld++;
                calendar.set(yearOld, 0, 1);
                index = calendar.get(Calendar.DAY_OF_YEAR);
                add = 1;
            } else {
                add++;
            }

            DayItem day = new DayItem();
            day.date = myFormat.format(calendar.getTime());
            day.lunar = TimeUtil.getChineseWeekday(calendar);
            // Only the first entry shows "今" instead of its number, and only it starts out
            // selected.
            day.dayText = i == 0 ? "今" : calendar.get(Calendar.DAY_OF_MONTH) + "";
            day.selected = i == 0;
            days.add(day);
        }

        adapter = new DayAdapter(this.context, days);
        binding.calendarRecycler.setLayoutManager(new GridLayoutManager(this.context, 7));
        binding.calendarRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(this::select);
    }

    /**
     * The listener is called without a null check, so setOnSelectListener must run before the
     * first tap.
     */
    private void select(int position) {
        days.get(selectedIndex).selected = false;
        days.get(position).selected = true;
        selectedIndex = position;
        // Redraws the whole list because both the old and the new cell change.
        adapter.notifyDataSetChanged();
        listener.onSelect(days.get(position).date);
    }

    public void reset() {
        if (days != null) {
            // Restores today's selection but, unlike select, doesn't notify the listener; the
            // caller loads data itself.
            days.get(selectedIndex).selected = false;
            days.get(0).selected = true;
            selectedIndex = 0;
            adapter.notifyDataSetChanged();
        }
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public interface OnSelectListener {
        void onSelect(String date);
    }

    public static class DayItem {
        public String date;
        public String lunar;
        public String weekText;
        public String dayText;
        public boolean selected;
    }

    public static class DayAdapter extends BaseRecyclerAdapter<ItemMyCalendarBinding, DayItem> {

        public int itemWidth;

        public DayAdapter(Context context, List<DayItem> list) {
            super(context, list);
            // Splits the screen width into seven columns to match the grid's span of 7. For
            // example, 1080px gives 154px per day, and integer division drops the remaining 2px.
            this.itemWidth = ScreenUtils.getScreenWidth(context) / 7;
        }

        @Override
        public void initItemView() {
            binding = ItemMyCalendarBinding.inflate(LayoutInflater.from(context));
        }

        @Override
        public void bindItem(ItemMyCalendarBinding vb, DayItem model, int position) {
            // Set on every bind, so each cell ignores the width from its inflated layout.
            vb.getRoot().setLayoutParams(new RecyclerView.LayoutParams(itemWidth, RecyclerView.LayoutParams.WRAP_CONTENT));
            vb.tvWeek.setText(model.lunar);
            vb.tvDate.setText(model.dayText);
            // Unselected cells are cleared explicitly because a bound view may still carry the
            // selected background from an earlier bind.
            if (model.selected) {
                vb.tvDate.setBackgroundResource(R.drawable.bg_solid_f1_10);
            } else {
                vb.tvDate.setBackground(null);
            }
        }
    }


}
