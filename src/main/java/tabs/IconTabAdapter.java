/*
 * Builds icon-style tabs and their indicator from TabViewFactory for a ViewPager, one tab per
 * title. A null title list gives no tabs, and clicking a tab sets the pager to that tab's index.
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

public class IconTabAdapter extends CommonNavigatorAdapter {

    public List<String> titles;
    public ViewPager pager;

    public IconTabAdapter(List<String> titles,ViewPager pager){
        this.titles = titles;
        this.pager = pager;
    }

    @Override
    public int getCount() {
        return titles==null?0:titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return TabViewFactory.iconIndicator(context);
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        // The lambda captures this tab's index, so each click selects its own page whichever view
        // fired it.
        return TabViewFactory.iconTitleView(context, titles.get(index), view -> selectPage(index, view));
    }

    private void selectPage(int index, View view){
        pager.setCurrentItem(index);
    }
}
