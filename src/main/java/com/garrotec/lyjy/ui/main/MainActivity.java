/*
 * Hosts the main screen: a bottom navigation bar over a ViewPager of four fragments, plus an
 * optional "课程" tab that opens a separate activity instead of a page. initView reads that tab's
 * flag before building the bar, so with the flag on, bar indices above 1 sit one higher than pager
 * indices; onTabSelected and the CHANGE_MAIN_ITEM event convert between the two. initData runs
 * one-time startup work: player SDKs, the DRM server, a version check and the chat token. onResume
 * refreshes purchase and agreement data through the presenter and ApiHelper. Bus events switch
 * tabs, upload study records and clear the session, and dismissing the update dialog schedules a
 * check for unfinished downloads.
 */
package com.garrotec.lyjy.ui.main;

import app.base.adapter.Inject;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import event.EventMessage;
import event.EventType;

import videoplayer.manager.PlayerManager;

import androidx.annotation.NonNull;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.bokecc.sdk.mobile.play.InitializeManager;
import com.bokecc.vod.utils.DRMServerUtils;
import com.easefun.polyvsdk.PolyvSDKClient;
import com.garrotec.lyjy.App;
import com.garrotec.lyjy.R;
import com.garrotec.lyjy.ui.base.BaseActivity;
import com.garrotec.lyjy.ui.common.activity.download.DownLoadCourse;
import com.garrotec.lyjy.ui.common.activity.download.DownLoadVideo;
import com.garrotec.lyjy.ui.common.activity.download.DownloadCourseListActivity;
import com.garrotec.lyjy.ui.common.model.SignAgreement;
import com.garrotec.lyjy.ui.common.model.Subject;
import com.garrotec.lyjy.ui.common.model.VersionInfoBean;
import com.garrotec.lyjy.ui.login.LoginActivity;
import com.garrotec.lyjy.ui.login.model.UserSubject;
import com.garrotec.lyjy.ui.main.home.model.VideoBean;
import com.garrotec.lyjy.ui.main.cytalia.CytaLiaActivity;
import com.garrotec.lyjy.ui.order.OrderDetailsActivity;

import app.dialog.DialogHelper;

import app.home.subject.SubjectHomeFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.home.ExamPagerAdapter;

import org.litepal.LitePal;

import app.binding.ActivityMainBinding;

import app.util.LogUtils;
import app.util.PrefsHelper;
import app.util.StatusBarUtils;
import app.util.SubjectPrefs;
import app.util.SubscribeHelper;
import app.util.ToastUtils;
import app.util.UserSession;
import app.util.VersionUpdater;

import app.logging.JsonUtil;

import app.chat.ImManager;

import net.rentarex.ApiHelper;

import presenter.StudyRecordPresenter;

import view.MainView;

import ui.practice.SubjectTabFragment;

import home.QuestionBankFragment;

import app.ui.mine.MineFragment;

