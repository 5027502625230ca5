/*
 * Builds sized title views and their indicator from TabViewFactory for a ViewPager, one tab per
 * title. It passes a text color through and switches pages when a tab is clicked.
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

public class SizedTabAdapter extends CommonNavigatorAdapter {

    public List<String> titles;
    public ViewPager pager;

    /**
     * Handed to sizedTitleView for every tab; the two-argument constructor leaves it at 0.
     */
    public int textColor;

    public SizedTabAdapter(List<String> titles,ViewPager pager){
        this.titles = titles;
        this.pager = pager;
    }

    public SizedTabAdapter(List<String> titles,ViewPager pager,int textColor){
        this.titles = titles;
        this.pager = pager;
        this.textColor = textColor;
    }

    @Override
    public int getCount() {
        // A null title list produces zero tabs.
        return titles==null?0:titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return TabViewFactory.sizedIndicator(context);
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        // Each view's click handler captures its own index, so tapping the third tab calls
        // setCurrentItem(2).
        return TabViewFactory.sizedTitleView(context, titles.get(index),textColor, view -> selectPage(index, view));
    }

    private void selectPage(int index, View view){
        pager.setCurrentItem(index);
    }
}
