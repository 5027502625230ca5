/*
 * Shows a three-page swipeable welcome guide whose indicator dots follow the selected page, and
 * leaves for MainActivity when any page's skip text is tapped. initView inflates the three page
 * layouts into views, hands them to GuidePagerAdapter and registers a page listener that calls
 * updatePoints. initClick then finds a tv_skip view inside each page, so it relies on views
 * already being filled. Every skip path starts MainActivity and finishes this activity, so Back
 * does not return to the guide.
 */
package com.garrotec.lyjy.ui.common.activity;

import app.util.view.ClickUtils;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.garrotec.lyjy.R;
import com.garrotec.lyjy.ui.base.BaseActivity;
import com.garrotec.lyjy.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import app.adapter.GuidePagerAdapter;

import app.binding.ActivityWelcomeGuideBinding;

import app.util.StatusBarUtils;

public class WelcomeGuideActivity extends BaseActivity<ActivityWelcomeGuideBinding> {

    /**
     * The three inflated guide pages in swipe order; indexes 0 to 2 match both the pager positions
     * and the skip handlers wired in initClick.
     */
    public List<View> views;
    public GuidePagerAdapter guidePagerAdapter;

    @Override
    public void initViewBinding() {
        vb = ActivityWelcomeGuideBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initClick() {
        // Throws if this runs before initView has filled views, and each page layout must contain
        // its own tv_skip.
        ClickUtils.onClickDebounced(views.get(0).findViewById(R.id.tv_skip), view -> onFirstGuideSkip(view));
        ClickUtils.onClickDebounced(views.get(1).findViewById(R.id.tv_skip), view -> onSecondGuideSkip(view));
        ClickUtils.onClickDebounced(views.get(2).findViewById(R.id.tv_skip), view -> onThirdGuideSkip(view));
    }

    /**
     * 首页跳过
     */
    private void onFirstGuideSkip(View view) {
        // Finishing after starting MainActivity removes the guide from the back stack.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * 二页跳过
     */
    private void onSecondGuideSkip(View view) {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * 三页跳过
     */
    private void onThirdGuideSkip(View view) {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void initView() {
        StatusBarUtils.makeTransparent(this);
        StatusBarUtils.setLightMode(this, true);
        // Lights the first dot up front because onPageSelected is not called for the initial page;
        // vb must already be inflated here.
        updatePoints(true, false, false);
        views = new ArrayList<>();
        LayoutInflater lif = getLayoutInflater();
        views.add(lif.inflate(R.layout.view_guide_view1, null, false));
        views.add(lif.inflate(R.layout.view_guide_view2, null, false));
        views.add(lif.inflate(R.layout.view_guide_view3, null, false));

        guidePagerAdapter = new GuidePagerAdapter(views, this);
        vb.viewPager.setAdapter(guidePagerAdapter);
        vb.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            //描点
            @Override
            public void onPageSelected(int position) {
                // A position outside 0 to 2 matches no case and leaves the dots as they were.
                switch (position) {
                    case 0:
                        updatePoints(true, false, false);
                        break;
                    case 1:
                        updatePoints(false, true, false);
                        break;
                    case 2:
                        updatePoints(false, false, true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void initData() {
    }

    /**
     * Each flag picks point_on or point_off for its own dot, so one true argument lights exactly
     * one dot, and all false would darken all three.
     */
    public final void updatePoints(boolean dot1, boolean dot2, boolean dot3) {
        if (dot1) {
            vb.dot1.setBackgroundResource(R.drawable.point_on);
        } else {
            vb.dot1.setBackgroundResource(R.drawable.point_off);
        }
        if (dot2) {
            vb.dot2.setBackgroundResource(R.drawable.point_on);
        } else {
            vb.dot2.setBackgroundResource(R.drawable.point_off);
        }
        if (dot3) {
            vb.dot3.setBackgroundResource(R.drawable.point_on);
        } else {
            vb.dot3.setBackgroundResource(R.drawable.point_off);
        }
    }
}
