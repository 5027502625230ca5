/*
 * Shows the course home screen for one selected subject. It reads the saved subject id and name,
 * asks subjectPresenter whether that subject is bought, and if it is, loads study figures and the
 * bought child subjects into tabbed CourseListFragment pages. selectId is the state that all paths
 * share: the title-bar popup, a SubjectActivity result with type 1 and a login event each change
 * or reuse it, then call initObservers to restart the chain. Failed calls either show the retry
 * view, whose button reruns the check, or go to handleError.
 */
package app.course.home;

import app.base.adapter.BaseFragment;
import app.base.adapter.Inject;
import app.binding.FragmentCytaLiaBinding;
import app.download.DownloadManager;
import event.EventMessage;
import event.EventType;
import app.home.ExamPagerAdapter;
import app.mvp.presenter.SubjectPresenter;
import app.mvp.view.CourseListView;
import app.mvp.view.SubjectView;
import tabs.IndicatorTabAdapter;
import app.util.DensityUtil;
import app.util.PrefsHelper;
import app.util.StatusBarUtils;
import app.util.SubjectPrefs;
import app.util.UserSession;
import app.util.view.BuySubjectPopupWindow;
import app.util.view.ClickUtils;
import cytalia.fragment.CourseListFragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.ketang99.qsx.R;
import com.garrotec.lyjy.ui.common.activity.SubjectActivity;
import com.garrotec.lyjy.ui.common.model.Subject;
import com.garrotec.lyjy.ui.course.activity.CourseCenterActivity;
import com.garrotec.lyjy.ui.login.model.UserSubject;
import com.garrotec.lyjy.ui.main.mine.model.PersonalBean;
import com.garrotec.lyjy.widget.indicator.MyCommonNavigator;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class CourseHomeFragment extends BaseFragment<FragmentCytaLiaBinding> implements CourseListView, SubjectView {

    /**
     * Despite its declared type, this field issues the buy-state check, the study-info request and
     * the bought-subject request for this screen.
     */
    @Inject
    public DownloadManager subjectPresenter;
    /**
     * Used only from onBuyStateChanged, to request the child subjects of selectId.
     */
    @Inject
    public SubjectPresenter courseListPresenter;
    /**
     * Id of the subject on screen. It starts empty until initView reads SP_SUBJECT_ID, and the
     * popup compares it with equals, so it must never become null.
     */
    public String selectId = "";
    /**
     * Built lazily in onBoughtSubjects on the first title tap; later taps only show or dismiss
     * this same instance.
     */
    public BuySubjectPopupWindow buySubjectPopupWindow;
    /**
     * type 1 切换科目
     * type 2 去添加考试科目
     */
    public int type;
    public ActivityResultLauncher<Intent> activityLauncher;
    /**
     * Replaced on every setupPages call and null until the first subject list arrives, so getPages
     * can return null.
     */
    public List<Fragment> fragments;
    /**
     * Lets onResume skip the first resume, so the buy check reruns only when the user comes back
     * to the page.
     */
    public boolean isFirst = true;

    /**
     * Last buy state received; once it is true, onResume stops rechecking.
     */
    public boolean isBuy = false;

    public static CourseHomeFragment newInstance() {
        CourseHomeFragment fragment = new CourseHomeFragment();
        return fragment;
    }

    @Override
    public void initBinding() {
        binding = FragmentCytaLiaBinding.inflate(LayoutInflater.from(activity));
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initView() {
        StatusBarUtils.fitStatusBar(activity, binding.llTop);
        StatusBarUtils.fitStatusBar(activity, binding.llTop2);
        selectId = PrefsHelper.getStringValue("SP_SUBJECT_ID");
        binding.tvClass.setText(PrefsHelper.getStringValue("SP_SUBJECT_NAME"));
        binding.tvClass2.setText(PrefsHelper.getStringValue("SP_SUBJECT_NAME"));
        // Registered once during setup; handleActivityResult receives the chosen subject for both
        // the switch and the add flows.
        activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::handleActivityResult);
        // The guide stays visible until the tvKnow tap stores IS_WDKC_GUID_SHOWED.
        if (PrefsHelper.getBooleanValue("IS_WDKC_GUID_SHOWED")) {
            binding.llGuid.setVisibility(View.GONE);
        } else {
            binding.llGuid.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 监听购买状态
     *
     * @param isBuy 是否已购买
     */
    @Override
    public void onBuyStateChanged(Boolean isBuy) {
        // Each buy-state answer hides the retry view that showErrorState shows.
        binding.noDataView.setVisibility(View.GONE);
        this.isBuy = isBuy;

        // Only a bought subject loads content: study info, the live calendar for selectId, and the
        // child subjects of selectId. The map sends ParentId, IncludeSubject and OnlyBuyed in
        // insertion order, limited to bought subjects.
        if (isBuy) {
            binding.llNodata.setVisibility(View.GONE);
            binding.coordinatorLayout.setVisibility(View.VISIBLE);
            subjectPresenter.getStudyInfo();
            binding.calendarLiveView.setCategoryId(selectId);
            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
            map.put("ParentId", selectId);
            map.put("IncludeSubject", true);
            map.put("OnlyBuyed", true);
            courseListPresenter.loadSubjects(map);
        } else {
            // An unbought subject shows the llNodata panel, whose tvToBuy button opens the
            // add-subject flow.
            binding.llNodata.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirst) {
            isFirst = false;
        } else {
            //当返回页面时，刷新课程列表
            if (!isBuy) {
                // Rechecks only while the subject is unbought, so a purchase made on another
                // screen shows up on return.
                initObservers();
            }
        }
    }

    @Override
    public void showErrorState(int errorCode, String errorMsg) {
        binding.noDataView.setVisibility(View.VISIBLE);
    }

    @Override
    public void initObservers() {
        /** 查询当前科目的购买状态 */
        if (UserSession.isLoggedIn()) {
            // Skipped when logged out; the LOGIN_SUCCESS event in handleEventMsg calls this method
            // again.
            subjectPresenter.checkBuyState(selectId);
        }
    }

    @Override
    public void initData() {
        ClickUtils.onClickDebounced(binding.flBack, v -> {
            activity.finish();
        });
        //请重试
        ClickUtils.onClickDebounced(binding.noDataView.getRetry(), v -> {
            initObservers();
        });
        //点击下拉
        ClickUtils.onClickDebounced(binding.llTitle, v -> {
            // The first tap fetches the bought subjects, and the popup is built when they arrive.
            // Later taps toggle the same popup without refetching, so its list is not refreshed.
            if (buySubjectPopupWindow == null) {
                subjectPresenter.loadBoughtSubjects(); //获取科目
            } else {
                if (buySubjectPopupWindow.isShowing()) {
                    buySubjectPopupWindow.dismiss();
                } else {
                    // Drops the popup 1dp below the title bar.
                    buySubjectPopupWindow.showAsDropDown(binding.mTitleBarView, 0, DensityUtil.dp2px(getActivity(), 1.0F));
                }
            }
        });

        //点击添加科目
        ClickUtils.onClickDebounced(binding.tvToBuy, v -> {
            // Type 2 makes the chosen subject open CourseCenterActivity instead of switching.
            openSelectClass(2);
        });

        ClickUtils.onClickDebounced(binding.tvKnow, v -> {
            binding.llGuid.setVisibility(View.GONE);
            PrefsHelper.putBooleanValue("IS_WDKC_GUID_SHOWED", true);
        });
    }

    @Override
    public void showSubjects(ArrayList<Subject> subjects) {
        setupPages(subjects);
    }

    @Override
    public void showSubjectsError(int errorCode, String errorMsg) {
        handleError(errorMsg);
    }

    // 监听用户选择科目
    private void handleActivityResult(final ActivityResult result) {
        // Results other than RESULT_OK, such as a back press, are ignored; an OK result is
        // expected to carry the subject as JSON in PARAM_CONTENT.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Subject subject = new Gson().fromJson(result.getData().getStringExtra("PARAM_CONTENT"), Subject.class);
            // The switch path stays on this page and reruns the buy check for the new id.
            if (type == 1) {// 选择切换
                selectId = subject.getId();
                binding.tvClass.setText(subject.getName());
                // 重新加载所选科目
                initObservers();
            } else {// 选择添加
                // The add path opens the course center for the chosen id and closes this screen.
                startActivity(new Intent(activity, CourseCenterActivity.class).putExtra("PARAM_ID", subject.getId()));
                activity.finish();// 关闭当前页面
            }
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        handleError(errorMsg);
    }

    public void openSelectClass(int type) {
        // type must be set before launching because the result callback reads it later.
        this.type = type;
        activityLauncher.launch(new Intent(activity, SubjectActivity.class).putExtra("PARAM_BOOLEAN", true));
    }

    @Override
    public void showUserSubjectError(int errorCode, String errorMsg) {

    }

    public List<Fragment> getPages() {
        return fragments;
    }

    public void setupPages(ArrayList<Subject> data) {
        // Builds one tab title and one CourseListFragment per subject, in list order, each given
        // its id and index.
        List<String> mDataList = new ArrayList<>();
        fragments = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            mDataList.add(data.get(i).getName());
            fragments.add(CourseListFragment.newInstance(data.get(i).getId(), i));
        }
        MyCommonNavigator commonNavigator = new MyCommonNavigator(activity);
        commonNavigator.setAdapter(new IndicatorTabAdapter(mDataList, binding.viewPager));
        binding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
        ExamPagerAdapter mPagerAdapter = new ExamPagerAdapter(getChildFragmentManager(), fragments);
        binding.viewPager.setAdapter(mPagerAdapter);
        // Keeps every page alive; for example, 4 subjects give a limit of 3.
        binding.viewPager.setOffscreenPageLimit(fragments.size() - 1);
    }

    @Override
    public void onBoughtSubjects(List<String> data) {//买过的科目
        // Saves the bought ids joined by commas, for example "a,b".
        PrefsHelper.putStringValue("sp_user_buyed_subject", String.join(",", data));
        ArrayList<Subject> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // Ids with no cached JSON in SubjectPrefs are skipped, so the popup list can be
            // shorter than data.
            if (SubjectPrefs.contains(data.get(i))) {
                Subject subject = new Gson().fromJson(SubjectPrefs.getStringValue(data.get(i)), Subject.class);
                list.add(subject);
            }
        }
        BaseQuickAdapter<Subject, BaseViewHolder> itemAdapter = new BaseQuickAdapter<Subject, BaseViewHolder>(R.layout.item_pop_buy_subject, list) {
            @Override
            public void convert(BaseViewHolder helper, Subject item) {
                // The selected subject's row is drawn blue with ivIcon shown; other rows are grey
                // with the icon hidden.
                helper.setText(R.id.classname, item.getName())
                        .setTextColor(R.id.classname, selectId.equals(item.getId()) ? Color.parseColor("#0384FC") : Color.parseColor("#666666"))
                        .setGone(R.id.ivIcon, selectId.equals(item.getId()));
            }
        };
        itemAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the subject that is already selected only closes the popup.
            if (!selectId.equals(((Subject) adapter.getItem(position)).getId())) {
                selectId = ((Subject) adapter.getItem(position)).getId();
                binding.tvClass.setText(((Subject) adapter.getItem(position)).getName());
                initObservers();
            }
            // Redraws the rows so the highlight follows selectId the next time the popup opens.
            adapter.notifyDataSetChanged();
            buySubjectPopupWindow.dismiss();
        });
        Rect outRect = new Rect();
        binding.getRoot().getWindowVisibleDisplayFrame(outRect);
        // The height fills the visible frame below the title bar. For example, top 60, bottom
        // 1920, a title of 150 and 1dp = 3px give 1920 − 60 − 150 − 3 = 1707.
        int height = outRect.bottom - outRect.top - binding.mTitleBarView.getHeight() - DensityUtil.dp2px(getActivity(), 1.0F); //去除状态栏，去除title的高度
        // A new popup replaces the reference on every call to this method.
        buySubjectPopupWindow = new BuySubjectPopupWindow(getActivity(), ViewGroup.LayoutParams.MATCH_PARENT, height);
        buySubjectPopupWindow.showBuySubject(itemAdapter, list.size());
        // The first show uses offset 0, while later toggles in initData use 1dp.
        buySubjectPopupWindow.showAsDropDown(binding.mTitleBarView, 0, 0);
    }

    @Override
    public void showUserSubject(UserSubject data) {

    }

    @Override
    public void showStudyInfo(PersonalBean data) {
        // Integer division drops the remainder, for example 150 shows as "2".
        binding.tvStudyHour.setText(data.getStudyToday() / 60 + "");
        binding.tvStudyCourse.setText(data.getCourseCount() + "");
        binding.tvStudyDay.setText(data.getStudyCount() + "");
    }

    @Override
    public void handleEventMsg(EventMessage eventMessage) {
        super.handleEventMsg(eventMessage);
        // Logging in reruns the buy check, which is skipped while logged out.
        if (eventMessage.type == EventType.LOGIN_SUCCESS) {//登录成功
            initObservers(); // 登录成功获取数据
        }
    }
}