/**
 * The three pager callbacks are empty, so when the pager's page changes, this class does not move
 * the bar selection to match.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> implements BottomNavigationBar.OnTabSelectedListener, ViewPager.OnPageChangeListener, MainView {

    @Inject
    public StudyRecordPresenter studyRecordPresenter;

    /**
     * Pager pages in fixed order; its size (4) bounds the CHANGE_MAIN_ITEM index check, and it
     * stays null until initFragmentPages runs.
     */
    public ArrayList<Fragment> fragments;

    /**
     * True during the two seconds after a first back press; a second press inside that window
     * closes all activities.
     */
    public boolean exitPending = false;
    // flag to control visibility of the "我的课程" tab
    public boolean showCytaLiaTab = false;
    /**
     * Last bar index other than 2, used to restore the bar after the "课程" tab opens its activity;
     * it is only updated while showCytaLiaTab is true.
     */
    public int lastSelectedTab = 0;

    @Override
    public void initViewBinding() {
        // Every other method reaches views through vb, so this must run before initView.
        vb = ActivityMainBinding.inflate(LayoutInflater.from(this));

    }

    @Override
    public void initClick() {
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        // 初始化直播、回放播放器
        initVideoPlayer();
        // 启动DRMServer
        DRMServerUtils.start();
        // The presenter gets false and fixed version arguments as they stand; an update to offer
        // comes back through showVersionUpdate.
        studyRecordPresenter.checkVersion(false, "1", "2.1.34", 21340);

        //登陆后获取聊天token
        if (!TextUtils.isEmpty(UserSession.getAccessToken())) {
            ApiHelper.fetchImToken(mContext);
        }
    }

    @Override
    public void initView() {
        // 从配置表读取是否显示“我的课程”标签状态，默认false（显示4个tab）
        showCytaLiaTab = PrefsHelper.getBooleanValue("APP_NAVBAR_SHOW_MY_COURSE");

        // Restores the cached last-bought subject the same way showUserSubject stores it: the
        // subcategory goes to SP_SUBJECT_ID, and if SubjectPrefs holds a JSON Subject under that
        // key, its name goes to SP_SUBJECT_NAME. When logged out or nothing is cached, the stored
        // ID and name stay as they were.
        UserSubject subjectBean = JsonUtil.fromJson(PrefsHelper.getStringValue("sp_user_last_buyed_subject"), UserSubject.class);
        if (UserSession.isLoggedIn() && subjectBean != null) {
            PrefsHelper.putStringValue("SP_SUBJECT_ID", subjectBean.getSubCategory());
            String vid = SubjectPrefs.getStringValue(subjectBean.getSubCategory());
            if (!TextUtils.isEmpty(vid)) {
                Subject subjectCache = JsonUtil.fromJson(vid, Subject.class);
                PrefsHelper.putStringValue("SP_SUBJECT_NAME", subjectCache.getName());
            }
        }
        StatusBarUtils.makeTransparent(this);
        StatusBarUtils.setLightMode(this, true); // 默认浅色背景，使用深色图标
        initBottomNavigation();
        vb.bottomNavigationBar.setTabSelectedListener(this);

        // The pager starts on item 0, matching setFirstSelectedPosition(0) on the bar.
        initFragmentPages();
    }

    /**
     * The order of addItem calls fixes the bar indices that onTabSelected and CHANGE_MAIN_ITEM
     * depend on. "课程" is inserted at index 2 and pushes "答疑" and "我的" to 3 and 4.
     * showCytaLiaTab must already be read when this runs.
     */
    public final void initBottomNavigation() {
        vb.bottomNavigationBar
                .setMode(BottomNavigationBar.MODE_FIXED)
                .setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC)
                .setBarBackgroundColor("#FFFFFF")
                .setInActiveColor("#999999")
                .setActiveColor("#0384FC")
                .addItem(new BottomNavigationItem(R.mipmap.icon_index_s, "首页").setInactiveIconResource(R.mipmap.icon_index_n))
                .addItem(new BottomNavigationItem(R.mipmap.icon_tk_s, "题库").setInactiveIconResource(R.mipmap.icon_tk_n));
        // 仅当开关开启时才添加“课程”标签
        if (showCytaLiaTab) {
            vb.bottomNavigationBar
                    .addItem(new BottomNavigationItem(R.mipmap.icon_xi_s, "课程").setInactiveIconResource(R.mipmap.icon_xi_n));
        }
        vb.bottomNavigationBar
                .addItem(new BottomNavigationItem(R.mipmap.icon_dayi_s, "答疑").setInactiveIconResource(R.mipmap.icon_dayi_n))
                .addItem(new BottomNavigationItem(R.mipmap.icon_wode_s, "我的").setInactiveIconResource(R.mipmap.icon_wode_n))
                .setFirstSelectedPosition(0)
                .initialise();
    }


    /**
     * Skips all setup when INIT_VIDEO_PLAYER is true; this class reads that flag but never writes
     * it, so setup repeats on each initData unless something else sets it.
     */
    public void initVideoPlayer() {
        // 已标记初始化时跳过
        String init_video_player = "INIT_VIDEO_PLAYER";
        if (PrefsHelper.getBooleanValue(init_video_player)) {
            return;
        }
        // 初始化播放器
        String playerCore = PrefsHelper.getStringValue("PLAYER_CORE");
        // An empty or absent PLAYER_CORE falls back to "EXO".
        PlayerManager.resetConfig(TextUtils.isEmpty(playerCore) ? "EXO" : playerCore);
        PlayerManager.setDebug(false);
        // 初始化polyv直播
        PolyvSDKClient instance = PolyvSDKClient.getInstance();
        instance.initSetting(this.getApplicationContext());
        // 初始化cc点播直播
        InitializeManager.getInstance(this).initialize();
    }

    /**
     * The page list is the same whatever showCytaLiaTab says. With the flag off, bar index equals
     * pager index (0–3); with it on, bar 3 and 4 map to pager 2 and 3.
     */
    public final void initFragmentPages() {
        fragments = new ArrayList<>();
        fragments.add(new SubjectHomeFragment());
        fragments.add(new SubjectTabFragment());
        fragments.add(new QuestionBankFragment());
        fragments.add(new MineFragment());

        ExamPagerAdapter adapter = new ExamPagerAdapter(getSupportFragmentManager(), fragments);
        vb.viewPager.setAdapter(adapter);
        vb.viewPager.addOnPageChangeListener(this);
        vb.viewPager.setCurrentItem(0);
        // A limit of 4 with four pages keeps every page alive, since at most three pages are ever
        // off-screen.
        vb.viewPager.setOffscreenPageLimit(4);
    }


    /**
     * Switching pages through this pager leaves the bar selection unchanged, because
     * onPageSelected does nothing.
     */
    public ViewPager getViewPager() {
        return vb.viewPager;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onTabSelected(int position) {
        LogUtils.logInfo("onTabSelected>>" + position);
        // Example with the flag on: tapping bar 3 "答疑" sets lastSelectedTab to 3 and shows pager
        // item 2, QuestionBankFragment; tapping bar 4 shows item 3.
        if (showCytaLiaTab) {
            // keep track of last selected main tab (exclude special center index 2)
            if (position != 2)
                lastSelectedTab = position;
            if (position == 0 || position == 1) {
                vb.viewPager.setCurrentItem(position);
            }
            if (position == 3 || position == 4) {
                vb.viewPager.setCurrentItem(position - 1);
            }
            // Both branches end by selecting lastSelectedTab again, so the bar never stays on
            // index 2. If selectTab calls this listener again, the re-entry takes the non-2 path
            // and re-selects the page already shown.
            if (position == 2) {
                // Without an access token the user is sent to log in rather than into the course
                // activity.
                if (TextUtils.isEmpty(UserSession.getAccessToken())) {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    startActivity(intent);
                    vb.bottomNavigationBar.selectTab(lastSelectedTab);
                    return;
                } else {
                    Intent intent = new Intent(mContext, CytaLiaActivity.class);
                    startActivity(intent);
                }

                // do not actually change tabs when entering study center; revert selection to previous
                vb.bottomNavigationBar.selectTab(lastSelectedTab);
            }
        } else {
            // With four bar items, positions 0–3 match the four pager items one to one.
            vb.viewPager.setCurrentItem(position);
        }
    }

    @Override
    public void onTabUnselected(int position) {

    }

    @Override
    public void onTabReselected(int position) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Each press makes a new Handler. Presses at 0 s and 1.5 s exit; presses at 0 s and
            // 2.5 s show the toast twice, because the reset posted at 2 s has cleared the flag.
            Handler handler = new Handler();
            if (!exitPending) {
                exitPending = true;
                ToastUtils.showToast(this, "再按一次退出");
                handler.postDelayed(this::resetExitPending, 2000);
            } else {
                removeALLActivity();
            }
        }
        // False is returned for every key, the back key included.
        return false;
    }

    private void resetExitPending() {
        exitPending = false;
    }

    /**
     * 打开订单详情
     */
    public void openOrderDetails(String orderId) {
        // The order ID travels under the extra key "orderId".
        Intent intent = new Intent(mContext, OrderDetailsActivity.class);
        intent.putExtra("orderId", orderId);
        startActivity(intent);
    }

    @Override
    public void showUserSubject(UserSubject subjectBean) {
        // 将最新买的课保存本地
        if (subjectBean != null) {
            PrefsHelper.putStringValue("sp_user_last_buyed_subject", JsonUtil.toJson(subjectBean));
            PrefsHelper.putStringValue("SP_SUBJECT_ID", subjectBean.getSubCategory());
            String vid = SubjectPrefs.getStringValue(subjectBean.getSubCategory());
            if (!TextUtils.isEmpty(vid)) {
                Subject subjectCache = JsonUtil.fromJson(vid, Subject.class);
                PrefsHelper.putStringValue("SP_SUBJECT_NAME", subjectCache.getName());
            }
        }
    }

    @Override
    public void handleEventMsg(EventMessage msg) {
        // Base handling runs first; LOGIN_SUCCESS then returns early, so it reaches none of the
        // branches below.
        super.handleEventMsg(msg);
        EventType type = msg.type;
        // A log-in after the start gets its chat token here, as initData does for a saved one.
        if (type == EventType.LOGIN_SUCCESS) {
            ApiHelper.fetchImToken(mContext);
            return;
        }
        if (type == EventType.ADD_COURSE_STUDY_RECORD) {
            // msg.data must be a VideoBean for this event. Videos whose total time is 0 are
            // dropped without a request, and on success the result is broadcast as
            // ADD_COURSE_STUDY_RECORD_SUCCESS.
            VideoBean videoBean = (VideoBean) msg.data;
            if (videoBean.getTotalTime() == 0) {
                return;
            }
            SubscribeHelper.addStudyRecord(mContext, videoBean, s -> MainActivity.postStudyRecordSuccess(s));
        } else if (type == EventType.CHANGE_MAIN_ITEM) {
            // The payload is a pager index. It is checked against the four pages and then turned
            // into a bar index, so that onTabSelected maps it back. Example with the flag on: 2
            // becomes bar 3, which shows pager item 2. 0 and 1 pass through unchanged, and values
            // outside 0–3 are ignored.
            int pos = (int) msg.data;
            if (pos >= 0 && pos < fragments.size()) {
                int target = pos;
                if (showCytaLiaTab && pos > 1) {
                    // 跳过“课程”占位
                    target = pos + 1;
                }
                // 实际选中对应标签
                vb.bottomNavigationBar.selectTab(target);
            }
        } else if (type == EventType.MAIN_SELECT_COURSE) {
            // 选择试课: the courses to choose from are on the home page.
            vb.bottomNavigationBar.selectTab(0);
        } else if (type == EventType.LOGIN_OUT) {
            // The chat connection is closed before the session data is cleared. The current tab
            // and pages stay as they are.
            ImManager.getInstance().disconnect();
            // 清除本地缓存的用户数据
            UserSession.clearUserData();
        }
    }

    // 直接进入系统后台，不保存
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        // This local list shadows the fragments field, which stays intact. Every attached fragment
        // is removed before the state is saved, so no fragment state goes into the bundle.
        // commitAllowingStateLoss lets the removal go through even while state is being saved.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragments) {
            fragmentTransaction.remove(fragment);
        }
        fragmentTransaction.commitAllowingStateLoss();
        super.onSaveInstanceState(outState, outPersistentState);
    }

    public static void postStudyRecordSuccess(Object datas) {
        // datas must be non-null, since its string form becomes the event payload.
        App.postEvent(new EventMessage(EventType.ADD_COURSE_STUDY_RECORD_SUCCESS, datas.toString()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a return from the login screen picks up fresh data. The
        // last-bought subject is fetched only when none is cached, but the bought list and pending
        // agreements are refreshed each time.
        ApiHelper.fetchOrgInfo(mContext);

        // 更新用户购买课程后更新本地购买记录
        if (UserSession.isLoggedIn()) {
            if (TextUtils.isEmpty(PrefsHelper.getStringValue("sp_user_last_buyed_subject"))) {
                studyRecordPresenter.loadLastBuyedSubject();
            }
            studyRecordPresenter.refreshBuyedSubjects();

            // 需签署的协议刷新
            ApiHelper.fetchSignAgreement(mContext, (res) -> showUnsignedAgreement(res));
        }
    }

    /**
     * 有未签署的协议
     */
    private void showUnsignedAgreement(Object res) {
        // A forced agreement gets a one-button dialog; otherwise the user may decline. Either way,
        // confirming opens the first order in getOrderIds, so that list must not be empty.
        SignAgreement signAgreement = (SignAgreement) res;
        if (signAgreement.isForce()) {
            DialogHelper.showTitledDialogOneButton(mContext, "提示", "您有未签署的协议，需签署成功后才能进行其它操作", (v) -> openAgreementOrderForce(signAgreement, v));
        } else {
            DialogHelper.showTitledDialog(mContext, "提示", "您有未签署的协议，现在去签署？", (v) -> openAgreementOrderOptional(signAgreement, v));
        }
    }

    /**
     * The clicked view is not used; this and the optional variant both open the same order.
     */
    private void openAgreementOrderForce(SignAgreement signAgreement, View v) {
        openOrderDetails(signAgreement.getOrderIds().get(0));
    }

    private void openAgreementOrderOptional(SignAgreement signAgreement, View v) {
        openOrderDetails(signAgreement.getOrderIds().get(0));
    }

    @Override
    public void showBuyedSubjects(List<String> subjectCodes) {
        // Codes are stored as one comma-joined string; an empty list stores an empty string.
        PrefsHelper.putStringValue("sp_user_buyed_subject", String.join(",", subjectCodes));
    }

    @Override
    public void showVersionUpdate(VersionInfoBean versionInfoBean) {
        // Any dismissal of the update dialog, whatever the user chose, schedules the download
        // check.
        VersionUpdater.showVersionDialogWithListener(
                mContext,
                versionInfoBean,
                this::onUpdateDialogDismiss
        );
    }

    private void onUpdateDialogDismiss(DialogInterface dialogInterface) {
        scheduleDownloadCheck();
    }

    @SuppressLint("CheckResult")
    public final void scheduleDownloadCheck() {
        // After a two-second delay the check runs off the main thread, and its result is handled
        // on the main thread.
        Observable.timer(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .map(i -> checkUnfinishedDownloads(i))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::promptUnfinishedDownloads);
    }

    /**
     * The timer tick is ignored, and a logged-out user gets false at once. Owners written as the
     * user ID followed by "&" and a suffix are rewritten to the bare ID in both download tables.
     * For example, for user 42, "42&abc" becomes "42". Afterwards only DownLoadVideo rows owned by
     * that ID with isFinish=0 are counted.
     */
    public static Boolean checkUnfinishedDownloads(Long i) throws Throwable {
        if (!UserSession.isLoggedIn()) {
            return false;
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put("owner", UserSession.getUserId());

        LitePal.updateAll(DownLoadCourse.class, contentValues,
                "owner like ?", UserSession.getUserId() + "&%");
        LitePal.updateAll(DownLoadVideo.class, contentValues,
                "owner like ?", UserSession.getUserId() + "&%");

        int unfinishedCount = LitePal.where("owner=? and isFinish=0", UserSession.getUserId())
                .count(DownLoadVideo.class);
        return unfinishedCount > 0;
    }

    private void promptUnfinishedDownloads(Boolean hasUnfinished) throws Throwable {
        // The dialog appears only when at least one unfinished video was counted; "查看" opens the
        // download list.
        if (hasUnfinished) {
            DialogHelper.showTitledDialogWithButton(mContext,
                    "有未完成的下载任务,是否前去查看?",
                    "查看",
                    "取消",
                    this::openDownloadList);
        }
    }

    private void openDownloadList(View v) {
        startActivity(new Intent(mContext, DownloadCourseListActivity.class));
    }

}
