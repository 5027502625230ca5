/*
 * Builds the coupon screen: a three-tab strip over a pager that holds a single list page. The tabs
 * are not linked to the pager, so picking one never changes pages; instead it posts an app-wide
 * event with the tab index, and the list page reacts to it. initData does nothing.
 */
package com.garrotec.lyjy.ui.main.mine.activity;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.garrotec.lyjy.App;
import com.garrotec.lyjy.ui.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.Collections;
import java.util.List;

import app.binding.ActivityCouponBinding;
import app.home.ExamPagerAdapter;
import app.mine.list.CouponListFragment;
import event.EventMessage;
import event.EventType;

/**
 * 我的优惠券: one coupon list; the tabs pick which coupons it shows. CouponListFragment switches on
 * ENTER_COUPON_SELECT with the tab's index (0 unused, 1 used, 2 expired).
 */
public class CouponActivity extends BaseActivity<ActivityCouponBinding> {

    private static final String[] TABS = {"未使用", "已使用", "已过期"};

    @Override
    public void initViewBinding() {
        vb = ActivityCouponBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initView() {
        for (String tab : TABS) {
            vb.recordTabs.addTab(vb.recordTabs.newTab().setText(tab));
        }
        // One page only, so the pager never swipes between tabs; the index event carries the
        // filter.
        List<Fragment> pages = Collections.singletonList(new CouponListFragment());
        vb.viewPager.setAdapter(new ExamPagerAdapter(getSupportFragmentManager(), pages));
    }

    @Override
    public void initClick() {
        vb.recordTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Picking 已过期, the third tab, posts 2; reselecting the current tab posts nothing,
                // as onTabReselected is empty.
                App.postEvent(new EventMessage(EventType.ENTER_COUPON_SELECT, tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void initData() {
    }
}
