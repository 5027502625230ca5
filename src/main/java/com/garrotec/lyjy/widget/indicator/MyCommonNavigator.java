package com.garrotec.lyjy.widget.indicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * CommonNavigator whose tabs can be given a fixed height and a gap on their left (both in dp),
 * for the pill-shaped tabs of the combo pages. Each tab is put in a slot that holds it at that
 * height, centred vertically, and passes the navigator's calls on to it.
 */
public class MyCommonNavigator extends CommonNavigator {

    public int indicatorHeight;
    public int indicatorLeftMargin;

    public MyCommonNavigator(Context context) {
        super(context);
    }

    /** Height of each tab in dp; 0 leaves the tabs as tall as the navigator. */
    public void setIndicatorHeight(int indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
    }

    /** Gap before each tab in dp. */
    public void setIndicatorLeftMargin(int indicatorLeftMargin) {
        this.indicatorLeftMargin = indicatorLeftMargin;
    }

    @Override
    public void setAdapter(CommonNavigatorAdapter adapter) {
        super.setAdapter(adapter == null ? null : new SlotAdapter(adapter));
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Hands out the wrapped adapter's tabs in slots, and follows its data changes. */
    private class SlotAdapter extends CommonNavigatorAdapter {
        private final CommonNavigatorAdapter inner;

        SlotAdapter(CommonNavigatorAdapter inner) {
            this.inner = inner;
            inner.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getCount() {
            return inner.getCount();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int index) {
            IPagerTitleView title = inner.getTitleView(context, index);
            if (!(title instanceof View) || (indicatorHeight == 0 && indicatorLeftMargin == 0)) {
                return title;
            }
            return new TitleSlot(context, title);
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            return inner.getIndicator(context);
        }
    }

    /** A tab placed at the set height and left gap; its text bounds are given in slot terms. */
    private class TitleSlot extends FrameLayout implements IMeasurablePagerTitleView {
        private final IPagerTitleView title;
        private final View view;

        TitleSlot(Context context, IPagerTitleView title) {
            super(context);
            this.title = title;
            this.view = (View) title;
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT,
                    indicatorHeight > 0 ? dp(indicatorHeight) : LayoutParams.MATCH_PARENT,
                    Gravity.CENTER_VERTICAL);
            lp.leftMargin = dp(indicatorLeftMargin);
            addView(view, lp);
        }

        @Override
        public void onSelected(int index, int totalCount) {
            title.onSelected(index, totalCount);
        }

        @Override
        public void onDeselected(int index, int totalCount) {
            title.onDeselected(index, totalCount);
        }

        @Override
        public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
            title.onLeave(index, totalCount, leavePercent, leftToRight);
        }

        @Override
        public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            title.onEnter(index, totalCount, enterPercent, leftToRight);
        }

        @Override
        public int getContentLeft() {
            return view.getLeft() + (title instanceof IMeasurablePagerTitleView
                    ? ((IMeasurablePagerTitleView) title).getContentLeft() : 0);
        }

        @Override
        public int getContentTop() {
            return view.getTop() + (title instanceof IMeasurablePagerTitleView
                    ? ((IMeasurablePagerTitleView) title).getContentTop() : 0);
        }

        @Override
        public int getContentRight() {
            return view.getLeft() + (title instanceof IMeasurablePagerTitleView
                    ? ((IMeasurablePagerTitleView) title).getContentRight() : view.getWidth());
        }

        @Override
        public int getContentBottom() {
            return view.getTop() + (title instanceof IMeasurablePagerTitleView
                    ? ((IMeasurablePagerTitleView) title).getContentBottom() : view.getHeight());
        }
    }
}
