/*
 * Builds a tabbed news screen from the category list the repository returns. On success it makes
 * two parallel lists, tab titles and list fragments, led by a fixed "全部" tab with category ID 0.
 * The same titles feed the MagicIndicator navigator, and the fragments feed the ViewPager adapter.
 * ViewPagerHelper.bind then forwards the pager's scrolling and selection to the indicator. The
 * back button closes the activity, and the header shows a subject name read from preferences.
 */
package com.garrotec.lyjy.ui.news;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.api.repository.NewsRepository;
import event.EventMessage;
import app.home.ExamPagerAdapter;
import app.binding.ActivityNewsBinding;
import app.util.PrefsHelper;
import app.util.view.ClickUtils;

import com.garrotec.lyjy.api.HttpResult;
import base.HttpObserver;
import com.garrotec.lyjy.ui.base.BaseActivity;
import newslist.NewsListFragment;
import com.garrotec.lyjy.ui.news.model.NewsCategory;
import com.garrotec.lyjy.widget.indicator.MyCommonNavigator;

import tabs.PlainTabAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * 新闻列表界面
 */
public class NewsActivity extends BaseActivity<ActivityNewsBinding> {

    @Override
    public void handleEventMsg(EventMessage msg) {
        super.handleEventMsg(msg);
    }

    @SuppressLint("CheckResult")
    @Override
    public void initClick() {
        ClickUtils.onClickDebounced(vb.ivBack,this::onBackClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void initData() {
        // The observer is handed the activity's disposables, and the outcome arrives in either
        // onSuccess or onError below.
        NewsRepository.getInstance().getNewsCategories().subscribe(new HttpObserver<HttpResult<List<NewsCategory>>>(disposables) {
            @Override
            public void onSuccess(HttpResult<List<NewsCategory>> temp) {
                // When the result is null or empty, no tabs are built and the pager keeps no
                // adapter.
                if (temp.result != null && temp.result.size() > 0) {
                    List<String> rt = new ArrayList<>();
                    List<Fragment> fragments = new ArrayList<>();

                    rt.add("全部"); // 第一个标签固定为“全部”
                    fragments.add(NewsListFragment.newInstance(0)); // “全部”标签的分类 ID 传 0
                    // The loop starts at 1, so the first returned category never gets a tab of its
                    // own; categories [A, B, 其他, C] give the tabs 全部, B, C.
                    for (int i = 1; i < temp.result.size(); i ++) { // 从1开始，跳过返回的第一个分类
                        if (temp.result.get(i).getName().equals("其他") || temp.result.get(i).getName().equals("其它")) {
                            continue; // 跳过名称为“其他”或“其它”的资讯分类
                        }
                        rt.add(temp.result.get(i).getName());
                        // Titles and fragments are appended in the same step, so index i of rt and
                        // index i of fragments describe the same tab.
                        fragments.add(NewsListFragment.newInstance(temp.result.get(i).getId()));
                    }

                    MyCommonNavigator commonNavigator = new MyCommonNavigator(mContext);
                    PlainTabAdapter indicatorAdapter = new PlainTabAdapter(rt, vb.viewPager);
                    commonNavigator.setAdapter(indicatorAdapter);
                    commonNavigator.setLeftPadding(UIUtil.dip2px(mContext, 10));
                    commonNavigator.setRightPadding(UIUtil.dip2px(mContext, 10));
                    vb.magicIndicator.setNavigator(commonNavigator);
                    ViewPagerHelper.bind(vb.magicIndicator, vb.viewPager);

                    ExamPagerAdapter adapter = new ExamPagerAdapter(getSupportFragmentManager(), fragments);
                    vb.viewPager.setAdapter(adapter);
                    // A limit of size − 1 lets every page stay alive once created; with 4 tabs the
                    // limit is 3.
                    vb.viewPager.setOffscreenPageLimit(fragments.size() - 1);
                }
            }

            @Override
            public void onError(int errCode, String errMessage) {
                // On failure no tabs are built, and only the error message is shown.
                showNetError(errMessage);
            }
        });
    }

    @Override
    public void initView() {
        // The header subject comes from the SP_SUBJECT_NAME preference rather than from the
        // intent.
        vb.tvSubject.setText(PrefsHelper.getStringValue("SP_SUBJECT_NAME"));
    }

    @Override
    public void initViewBinding() {
        vb = ActivityNewsBinding.inflate(LayoutInflater.from(this));
    }
}
