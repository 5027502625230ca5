/*
 * Builds a four-page pager with a tab strip for the user's class records and opens it on the page
 * the caller asked for.
 */
package com.garrotec.lyjy.ui.main.mine.activity;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.garrotec.lyjy.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.binding.MyClassBinding;
import app.home.ExamPagerAdapter;
import app.mine.list.ExamRecordFragment;
import app.mine.list.LiveRecordFragment;
import app.mine.list.StudentResourceFragment;
import app.mine.list.VideoRecordFragment;

/**
 * 我的班级: the user's class records by kind, one tab each (recorded, live, papers, system
 * classes). The "position" extra picks the tab shown first.
 */
public class MyClassActivity extends BaseActivity<MyClassBinding> {

    @Override
    public void initViewBinding() {
        vb = MyClassBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initView() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new VideoRecordFragment());
        fragments.add(new LiveRecordFragment());
        fragments.add(new ExamRecordFragment());
        fragments.add(new StudentResourceFragment());
        // Titles pair with fragments by index, so both lists must keep the same order and length.
        List<String> titles = Arrays.asList("录播", "直播", "题库", "系统班");
        vb.viewPager.setAdapter(new ExamPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // This is 3 here, so every page beside the current one stays created and keeps its state
        // when tabs change.
        vb.viewPager.setOffscreenPageLimit(fragments.size() - 1);
        vb.tabLayout.setupWithViewPager(vb.viewPager);
        // A missing extra gives 0; an out-of-range value such as 5 or -1 is ignored and the first
        // page stays, while 2 opens 题库.
        int position = getIntent().getIntExtra("position", 0);
        if (position >= 0 && position < fragments.size()) {
            vb.viewPager.setCurrentItem(position);
        }
    }

    @Override
    public void initClick() {
    }

    @Override
    public void initData() {
    }
}
