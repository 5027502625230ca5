/*
 * Renders the tabs as background title views for a ViewPager, without an indicator. A null title
 * list gives no tabs, and clicking a tab selects its page.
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

public class TextTabAdapter extends CommonNavigatorAdapter {

    public List<String> titles;
    public ViewPager pager;

    public TextTabAdapter(List<String> titles,ViewPager pager){
        this.titles = titles;
        this.pager = pager;
    }

    @Override
    public int getCount() {
        return titles==null?0:titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Returns null, so selection shows only in each title view.
        return null;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        // Uses the same fixed arguments as RoundTabAdapter except for the bg_solid_0384fc_3
        // drawable, so the two differ in the background resource alone.
        return TabViewFactory.backgroundTitleView(context, titles.get(index),
                14,R.color.color_666666,R.color.color_0384FC,0,R.drawable.bg_solid_0384fc_3,
                view -> selectPage(index, view));
    }

    private void selectPage(int index, View view){
        pager.setCurrentItem(index);
    }
}
