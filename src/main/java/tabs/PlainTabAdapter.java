/*
 * Supplies plain title views and a colored indicator from TabViewFactory for a ViewPager, one tab
 * per title; a null list gives zero tabs.
 */
package tabs;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import indicator.TabViewFactory;

public class PlainTabAdapter extends CommonNavigatorAdapter {

    public List<String> titles;
    public ViewPager pager;

    public PlainTabAdapter(List<String> titles, ViewPager pager) {
        this.titles = titles;
        this.pager = pager;
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Always asks for the colored indicator with 0 as its color, unlike IndicatorTabAdapter,
        // which passes a configurable value.
        return TabViewFactory.coloredIndicator(context, 0);
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        // Clicking a tab moves the pager to the index captured here.
        return TabViewFactory.plainTitleView(context, titles.get(index), view -> selectPage(index, view));
    }

    private void selectPage(int index, View view) {
        pager.setCurrentItem(index);
    }
}
