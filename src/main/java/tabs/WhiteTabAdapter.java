/*
 * Renders background title views with no indicator for a ViewPager, one tab per title. Each click
 * moves the pager to that tab's index.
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

public class WhiteTabAdapter extends CommonNavigatorAdapter {

    public List<String> titles;
    public ViewPager pager;

    public WhiteTabAdapter(List<String> titles,ViewPager pager){
        this.titles = titles;
        this.pager = pager;
    }

    @Override
    public int getCount() {
        return titles==null?0:titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // No indicator is supplied, so selection shows through the title views only.
        return null;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        // Unlike in its siblings, the selected color is a white resource taken from another
        // module's R class, paired with the sold_round_select drawable.
        return TabViewFactory.backgroundTitleView(context, titles.get(index),
                14,R.color.color_666666, com.bokecc.vod.R.color.white,0, R.drawable.sold_round_select,
                view -> selectPage(index, view));
    }

    private void selectPage(int index, View view){
        pager.setCurrentItem(index);
    }
}
