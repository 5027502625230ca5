/*
 * Hosts playback of one live or recorded course, with catalog, details and chat tabs under the
 * player. The presenter loads course details in initData, and showLiveDetails picks a video, gates
 * it behind the buy dialog when it is unpaid, and otherwise asks for its stream URL. showLiveUrl
 * then rebuilds the player and starts it after a delay. The playRecord field carries the current
 * video id, and its progress is persisted on destroy so a later visit to the same video can resume
 * from it. Static liveId, chapterIndex and courseId are shared by every instance of the activity.
 */
package com.garrotec.lyjy.ui.common.activity.live;

import image.ImageLoader3;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import event.EventMessage;
import event.EventType;

import com.google.gson.Gson;
import com.garrotec.lyjy.App;
import com.garrotec.lyjy.ui.base.BaseActivity;
import com.garrotec.lyjy.ui.common.model.LiveDetailsBean;
import com.garrotec.lyjy.ui.common.model.LiveUrlBean;
import com.garrotec.lyjy.ui.common.model.ThirdOrganization;
import com.garrotec.lyjy.ui.main.curriculum.model.FragmentInfo;
import com.garrotec.lyjy.ui.main.home.model.VideoBean;
import com.garrotec.lyjy.ui.order.ConfirmOrderActivity;

import app.home.TabPagerAdapter;

import app.dialog.MessageDialog2;

import java.util.ArrayList;
import java.util.List;

import com.garrotec.lyjy.ui.common.fragment.LiveCatalogFragment;
import app.course.detail.LiveDetailFragment;
import app.course.detail.LiveChatFragment;

import app.mvp.view.LiveView;

import app.binding.LivePlayBinding;

import app.util.LogUtils;
import app.util.DelayUtils;
import app.util.PrefsHelper;
import app.util.ToastUtils;

import app.base.adapter.Inject;

import app.mvp.presenter.LivePresenter;

import image.ImageLoader2;

public class LivePlayActivity extends BaseActivity<LivePlayBinding> implements LiveView {

    public PagerAdapter pagerAdapter;
    public String adminBaseResourceId;
    public MessageDialog2 buyDialog;
    public boolean isBought;
    public double price;
    public LiveDetailsBean liveDetails;
    public String videoId;
    public VideoBean playRecord;
    /**
     * Set from the persisted record in initView; seekAndStart compares it with videoId to decide
     * whether saved progress applies.
     */
    public String lastVideoId = "";//本地播放记录中的视频ID

    /**
     * Static, so when the intent type is not "1" this keeps whatever value an earlier instance or
     * playback left in it.
     */
    public static String liveId = "";//直播ID
    public String liveType = "0";//类型
    public static int chapterIndex;
    public static String courseId = "";

    @Inject
    public LivePresenter presenter;

