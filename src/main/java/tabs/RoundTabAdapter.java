/*
 * Renders the tabs as background title views for a ViewPager, with no indicator, one tab per
 * title. Clicking a tab selects its page.
 */
package tabs;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ketang99.qsx.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import indicator.TabViewFactory;

public class RoundTabAdapter extends CommonNavigatorAdapter {

    public List<String> titles;
    public ViewPager pager;

    public RoundTabAdapter(List<String> titles,ViewPager pager){
        this.titles = titles;
        this.pager = pager;
    }

    @Override
    public int getCount() {
        return titles==null?0:titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // No indicator is supplied, so the selected tab shows only through its title view.
        return null;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        // Passes fixed values: the grey 666666 and blue 0384FC color resources and the
        // bg_solid_0384fc_15 drawable. TextTabAdapter differs only in the drawable.
        return TabViewFactory.backgroundTitleView(context, titles.get(index),
                14,R.color.color_666666,R.color.color_0384FC,0,R.drawable.bg_solid_0384fc_15,
                view -> selectPage(index, view));
    }

    private void selectPage(int index, View view){
        pager.setCurrentItem(index);
    }
}
