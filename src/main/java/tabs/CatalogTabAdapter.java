/*
 * Supplies tab views and an indicator to a CommonNavigator for a ViewPager, one tab per title.
 * Tabs whose title contains the literal 目录 are wrapped in a BadgePagerTitleView that carries a
 * small 试听 badge; the other tabs come from TabViewFactory. Clicking any tab moves the pager to
 * that tab's index. The badge built in getTitleView is kept in a public field so that
 * setBadgeVisibility can toggle it later.
 */
package tabs;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ketang99.qsx.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;

import indicator.TabViewFactory;

public class CatalogTabAdapter extends CommonNavigatorAdapter {


    public List<String> titles;
    /**
     * Holds only the most recently built badge. If several titles match, or the tab views are
     * rebuilt, the earlier badges can no longer be reached.
     */
    public TextView badgeView;
    public ViewPager pager;

    /**
     * Does nothing until getTitleView has built a catalog tab. A rebuilt tab creates a fresh badge
     * that starts GONE, so the visibility must be set again.
     */
    public void setBadgeVisibility(int visibility) {
        if (badgeView != null)
            badgeView.setVisibility(visibility);
    }

    public CatalogTabAdapter(List<String> titles,ViewPager pager) {
        this.titles = titles;
        this.pager = pager;
    }

    @Override
    public int getCount() {
        // A null title list yields zero tabs rather than an exception.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return TabViewFactory.catalogIndicator(context);
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // The catalog tab carries a badge view that is hidden until shown via setBadgeVisibility
        if (titles != null && titles.size() > 0&&titles.get(index).contains("目录")) {
            // The text shifts from the 333333 grey resource to the 0384FC blue resource as the tab
            // becomes selected, at 16 sp.
            ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
            colorTransitionPagerTitleView.setNormalColor(context.getResources().getColor(R.color.color_333333));
            colorTransitionPagerTitleView.setSelectedColor(context.getResources().getColor(R.color.color_0384FC));
            colorTransitionPagerTitleView.setTextSize(16f);
            colorTransitionPagerTitleView.setText(titles.get(index));
            colorTransitionPagerTitleView.setOnClickListener(v -> onTryTabClick(index, v));

            BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);

            badgePagerTitleView.setInnerPagerTitleView(colorTransitionPagerTitleView);

            badgeView = new TextView(context);
            // The badge is a 22 by 22 dp square with 4 dp of horizontal padding, converted to
            // pixels for this context's density.
            badgeView.setLayoutParams(new LinearLayout.LayoutParams(UIUtil.dip2px(context, 22), UIUtil.dip2px(context, 22)));
            badgeView.setText("试听");
            badgeView.setGravity(Gravity.CENTER);
            badgeView.setTextColor(Color.WHITE);
            badgeView.setTextSize(11f);
            badgeView.setVisibility(View.GONE);
            badgeView.setPadding(UIUtil.dip2px(context, 4), 0, UIUtil.dip2px(context, 4), 0);
            badgeView.setBackgroundResource(R.drawable.bg_video_try);

            badgePagerTitleView.setBadgeView(badgeView);
            // Pins the badge 2 dp past the right edge of the title text and level with its top.
            badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, UIUtil.dip2px(context, 2)));
            badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, 0));
            // Keeps the badge when the tab is selected, so only setBadgeVisibility controls it.
            badgePagerTitleView.setAutoCancelBadge(false);

            return badgePagerTitleView;
        } else {
            return TabViewFactory.catalogTitleView(context, titles.get(index),
                    (v -> onTabClick(index, v)));
        }
    }

    private void onTabClick(int index, View view) {
        pager.setCurrentItem(index);
    }

    private void onTryTabClick(int index, View view) {
        pager.setCurrentItem(index);
    }
}
