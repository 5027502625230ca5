/*
 * Lists the questions of one subject in six tabs under a MagicIndicator tab strip. initView reads
 * the subject, category and title from intent extras. initData builds the tabs, each a
 * FavoriteErrorFragment or SubjectListFragment created with the same type id and mode 1. The
 * header count follows EXAM_COLLECT_OR_ERROR_COUNTS events, and the clear action posts
 * EXAM_DEL_COLLECT once the user confirms. Of the PagedLoadListener callbacks, only onFailure does
 * anything.
 */
package com.garrotec.lyjy.ui.main.qb;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.util.view.ClickUtils;

import event.EventMessage;
import event.EventType;

import com.garrotec.lyjy.App;
import com.garrotec.lyjy.ui.base.BaseActivity;
import com.garrotec.lyjy.ui.common.model.ResourceCategoryBean;

import app.ui.questionbank.FavoriteErrorFragment;
import app.ui.questionbank.SubjectListFragment;

import app.dialog.DialogHelper;
import app.home.ExamPagerAdapter;
import app.content.ResourceCategoryPresenter;
import app.base.adapter.Inject;
import app.binding.ActivityQbCollectBinding;
import app.mvp.view.PagedLoadListener;
import app.util.StatusBarUtils;
import tabs.SizedTabAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class QBCollectActivity extends BaseActivity<ActivityQbCollectBinding> implements PagedLoadListener {
    public String title;
    public String subjectId = "";
    public String categoryId = "";

    @Inject
    public ResourceCategoryPresenter presenter;

    @Override
    public void initViewBinding() {
        vb = ActivityQbCollectBinding.inflate(LayoutInflater.from(this));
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
            // For this event type, event.data must be a boxed Integer, or the cast fails.
            int counts = (int) event.data;
            vb.tvCounts.setText(counts + "");
        }
    }

    @Override
    public void initClick() {
        // The right icon starts hidden; its debounced handler asks for confirmation before
        // anything is cleared.
        vb.mTitleBarView.getIv_right1().setVisibility(View.GONE);
        ClickUtils.onClickDebounced(vb.mTitleBarView.getIv_right1(), this::onClearClick);
    }

    private void onClearClick(View v) {
        DialogHelper.showMessageDialog(mContext, "是否一键清除该类型下的所有试题？", QBCollectActivity::onClearAllClick);
    }

    /**
     * Passed as the dialog's confirm callback. It only posts EXAM_DEL_COLLECT and leaves the
     * clearing to whatever handles that event.
     */
    public static void onClearAllClick(View v) {
        App.postEventWrapped(EventType.EXAM_DEL_COLLECT);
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
        subjectId = getIntent().getStringExtra("PARAM_ID");
        categoryId = getIntent().getStringExtra("PARAM_ID2");
        title = getIntent().getStringExtra("PARAM_CONTENT2");
        vb.mTitleBarView.setTitle(title);
    }

    public void setupTabs() {
        // The category id is used when present. Null or empty falls back to the subject id, since
        // TextUtils.isEmpty treats both as empty.
        String typeId = TextUtils.isEmpty(categoryId) ? subjectId : categoryId;
        List<String> fTitles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        // Titles and fragments are added in pairs because the tab strip and the pager match them
        // by index. The last argument of SubjectListFragment selects the paper category, and the
        // first and last tabs use FavoriteErrorFragment with modes 1 and 3.
        fTitles.add("章节练习");
        fragments.add(FavoriteErrorFragment.newInstance(typeId, 1));
        fTitles.add("模拟试题");
        fragments.add(SubjectListFragment.newInstance(typeId, 1, "A6EF0133-8A1D-8DEC-7370-39F81488172D"));
        fTitles.add("历年真题");
        fragments.add(SubjectListFragment.newInstance(typeId, 1, "A096EFA1-3043-B86B-9419-39F81488542D"));
        fTitles.add("每日一练");
        fragments.add(SubjectListFragment.newInstance(typeId, 1, "683B3F45-67E2-590F-CB76-39F81488C763"));
        fTitles.add("密押试题");
        fragments.add(SubjectListFragment.newInstance(typeId, 1, "50C403DD-6D0E-472A-B1C3-BE8F20CAA437"));
        fTitles.add("考点练习");
        fragments.add(FavoriteErrorFragment.newInstance(typeId, 3));

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new SizedTabAdapter(fTitles, vb.viewPager));
        vb.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(vb.magicIndicator, vb.viewPager);

        ExamPagerAdapter pagerAdapter = new ExamPagerAdapter(getSupportFragmentManager(), fragments);
        vb.viewPager.setAdapter(pagerAdapter);
        // With six pages the limit is 5, so every tab stays created and keeps its state while the
        // user switches.
        vb.viewPager.setOffscreenPageLimit(fragments.size() - 1);// 设置缓存的页数
    }
}