    @Override
    public void initViewBinding() {
        // Runs before initView, since every other method reaches views through vb.
        vb = LivePlayBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initView() {
        //设置水印图片
        String thirdOrg = PrefsHelper.getStringValue("SP_ORGANIZATION_INFO");
        // The organization JSON in prefs is parsed with Gson only when present; the watermark
        // loads only when its URL is non-empty.
        if (!TextUtils.isEmpty(thirdOrg)) {
            ThirdOrganization model = new Gson().fromJson(thirdOrg, ThirdOrganization.class);
            if (!TextUtils.isEmpty(model.getWaterMark())) {
                ImageLoader3.loadImage(model.getWaterMark(), vb.ivWaterMark);
            }
        }

        //读取本地Sp数据
        playRecord = (VideoBean) PrefsHelper.getSerializable("savePlayRecord");
        if (playRecord != null) {
            lastVideoId = playRecord.getVideoId();
        }

        buyDialog = new MessageDialog2(mContext);
        adminBaseResourceId = getIntent().getStringExtra("AdminBaseResourceId");

        //直播直接接收id
        liveType = getIntent().getStringExtra("type");
        // Type "1" means the caller wants a specific live session, so its id comes from the
        // intent.
        if (liveType.equalsIgnoreCase("1")) {
            liveId = getIntent().getStringExtra("liveId");
        }
        LogUtils.logInfo("id>>" + liveId);

        buildFragmentInfos();
    }

    @Override
    public void initData() {
        //加载详情
        presenter.loadLiveDetails(adminBaseResourceId);
    }

    @Override
    public void initClick() {
        //切换页面时收起软键盘
        vb.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Hiding the keyboard needs a focused view's window token, so nothing is done when
                // no view has focus.
                if (getCurrentFocus() != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Confirming the buy dialog opens the order screen for this resource and the static
        // courseId.
        buyDialog.setConfirmListener(() -> goToConfirmOrder());
    }

    @Override
    public void showLiveDetails(LiveDetailsBean model) {
        liveDetails = model;
        LiveDetailsBean.BaseResource adminBaseResource = model.getOrganizationBaseResourceOutPutDto();

        vb.titleBar.setTitle(adminBaseResource.getName());
        price = adminBaseResource.getcPrice();
        isBought = model.isBuy();

        // The live path runs only with type "1" and a non-empty liveId; any other case falls to
        // the recorded-course selection below.
        if (liveType.equalsIgnoreCase("1") && !TextUtils.isEmpty(liveId)) {
            loop1:
            for (int i = 0; i < model.getAdminLiveDetailOutPutDto().getLiveChapters().size(); i++) {
                for (int j = 0; j < model.getAdminLiveDetailOutPutDto().getLiveChapters().get(i).getLiveVideos().size(); j++) {
                    if (liveId.equalsIgnoreCase(model.getAdminLiveDetailOutPutDto().getLiveChapters().get(i).getLiveVideos().get(j).getId())) {
                        // chapterIndex is recorded before the purchase check, so it is set even
                        // when the buy dialog is shown instead of playback.
                        chapterIndex = i;
                        // This gate ignores the video's free flag and uses only purchase state and
                        // price. A price of 0 lets anything play.
                        if (!isBought && price != 0) {//未购买
                            buyDialog.show();
                            break loop1;
                        }
                        //开始播放直播
                        videoId = model.getAdminLiveDetailOutPutDto().getLiveChapters().get(i).getLiveVideos().get(j).getId();
                        // The labelled break leaves both loops at the first video whose id
                        // matches, case-insensitively.
                        presenter.loadLiveUrl(model.getAdminLiveDetailOutPutDto().getLiveChapters().get(i).getLiveVideos().get(j).getBaseResourceId(), model.getAdminLiveDetailOutPutDto().getLiveChapters().get(i).getLiveVideos().get(j).getId());
                        break loop1;
                    }
                }
            }
        } else {
            //非直播课
            LiveDetailsBean.LiveDetail.LiveChapters.LiveVideos liveVideo = null;//单个课程播放记录
            //缓存的id不存在或者为空
            VideoBean playRecord = (VideoBean) getIntent().getSerializableExtra("savePlayRecord");
            try {
                // For example, a missing extra or an empty video id falls back to the first video
                // of the first chapter.
                boolean shouldPlayFirst = playRecord == null || TextUtils.isEmpty(playRecord.getVideoId());

                if (shouldPlayFirst) {
                    //默认第一个
                    liveVideo = model.getAdminLiveDetailOutPutDto().getLiveChapters().get(0).getLiveVideos().get(0);
                    LogUtils.logInfo("默认第一个的视频id>>" + liveVideo.getId());
                } else {
                    for (int i = 0; i < liveDetails.getAdminLiveDetailOutPutDto().getLiveChapters().size(); i++) {
                        for (int j = 0; j < liveDetails.getAdminLiveDetailOutPutDto().getLiveChapters().get(i).getLiveVideos().size(); j++) {
                            if (playRecord.getVideoId().equals(liveDetails.getAdminLiveDetailOutPutDto().getLiveChapters().get(i).getLiveVideos().get(j).getId())) {
                                liveVideo = liveDetails.getAdminLiveDetailOutPutDto().getLiveChapters().get(i).getLiveVideos().get(j);
                                LogUtils.logInfo("传过来的视频id>>" + liveVideo.getId());
                                break;
                            }
                        }
                        // The inner break leaves only the video loop, so this check stops the
                        // chapter loop once a match is found.
                        if (liveVideo != null) {
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                LogUtils.logInfo("选择视频失败>>" + e.getMessage());
            }

            // Returning here still builds the tabs, but nothing is played.
            if (liveVideo == null) {
                ToastUtils.showToast(mContext, "视频加载失败");
                setupViewPager();
                return;
            }

            // Free videos play even when the course is unpaid and priced.
            if (!liveVideo.isFree() && !isBought && price != 0) {//未购买
                buyDialog.show();
            } else {
                liveId = liveVideo.getId();
                presenter.loadLiveUrl(model.getAdminLiveDetailOutPutDto().getAdminBaseResourceId(), liveVideo.getId());
                // The record, and its progress, is kept only if it belongs to this same video;
                // otherwise a fresh record starts at no progress.
                this.playRecord = TextUtils.equals(lastVideoId, liveVideo.getId()) ? this.playRecord : new VideoBean();
                this.playRecord.setVideoId(liveVideo.getId());
                videoId = liveVideo.getId();
            }

        }
        //设置Viewpager
        setupViewPager();
    }

    @Override
    public void showLiveDetailsError(int code, String msg) {
        showNetError(msg);
    }

    @Override
    public void showLiveUrl(LiveUrlBean model) {
        vb.videoView.setVisibility(View.VISIBLE);
        vb.ivHead.setVisibility(View.GONE);
        // The previous stream is paused and released before the player is re-initialised, as live
        // or on-demand according to getIsLive.
        vb.videoView.pause();
        vb.videoView.release();
        if (model.getIsLive()) {
            vb.videoView.initLive(mContext);
        } else {
            vb.videoView.initVod(mContext);
        }
        //发送事件，供聊天室获取直播信息
        App.postEvent(new EventMessage(EventType.GET_CHATROOM_ID_SUCCESS, model));
        vb.videoView.setUrl(model.getUrl());
        // Playback starts after a delay rather than at once after setUrl.
        DelayUtils.postDelayed(mContext, () -> seekAndStart(model));
    }

    /**
     * 延时开始播放
     */
    private void seekAndStart(LiveUrlBean model) {
        //若上次播放的视频就是本次播放的视频，则恢复进度
        if (!model.getIsLive() && TextUtils.equals(lastVideoId, videoId) && this.playRecord.getProgressTime() > 1) {
            // Seeks to the saved point, which is stored in milliseconds.
            vb.videoView.seekTo((int) this.playRecord.getProgressTime());
        }
        // Live streams never seek, and saved progress of 1 or less is ignored, so for example
        // progress 5000 on the same video seeks to 5000.
        vb.videoView.start();
    }

    @Override
    public void handleEventMsg(EventMessage msg) {
        super.handleEventMsg(msg);
        EventType type = msg.type;

        // Every video whose id equals the event's id is handled, since the loops do not break on a
        // match.
        if (type == EventType.ENTER_LIVE_RECORD) {
            for (int i = 0; i < liveDetails.getAdminLiveDetailOutPutDto().getLiveChapters().size(); i++) {
                for (int j = 0; j < liveDetails.getAdminLiveDetailOutPutDto().getLiveChapters().get(i).getLiveVideos().size(); j++) {
                    LiveDetailsBean.LiveDetail.LiveChapters.LiveVideos liveVideo = liveDetails.getAdminLiveDetailOutPutDto().getLiveChapters().get(i).getLiveVideos().get(j);
                    if (liveVideo.getId().equals(String.valueOf(msg.videoId))) {
                        if (!liveVideo.isFree() && !isBought && price != 0) {//未购买
                            // When single-course sale is disabled in prefs, a toast replaces the
                            // buy dialog.
                            if (!PrefsHelper.getBooleanValue("disableSaleSingleCourse")) {//没有禁售
                                buyDialog.show();
                            } else {
                                ToastUtils.showToast(mContext, "您还未购买课程");
                            }
                        } else {
                            //开始播放直播视频
                            presenter.loadLiveUrl(String.valueOf(msg.baseResourceId), String.valueOf(msg.videoId));
                            // A fresh record means a video picked from the catalog never resumes
                            // from saved progress.
                            playRecord = new VideoBean();
                            videoId = String.valueOf(msg.videoId);
                            playRecord.setVideoId(String.valueOf(msg.videoId));
                        }
                    }
                }
            }
        } else if (type == EventType.PAY_SUCCESS) {
            //支付成功重新加载
            initData();
        }
    }

    /**
     * 保存视频播放的进度
     */
    public void savePlayRecord() {
        if (playRecord != null) {
            LogUtils.logInfo("保存进度>>" + playRecord.getVideoId());
            // The player's current position is written into the record before it is stored under
            // the key initView reads back as lastVideoId.
            playRecord.setProgressTime(vb.videoView.getCurrentPosition());
            PrefsHelper.putSerializable("savePlayRecord", playRecord);
            LogUtils.logInfo("保存进度成功>>" + playRecord.getVideoId() + "," + playRecord.getProgressTime());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Progress is saved before the player is released, because savePlayRecord reads the
        // player's position.
        savePlayRecord();
        vb.videoView.release();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // In full screen with the controller locked, back is swallowed; unlocked, it returns
            // to portrait and leaves full screen.
            if (vb.videoView.isFullScreen()) {
                if (vb.videoView.getVideoController().isLocked()) {
                    return true;
                }
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                vb.videoView.exitFullScreen();
                return true;
            } else {
                // Outside full screen the activity finishes, and the key still falls through to
                // super.
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        vb.videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        vb.videoView.resume();

    }

    private void goToConfirmOrder() {
        ConfirmOrderActivity.start(this, adminBaseResourceId, courseId);
    }

    @Override
    public void showLiveUrlError(int code, String msg) {
        showNetError(msg);
    }

    /**
     * The tab titles are catalog, details and interaction, in that order.
     */
    public final List<FragmentInfo> buildFragmentInfos() {
        List<FragmentInfo> fragmentInfos = new ArrayList<>(2);
        fragmentInfos.add(new FragmentInfo("目录", LiveCatalogFragment.class));
        fragmentInfos.add(new FragmentInfo("详情", LiveDetailFragment.class));
        fragmentInfos.add(new FragmentInfo("互动", LiveChatFragment.class));
        return fragmentInfos;
    }

    public final void setupViewPager() {
        pagerAdapter = new TabPagerAdapter<>(getSupportFragmentManager(), buildFragmentInfos());
        // The offscreen limit equals the page count, three here, so every tab's fragment stays
        // alive while switching tabs.
        vb.viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        vb.viewPager.setAdapter(pagerAdapter);
        // The tab layout takes its tabs and titles from the adapter just set.
        vb.tabRecordDetails.setupWithViewPager(vb.viewPager);
    }

}
