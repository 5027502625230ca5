/*
 * Pairs TabViewFactory's indicator-style titles with a colored indicator for a ViewPager, one tab
 * per title, and switches pages when a tab is clicked.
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

public class IndicatorTabAdapter extends CommonNavigatorAdapter {

    public List<String> titles;
    public ViewPager pager;
    /**
     * Read each time getIndicator runs. The two-argument constructor leaves it at 0, which is
     * passed to the factory as it is.
     */
    public int indicatorColor;

    public IndicatorTabAdapter(List<String> titles, ViewPager pager) {
        this.titles = titles;
        this.pager = pager;
    }

    public IndicatorTabAdapter(List<String> titles, ViewPager pager, int indicatorColor) {
        this.titles = titles;
        this.pager = pager;
        this.indicatorColor = indicatorColor;
    }

    @Override
    public int getCount() {
        // Null titles mean zero tabs.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return TabViewFactory.coloredIndicator(context, indicatorColor);
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        // Each tab's click handler selects the page at the index captured when the view was built;
        // tapping the first tab calls setCurrentItem(0).
        return TabViewFactory.indicatorTitleView(context, titles.get(index), view -> selectPage(index, view));
    }

    private void selectPage(int index, View view) {
        pager.setCurrentItem(index);
    }
}
