/*
 * Shows the bought courses of one subject. initView restores the subject id and name from
 * preferences and registers the picker launcher. initData asks the presenter for the buy state,
 * and onBuyStateChanged either shows the not-bought panel or loads study info, the calendar and
 * the category resources, which setupTabs turns into one tab per category. The subject can change
 * through a drop-down of bought subjects built in onBoughtSubjects, or through SubjectActivity,
 * whose result onSubjectPicked handles according to pickTarget. currentSubjectId is the state all
 * these steps share.
 */
package com.garrotec.lyjy.ui.main.cytalia;

import app.util.view.BuySubjectPopupWindow;
import app.util.view.ClickUtils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import androidx.activity.result.contract.ActivityResultContracts;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.garrotec.lyjy.R;
import com.garrotec.lyjy.ui.base.BaseActivity;
import com.garrotec.lyjy.ui.common.activity.SubjectActivity;
import com.garrotec.lyjy.ui.common.model.Subject;
import com.garrotec.lyjy.ui.course.activity.CourseCenterActivity;
import com.garrotec.lyjy.ui.main.mine.model.PersonalBean;
import com.garrotec.lyjy.ui.main.cytalia.model.MyCategoryResourceBean;
import com.garrotec.lyjy.widget.indicator.MyCommonNavigator;

import tabs.IndicatorTabAdapter;

import java.util.ArrayList;
import java.util.List;

import cytalia.fragment.YearCategoryFragment;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import app.home.ExamPagerAdapter;

import app.binding.CytaLiaNewBinding;

import app.base.adapter.Inject;

import app.util.DensityUtil;
import app.util.PrefsHelper;
import app.util.SubjectPrefs;

import app.mvp.view.CourseListView;

import app.download.DownloadManager;

import net.rentarex.ApiHelper;

public class CytaLiaNewActivity extends BaseActivity<CytaLiaNewBinding> implements CourseListView {

    @Inject
    public DownloadManager presenter;

    /**
     * Loaded from SP_SUBJECT_ID in initView and replaced by onSubjectPicked (target 1) or
     * onSubjectItemClick. It is read by initData, the calendar view, the category fetch and the
     * popup's row highlight.
     */
    public String currentSubjectId = "";

    public boolean ishaveBuy = false;

    /**
     * 我购买的所有科目弹框
     */
    public BuySubjectPopupWindow popup;

    /**
     * 准备选科目
     */
    private void onPickSubjectClick(View view) {
        // Target 2 makes onSubjectPicked open CourseCenterActivity for the chosen subject instead
        // of switching this screen.
        launchSubjectPicker(2);
    }

     /**
     * 选中的目标
     *
     * 1 此界面切换科目
     *
     * 2 别的界面选一个别的科目去购买。
     */
    public int pickTarget;
    /**
     * Index i matches tab i, since setupTabs hands YearCategoryFragment only its index and
     * getYearsList(i) maps it back here.
     */
    public List<MyCategoryResourceBean.CategoriesBean> categories;

    /**
     * 关闭引导提示
     */
    private void onGuideDismissClick(View view) {
        vb.llGuid.setVisibility(View.GONE);
        // The stored flag makes initView hide the guide on every later visit.
        PrefsHelper.putBooleanValue("IS_WDKC_GUID_SHOWED", true);
    }

    /**
     * 科目选取 结果返回
     */
    private void onSubjectPicked(ActivityResult result) {
        // Any result other than RESULT_OK, such as a cancel, is ignored. The Subject arrives as
        // JSON in PARAM_CONTENT.
        if (result.getResultCode() == Activity.RESULT_OK) {
            String content = result.getData().getStringExtra("PARAM_CONTENT");
            Subject subject = new Gson().fromJson(content, Subject.class);
            //选择科目
            if (pickTarget == 1) {
                currentSubjectId = subject.getId();
                vb.tvClass.setText(subject.getName());
                initData();
            } else {
                //跳转课程界面
                startActivity(new Intent(mContext, CourseCenterActivity.class)
                        .putExtra("PARAM_ID", subject.getId()));
                mContext.finish();
            }
        }
    }

