/*
 * Builds the same six-tab question list as the collect screen, for a chapter when one is given and
 * otherwise for the subject. Every fragment gets mode 2, or 4 for the last tab, where the collect
 * screen passes 1 and 3. initView resolves the id from intent extras and initData builds the tabs
 * from it. The header count follows EXAM_COLLECT_OR_ERROR_COUNTS events. There is no clear action,
 * and of the presenter callbacks only onFailure does anything.
 */
package com.garrotec.lyjy.ui.main.qb;

import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import event.EventMessage;
import event.EventType;

import com.garrotec.lyjy.ui.base.BaseActivity;
import com.garrotec.lyjy.ui.common.model.ResourceCategoryBean;

import app.ui.questionbank.FavoriteErrorFragment;
import app.ui.questionbank.SubjectListFragment;

import app.home.ExamPagerAdapter;
import app.content.ResourceCategoryPresenter;
import app.base.adapter.Inject;
import app.binding.ErrorBookBinding;
import app.mvp.view.PagedLoadListener;
import app.util.StatusBarUtils;
import tabs.SizedTabAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class QBErrorBookActivity extends BaseActivity<ErrorBookBinding> implements PagedLoadListener {
    public String subjectId = "";
    /**
     * When the "PARAM_ID2" extra is non-empty, it replaces subjectId, so every tab loads by
     * chapter instead of by subject.
     */
    public String chapterId = "";
    public String title;

    @Inject
    public ResourceCategoryPresenter presenter;

    @Override
    public void initViewBinding() {
        vb = ErrorBookBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void onCategoriesLoaded(List<ResourceCategoryBean> list) {

    }

    @Override
    public void onFailure(int status, String message) {
        showNetError(message);
    }

    @Override
    public void handleEventMsg(EventMessage event) {
        super.handleEventMsg(event);
        if (event.type == EventType.EXAM_COLLECT_OR_ERROR_COUNTS) {
            // As in the collect screen, event.data must be a boxed Integer for this event type.
            int counts = (int) event.data;
            vb.tvCounts.setText(counts + "");
        }
    }

    @Override
    public void initClick() {
    }

    @Override
    public void initData() {
        setupTabs();
    }

    @Override
    public void initView() {
        StatusBarUtils.setLightMode(this, false);
        StatusBarUtils.makeTransparent(this);
        StatusBarUtils.fitStatusBar(this, vb.llTop);
        chapterId = getIntent().getStringExtra("PARAM_ID2");
        title = getIntent().getStringExtra("PARAM_CONTENT2");
        vb.titleBarView.setTitle(title);
        // TextUtils.isEmpty also treats a missing extra (null) as empty, which falls back to the
        // "PARAM_ID" extra.
        if (TextUtils.isEmpty(chapterId)) {
            subjectId = getIntent().getStringExtra("PARAM_ID");
        } else {
            subjectId = chapterId;
        }
    }

    public void setupTabs() {
        List<String> fTitles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        // Titles and fragments stay paired by index. The SubjectListFragment tabs reuse the
        // collect screen's category id strings with mode 2 in place of 1.
        fTitles.add("章节练习");
        fragments.add(FavoriteErrorFragment.newInstance(subjectId, 2));
        fTitles.add("模拟试题");
        fragments.add(SubjectListFragment.newInstance(subjectId, 2, "A6EF0133-8A1D-8DEC-7370-39F81488172D"));
        fTitles.add("历年真题");
        fragments.add(SubjectListFragment.newInstance(subjectId, 2, "A096EFA1-3043-B86B-9419-39F81488542D"));
        fTitles.add("每日一练");
        fragments.add(SubjectListFragment.newInstance(subjectId, 2, "683B3F45-67E2-590F-CB76-39F81488C763"));
        fTitles.add("密押试题");
        fragments.add(SubjectListFragment.newInstance(subjectId, 2, "50C403DD-6D0E-472A-B1C3-BE8F20CAA437"));
        fTitles.add("考点练习");
        fragments.add(FavoriteErrorFragment.newInstance(subjectId, 4));

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new SizedTabAdapter(fTitles, vb.viewPager));
        vb.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(vb.magicIndicator, vb.viewPager);

        ExamPagerAdapter pagerAdapter = new ExamPagerAdapter(getSupportFragmentManager(), fragments);
        vb.viewPager.setAdapter(pagerAdapter);
        // Six pages give a limit of 5, so all tabs stay created while the user switches between
        // them.
        vb.viewPager.setOffscreenPageLimit(fragments.size() - 1);// 设置缓存的页数
    }


}