    @Override
    public void initViewBinding() {
        vb = CytaLiaNewBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void showErrorState(int state, String msg) {
        // Every error state and message lead to the same view; its retry button calls initData
        // again.
        vb.mNoDataView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showStudyInfo(PersonalBean bean) {
        // Today's study time comes in minutes; the header shows hours.
        vb.tvStudyHour.setText(bean.getStudyToday() / 60 + "");
        vb.tvStudyCourse.setText(bean.getCourseCount() + "");
        vb.tvStudyDay.setText(bean.getStudyCount() + "");
    }

    //初始化界面
    @Override
    public void initView() {
        // CytaLiaActivity.showUserSubject writes these keys; if they are unset, the screen starts
        // with whatever PrefsHelper returns for a missing key.
        currentSubjectId = PrefsHelper.getStringValue("SP_SUBJECT_ID");
        vb.tvClass.setText(PrefsHelper.getStringValue("SP_SUBJECT_NAME"));
        vb.tvClass2.setText(PrefsHelper.getStringValue("SP_SUBJECT_NAME"));
        if (PrefsHelper.getBooleanValue("IS_WDKC_GUID_SHOWED")) {
            vb.llGuid.setVisibility(View.GONE);
        } else {
            vb.llGuid.setVisibility(View.VISIBLE);
        }
        // AndroidX only allows registering a result launcher before the activity reaches STARTED,
        // so it is done during view setup; launchSubjectPicker needs this to have run first.
        subjectPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onSubjectPicked);
    }

    @Override
    public void onBuyStateChanged(Boolean ishaveBuy) {//是否有购买
        // ishaveBuy must be non-null, because the if below unboxes it. A false answer shows the
        // not-bought panel and loads nothing else.
        vb.mNoDataView.setVisibility(View.GONE);
        this.ishaveBuy = ishaveBuy;
        if (ishaveBuy) {//购买了科目
            vb.llNodata.setVisibility(View.GONE);
            vb.mCoordinatorLayout.setVisibility(View.VISIBLE);
            presenter.getStudyInfo();
            vb.mCalendarLiveView.setCategoryId(currentSubjectId);
            ApiHelper.fetchCategoryResources(mContext, currentSubjectId, this::onCategoriesLoaded);
        } else {
            vb.llNodata.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onFailure(int errorCode, String message) {

    }

    private void onCategoriesLoaded(Object obj) {
        // A null result, or a response with absent or empty categories, leaves the current tabs as
        // they are; in the empty case the categories field is still replaced.
        if (obj != null) {
            MyCategoryResourceBean resp = (MyCategoryResourceBean) obj;
            categories = resp.categories;

            if (categories != null && categories.size() > 0) {
                setupTabs();
            }
        }
    }

    private void onBackClick(View view) {
        mContext.finish();
    }

    private void onRetryClick(View view) {
        initData();
    }

    //切换科目
    private void onSwitchSubjectClick(View view) {
        // The popup is built lazily: the first tap only asks the presenter for bought subjects,
        // and the popup exists once onBoughtSubjects has run; later taps toggle it.
        if (popup == null) {
            presenter.loadBoughtSubjects();
        } else {
            if (popup.isShowing()) {
                popup.dismiss();
            } else {
                // The 1 dp offset matches the 1 dp taken off the popup height in onBoughtSubjects.
                popup.showAsDropDown(vb.mTitleBarView, 0, DensityUtil.dp2px(mContext, 1));
            }
        }
    }

    /**
     * 所有科目点击
     */
    private void onSubjectItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Choosing the subject already shown only redraws and closes the popup. A different one
        // updates the id and both labels, then reloads via initData. notifyDataSetChanged recolors
        // the rows because convert compares each item with currentSubjectId.
        if (!this.currentSubjectId.equals(((Subject) adapter.getItem(position)).getId())) {
            this.currentSubjectId = ((Subject) adapter.getItem(position)).getId();
            vb.tvClass.setText(((Subject) adapter.getItem(position)).getName());
            vb.tvClass2.setText(((Subject) adapter.getItem(position)).getName());
            initData();
        }
        adapter.notifyDataSetChanged();
        popup.dismiss();
    }

    @Override
    public void initData() {
        presenter.checkBuyState(currentSubjectId);
    }

    /**
     * Throws if categories is still null or the index is outside the list.
     */
    public List<MyCategoryResourceBean.YearsBean> getYearsList(int index) {
        return categories.get(index).years;
    }

    public void setupTabs() {
        final List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < categories.size(); i++) {
            titles.add(categories.get(i).name);
            fragments.add(YearCategoryFragment.newInstance(i));
        }

        MyCommonNavigator navigator = new MyCommonNavigator(mContext);
        navigator.setAdapter(new IndicatorTabAdapter(titles, vb.viewPager));
        vb.magicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(vb.magicIndicator, vb.viewPager);
        ExamPagerAdapter adapter = new ExamPagerAdapter(getSupportFragmentManager(), fragments);
        vb.viewPager.setAdapter(adapter);
        // Keeps every tab's fragment alive; for example, 4 categories give a limit of 3. With 1
        // category, the 0 passed is raised by ViewPager to its minimum of 1.
        vb.viewPager.setOffscreenPageLimit(fragments.size() - 1);
    }


    @Override
    public void onBoughtSubjects(List<String> subjects) {

        //所有科目
        PrefsHelper.putStringValue("sp_user_buyed_subject", String.join(",", subjects));

        ArrayList<Subject> subjectdata = new ArrayList<>();
        for (int i = 0; i < subjects.size(); i++) {
            // Ids with no Subject JSON cached in SubjectPrefs are left out, so the popup can list
            // fewer subjects than were bought.
            if (SubjectPrefs.contains(subjects.get(i))) {
                Subject subject = new Gson().fromJson(SubjectPrefs.getStringValue(subjects.get(i)), Subject.class);
                subjectdata.add(subject);
            }
        }

        //显示购买的科目
        BaseQuickAdapter<Subject, BaseViewHolder> adapter =
                new BaseQuickAdapter<Subject, BaseViewHolder>(R.layout.item_pop_buy_subject, subjectdata) {
                    @Override
                    public void convert(BaseViewHolder helper, Subject item) {
                        helper.setText(R.id.classname, item.getName());
                        // The row whose id equals currentSubjectId gets the highlight color and
                        // its icon toggled; other rows use the grey color.
                        helper.setTextColor(R.id.classname, currentSubjectId.equals(item.getId()) ? Color.parseColor("#0384FC") : Color.parseColor("#666666"));
                        helper.setGone(R.id.ivIcon, currentSubjectId.equals(item.getId()));
                    }
                };
        adapter.setOnItemClickListener(this::onSubjectItemClick);

        Rect rectgle = new Rect();
        vb.getRoot().getWindowVisibleDisplayFrame(rectgle);

        // This value is the popup height: visible window height minus the title bar minus 1 dp.
        // With a frame from 0 to 2000 px, a 150 px title bar and 1 dp as 3 px, it is 1847 px.
        int statusBarHeight = rectgle.bottom
                - rectgle.top
                - vb.mTitleBarView.getHeight()
                - DensityUtil.dp2px(mContext, 1);
        popup = new BuySubjectPopupWindow(mContext, ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        popup.showBuySubject(adapter, subjectdata.size());
        popup.showAsDropDown(vb.mTitleBarView, 0, 0);
    }

    public void launchSubjectPicker(int pickTarget) {
        // Stored before launching so that, when the result returns, onSubjectPicked knows which
        // branch to take.
        this.pickTarget = pickTarget;
        Intent intent = new Intent(mContext, SubjectActivity.class);
        intent.putExtra("PARAM_BOOLEAN", true);
        subjectPickerLauncher.launch(intent);
    }

    public ActivityResultLauncher<Intent> subjectPickerLauncher;

    @Override
    public void initClick() {

        ClickUtils.onClickDebounced(vb.flBack, this::onBackClick);
        // Retry reloads through initData, the title row toggles the bought-subject popup, and
        // tvToBuy opens the picker with target 2.
        ClickUtils.onClickDebounced(vb.mNoDataView.getRetry(), this::onRetryClick);
        ClickUtils.onClickDebounced(vb.llTitle, this::onSwitchSubjectClick);
        ClickUtils.onClickDebounced(vb.tvToBuy, this::onPickSubjectClick);
        ClickUtils.onClickDebounced(vb.tvKnow, this::onGuideDismissClick);
    }
}
