/*
 * Plays the videos of a third-party course and reports study progress. initData first makes sure
 * the Polyv SDK is configured, loading its config when no user id is set. loadPlayConfig then asks
 * the presenter for the course, and the course callback builds the two tabs. An ENTER_VIDEO_RECORD
 * event selects a video and requests its play info, which showThirdVideo plays after a delay.
 * Progress goes to the presenter on pause, on completion, from a one-minute timer and on video
 * switches. The last position is saved locally on destroy and read back on the next start.
 */
package com.garrotec.lyjy.ui.common.activity.third;

import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;

import app.home.TabPagerAdapter;
import app.binding.ActivityPolyvVideoPlayerBinding;

import app.mvp.view.CourseView;

import app.course.ComboCourseFragment;

import app.course.detail.CoursewareFragment.CourseWareFragment;

import app.dialog.DialogHelper;

import event.EventMessage;
import event.EventType;

import app.base.adapter.Inject;

import app.mvp.presenter.CoursePresenter;

import app.util.DelayUtils;
import app.util.LogUtils;
import app.util.PrefsHelper;
import app.util.StatusBarUtils;
import app.util.ToastUtils;

import com.easefun.polyvsdk.PolyvSDKClient;
import com.easefun.polyvsdk.player.PolyvPlayerLogoView;
import com.easefun.polyvsdk.util.PolyvSPUtils;
import com.easefun.polyvsdk.video.PolyvVideoViewListenerEvent;
import com.easefun.polyvsdk.video.listener.IPolyvOnPlayPauseListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayErrorListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoStatusListener;
import com.google.gson.Gson;
import com.garrotec.lyjy.App;
import com.garrotec.lyjy.R;
import com.garrotec.lyjy.ui.base.BaseActivity;
import com.garrotec.lyjy.ui.combo.model.ComboCourseBean;
import com.garrotec.lyjy.ui.common.model.PolyvConfig;
import com.garrotec.lyjy.ui.common.model.ThirdOrganization;
import com.garrotec.lyjy.ui.common.model.ThirdVideo;
import com.garrotec.lyjy.ui.main.curriculum.model.FragmentInfo;
import com.garrotec.lyjy.ui.main.home.model.CourseDetailsBean;
import com.garrotec.lyjy.ui.main.home.model.VideoBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ThirdVideoPlayerActivity extends BaseActivity<ActivityPolyvVideoPlayerBinding> implements CourseView {



    @Inject
    public CoursePresenter presenter;

    public String adminBaseResourceId;
    public String mgId;
    public String gId;
    /**
     * Video id from the V_ID extra, copied onto the course in showComboCourse.
     */
    public String vId;

    public String getMgId() {
        return mgId;
    }

    /**
     * Trial length in seconds for the current video; a value of 0 disables the check in
     * checkTrialLimit.
     */
    public long freeTime = 0;
    public boolean isFree;
    public VideoBean currentVideo;

    /**
     * Id of the video that savePlayRecord stored on the previous run, or empty when none was
     * saved.
     */
    public String lastVideoId = "";
    public VideoBean savedRecord;
    public String chapterId;
    public String videoId;
    /**
     * Sent, padded to 36 characters, in every progress report and in the saved record.
     */
    public String courseId = "";

    public String videoPath;
    public String videoTitle;
    /**
     * Wall-clock millis when playback last started or was prepared; 0 means no start yet, which
     * blocks saveStudyRecord.
     */
    public long startTime = 0;
    public long lastSaveTime = 0;
    /**
     * Set by showPolyvConfig; handlePlayError uses a null value here to choose between reloading
     * the config and showing an account dialog.
     */
    public PolyvConfig polyvConfig;

    public PagerAdapter pagerAdapter;

    public ComboCourseBean.GroupsDTO.CoursesDTO course;
    /**
     * Total number of videos across all chapters, sent as vCount with each video request.
     */
    public int videoCount = 0;

    /**
     * Called from initData, or from showPolyvConfig once the SDK is configured; the course arrives
     * later in showComboCourse.
     */
    public final void loadPlayConfig() {
        String adminResId = getIntent().getStringExtra("AdminBaseResourceId");
        String mgId = getIntent().getStringExtra("MG_ID");
        String gId = getIntent().getStringExtra("G_ID");
        presenter.loadComboCourse(adminResId, gId, mgId);
    }

    public final List<FragmentInfo> createFragments() {
        List<FragmentInfo> fragmentInfoList = new ArrayList<>();
        fragmentInfoList.add(new FragmentInfo("目录", ComboCourseFragment.class));
        fragmentInfoList.add(new FragmentInfo("课件", CourseWareFragment.class));
        return fragmentInfoList;
    }

    public final void setupViewPager() {
        pagerAdapter = new TabPagerAdapter<>(getSupportFragmentManager(), createFragments());
        // The offscreen limit equals the page count, so both tab fragments stay alive.
        vb.viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        vb.viewPager.setAdapter(pagerAdapter);
        vb.recordDetailsTab.setupWithViewPager(vb.viewPager);
    }

    @Override
    public void showCourseSuccess() {
    }

    @Override
    public void showCourseDetails(CourseDetailsBean data) {

    }

    /**
     * Sets courseId, which saveStudyRecord needs before it will report. videoCount is recounted
     * from zero on each call.
     */
    @Override
    public void showComboCourse(ComboCourseBean.GroupsDTO.CoursesDTO course) {
        this.course = course;
        // The video id from the intent is stored on the course object before the tabs are built.
        this.course.setVideoId(vId);
        videoCount = 0;
        // Example: chapters with 2 and 5 videos give a videoCount of 7.
        for (int i = 0; i < this.course.getChapters().size(); i++) {
            for (int j = 0; j < this.course.getChapters().get(i).getVideos().size(); j++) {
                videoCount++;
            }
        }
        courseId = this.course.getId();
        vb.titleBar.setTitle(this.course.getName());
        this.setupViewPager();
    }

    @Override
    public void showVideoUrl(boolean isFirst, String url) {
        // Only the first URL of a session resets lastSaveTime; later ones leave it unchanged.
        if (isFirst) {
            lastSaveTime = Calendar.getInstance().getTimeInMillis();
        }
    }

    @Override
    public void showThirdVideo(ThirdVideo video) {
        // Playback starts after a delay from DelayUtils rather than directly inside the presenter
        // callback.
        DelayUtils.runDelayed(mContext, () -> {
            playVideo(video);
        });
    }

    @Override
    public void handleEventMsg(EventMessage msg) {
        super.handleEventMsg(msg);
        if (msg.type == EventType.ENTER_VIDEO_RECORD) {
            // Before switching, the video that is still playing gets its progress reported with
            // flag true, using the old videoId and startTime.
            if (vb.player.getVideoView().isPlaying()) {
                saveStudyRecord(true);
            }
            LogUtils.logInfo("当前进度>>" + vb.player.getVideoView().getCurrentPosition() + "视频总时长：" + vb.player.getVideoView().getDuration());
            currentVideo = (VideoBean) msg.data;
            chapterId = currentVideo.getChapterId();
            videoId = currentVideo.getVideoId();
            videoPath = currentVideo.getVideoPath();
            videoTitle = currentVideo.getVideoTitle();
            isFree = currentVideo.isFree();
            freeTime = currentVideo.getFreeTime();

            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("rid", mgId);
            // The gid sent is the part of gId after its last dash, parsed as an int: for "x-0042"
            // it sends "42". With no dash, lastIndexOf gives -1, so the whole string is parsed.
            String _gId = gId.substring(gId.lastIndexOf("-") + 1);
            hashMap.put("gid", String.valueOf(Integer.parseInt(_gId)));
            hashMap.put("cid", adminBaseResourceId);
            hashMap.put("cName", this.course.getName());
            hashMap.put("chapterId", chapterId);
            hashMap.put("chapterName", currentVideo.getChapterName());
            hashMap.put("vId", videoId);
            hashMap.put("vName", currentVideo.getVideoName());
            hashMap.put("vCount", videoCount);
            presenter.loadThirdVideo(hashMap);
        }
    }

    /**
     * Posts a PLAY_NEXT event; this activity's own handleEventMsg reacts only to
     * ENTER_VIDEO_RECORD.
     */
    public static void postPlayNext() {
        App.postEvent(new EventMessage(EventType.PLAY_NEXT));
    }

    @Override
    public void initViewBinding() {
        vb = ActivityPolyvVideoPlayerBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initView() {
        StatusBarUtils.setLightMode(this, true);
        StatusBarUtils.setColor(this, getColorRes(R.color.color_FFFFFF));
        adminBaseResourceId = getIntent().getStringExtra("AdminBaseResourceId");
        mgId = getIntent().getStringExtra("MG_ID");
        gId = getIntent().getStringExtra("G_ID");
        vId = getIntent().getStringExtra("V_ID");
        // Restores the record that savePlayRecord wrote on the last destroy; only its video id is
        // kept, in lastVideoId.
        savedRecord = (VideoBean) PrefsHelper.getSerializable("savePlayRecord");
        if (savedRecord != null) {
            lastVideoId = savedRecord.getVideoId();
        }
        vb.player.setActivity(this);
        vb.player.getVideoView().setOpenPreload(true);
        ((PolyvVideoViewListenerEvent) vb.player.getVideoView()).setOnCompletionListener(() -> {
            postPlayNext();
        });
        // Pause and completion both report progress with flag false, while play stamps startTime
        // so the next report measures from that moment.
        vb.player.getVideoView().setOnPlayPauseListener(new IPolyvOnPlayPauseListener() {
            @Override
            public void onCompletion() {
                saveStudyRecord(false);
            }

            @Override
            public void onPause() {
                saveStudyRecord(false);
            }

            @Override
            public void onPlay() {
                startTime = Calendar.getInstance().getTimeInMillis();
            }
        });
        // Landscape hides the title bar; see setControllerVisible.
        vb.player.getMediaController().setOnScreenChangeLietener((orientation) -> {
            setControllerVisible(orientation);
        });
        ((PolyvVideoViewListenerEvent) vb.player.getVideoView()).setOnSeekCompleteListener(() -> {
            onSeekComplete();
        });
        ((PolyvVideoViewListenerEvent) vb.player.getVideoView()).setOnPreparedListener(() -> {
            applyPlaySpeed();
        });
        vb.player.getVideoView().setOnVideoStatusListener(new IPolyvOnVideoStatusListener() {

            @Override
            public void onStatus(int status) {
                LogUtils.logInfo("-------------------" + status);
            }
        });
        // Position updates and seek completion both run the trial-limit check.
        vb.player.getVideoView().setOnGetCurrentPositionListener((tag, position) -> {
            onPositionChanged(tag, position);
        });
        vb.player.getVideoView().setOnVideoPlayErrorListener((IPolyvOnVideoPlayErrorListener2) (errorCode) -> {
                    return handlePlayError(errorCode);
                }
        );
        // The organization watermark is drawn only when organization JSON is stored; it is added
        // as a logo with a fixed size, offset and alpha.
        String orgInfoJson = PrefsHelper.getStringValue("SP_ORGANIZATION_INFO");
        if (!TextUtils.isEmpty(orgInfoJson)) {
            ThirdOrganization organization = new Gson().fromJson(orgInfoJson, ThirdOrganization.class);
            vb.player.getLogoView().addLogo(new PolyvPlayerLogoView.LogoParam().setWidth(0.1f).setHeight(0.1f).setAlpha(80).setOffsetX(0.05f).setOffsetY(0.05f).setPos(2).setResUrl(organization.getWaterMark()));
        }
        PrefsHelper.getStringValue("AppLogo");

        //每分钟检查一次，播放中则上报学习记录
        Observable<Long> intervalTime = Observable.interval(1, 1, TimeUnit.MINUTES);
        // The first tick fires one minute after subscribing, then one each minute after that.
        // Ticks are observed on the main thread, and only those that arrive while the video is
        // playing report progress with flag true. Errors are only logged. The disposable is
        // released in onDestroy.
        timerDisposable = intervalTime.observeOn(AndroidSchedulers.mainThread()).filter(tick -> isPlayingTick(tick)).subscribe(tick -> saveProgressTick(tick), throwable -> LogUtils.logInfo("定时上报失败>>" + throwable));

    }

    private boolean isPlayingTick(Long tick) throws Exception {
        return vb.player.getVideoView().isPlaying();
    }

    private void saveProgressTick(Long tick) throws Exception {
        saveStudyRecord(true);
    }

    private void playVideo(ThirdVideo thirdVideo) {
        // Channel 1 hides the player and shows tvPalyVideo, passing the vid, user id and key to
        // playPolyvVideo. Any other channel plays the URL in the built-in player from position 0.
        int channel = thirdVideo.getVideoChannel();
        if (channel == 1) {
            vb.player.setVisibility(View.GONE);
            vb.tvPalyVideo.setVisibility(View.VISIBLE);
            playPolyvVideo(thirdVideo.getCcVideo().getVid(), thirdVideo.getCcVideo().getUserId(), thirdVideo.getCcVideo().getApI_Key());
        } else {
            vb.player.setVisibility(View.VISIBLE);
            vb.tvPalyVideo.setVisibility(View.GONE);
            vb.player.play(thirdVideo.getUrl(), 0, true, false);
        }
    }

    public void playPolyvVideo(String vid, String userId, String vo_apiKey) {
    }

    private void onSeekComplete() {
        long currentPosition = vb.player.getVideoView().getCurrentPosition();
        checkTrialLimit(currentPosition);
    }

    private void setControllerVisible(int orientation) {
        // 2 is the value of Configuration.ORIENTATION_LANDSCAPE, so this matches the behaviour of
        // onConfigurationChanged.
        if (orientation == 2) {
            vb.titleBar.setVisibility(View.GONE);
        } else {
            vb.titleBar.setVisibility(View.VISIBLE);
        }
    }

    private void applyPlaySpeed() {
        startTime = Calendar.getInstance().getTimeInMillis();
        // Speed is stored as ten times the rate, so a stored 15 becomes 1.5f. When no speed is
        // stored, the player keeps its current rate; either way startTime is reset on prepare.
        if (PolyvSPUtils.getInstance(getApplicationContext()).contains("player_speed")) {
            int speed = PolyvSPUtils.getInstance(getApplicationContext()).getInt("player_speed", 10);
            vb.player.getMediaController().initSpeedView(speed);
            vb.player.getVideoView().setSpeed(speed / 10.0f);
        }
    }

    private void onPositionChanged(String tag, int position) {
        long currentPosition = vb.player.getVideoView().getCurrentPosition();
        checkTrialLimit(currentPosition);
    }

    private boolean handlePlayError(int errorCode) {
        vb.player.showPlayError(errorCode);
        // Each known error code maps to its own dialog, and any other code shows a general failure
        // dialog. The method returns false in every case.
        switch (errorCode) {
            case 20014://视频vid错误
                DialogHelper.showTitledDialogOneButton(mContext, "", "视频vid错误", null);
                break;
            case 30018://拒绝写入存储设备
                DialogHelper.showTitledDialogOneButton(mContext, "", "拒绝写入存储设备", null);
                break;
            case 20003://无法连接网络
                DialogHelper.showTitledDialogOneButton(mContext, "", "无法连接网络", null);
                break;
            case 30025://超时
                DialogHelper.showTitledDialogOneButton(mContext, "", "超时", null);
                break;
            case 20005:// 账号异常
            case 20010:
            case 30027:
            case 30028:
                // For the account-related codes, a missing config triggers a reload whose callback
                // reconfigures the SDK and reloads the course. When a config is already present,
                // the user is told to log in again.
                if (polyvConfig != null) {
                    DialogHelper.showTitledDialogOneButton(mContext, "", "账号异常,请重新登陆.", null);
                } else {
                    presenter.loadPolyvConfig();
                }
                break;
            case 20009://没有视频访问权限
                DialogHelper.showTitledDialogOneButton(mContext, "", "没有视频访问权限", null);
                break;
            default:
                DialogHelper.showTitledDialogOneButton(mContext, "", "视频播放失败", null);
                break;
        }
        return false;
    }

    @Override
    public void showPolyvConfig(PolyvConfig data) {
        polyvConfig = data;
        //初始化保利威SDK
        PolyvSDKClient.getInstance().settingsWithConfigString(
                polyvConfig.getEncrypted(),
                polyvConfig.getAeskey(),
                polyvConfig.getIv());
        // Reloading the course after configuring the SDK makes showComboCourse run again and
        // rebuild the tabs.
        this.loadPlayConfig();
    }

    @Override
    public void showCoursePurchaseError(int code, String msg) {

    }

    public ComboCourseBean.GroupsDTO.CoursesDTO getCourse() {
        return course;
    }

    public final void checkTrialLimit(long currentPosition) {
        // The check applies only to trial videos with a nonzero freeTime in a course that has not
        // been bought. Position is in milliseconds and is compared in whole seconds: with freeTime
        // 300, a position of 300500 ms gives 300 and stops playback, as does any later position.
        if (isFree && freeTime != 0 && !course.isBuy()) {
            if ((currentPosition / 1000) > freeTime || freeTime == (currentPosition / 1000)) {
                ToastUtils.showToast(mContext, "试看结束，本课程需要购买学习");
                vb.player.getVideoView().pause();
                vb.player.getVideoView().release();
            }
        }
    }

    @Override
    public void initData() {
        // An empty SDK user id is treated as an unconfigured SDK, so the config is loaded first.
        if (TextUtils.isEmpty(PolyvSDKClient.getInstance().getUserId())) {
            presenter.loadPolyvConfig();
        } else {
            loadPlayConfig();
        }
    }

    @Override
    public void initClick() {
    }

    public void saveStudyRecord(boolean flag) {
        // Nothing is sent until the course (courseId), a selected video (videoId) and a playback
        // start (startTime) all exist.
        if (TextUtils.isEmpty(courseId) || TextUtils.isEmpty(videoId) || startTime <= 0) {
            return;
        }
        // Study time is whole seconds since startTime: a startTime set 95000 ms ago gives 95.
        // startTime is not reset here, so later reports for the same play keep counting from the
        // same start.
        long studyTime = (Calendar.getInstance().getTimeInMillis() - startTime) / 1000;
        // Only the reports that pass true, from the timer and from video switches, update
        // lastSaveTime.
        if (flag) {
            lastSaveTime = Calendar.getInstance().getTimeInMillis();
        }
        String id = "00000000-0000-0000-0000-000000000000";
        // Ids are left-padded to 36 characters using the template's leading characters: a
        // 3-character courseId keeps the first 33 template characters, followed by the id.
        String paddedStringCourseId = id.substring(0, 36 - courseId.length()) + courseId;
        String paddedStringVideoId = id.substring(0, 36 - videoId.length()) + videoId;
        // Position and duration are converted from milliseconds to seconds.
        presenter.loadPolyvVideo(flag, paddedStringCourseId, paddedStringVideoId, (vb.player.getVideoView().getCurrentPosition() / 1000), (vb.player.getVideoView().getDuration() / 1000), studyTime);

    }

    @Override
    public void onBackPressed() {
        System.out.println(System.currentTimeMillis());
        // The player gets the back key first; the activity handles it only when the player returns
        // false.
        boolean isHandledBackPressed = vb.player.onKeyDown();
        if (!isHandledBackPressed) {
            super.onBackPressed();
        }
        System.out.println(System.currentTimeMillis());
    }

    @Override
    public void onConfigurationChanged(@androidx.annotation.NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            vb.titleBar.setVisibility(View.GONE);
        } else {
            vb.titleBar.setVisibility(View.VISIBLE);
        }
    }

    public Disposable timerDisposable;

    @Override
    public void onDestroy() {
        // The timer stops first so no tick reports during teardown. The local record is then saved
        // while the player still has its position, before vb.player.onDestroy runs.
        timerDisposable.dispose();
        savePlayRecord();
        vb.player.onDestroy();
        // currentVideo is posted after savePlayRecord has filled it in, or as null when no video
        // was ever selected.
        App.postEvent(new EventMessage(EventType.ADD_COURSE_STUDY_RECORD, currentVideo));
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        vb.player.onPause();
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode,
                                              Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        vb.player.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
    }

    @Override
    public void onResume() {
        super.onResume();
        vb.player.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        vb.player.onStop();
    }

    public void savePlayRecord() {
        // Without a selected video, nothing is stored and the previously saved record stays.
        if (currentVideo == null) {
            return;
        }
        String id = "00000000-0000-0000-0000-000000000000";
        String paddedStringCourseId = id.substring(0, 36 - courseId.length()) + courseId;
        String paddedStringVideoId = id.substring(0, 36 - videoId.length()) + videoId;
        LogUtils.logInfo("保存进度>>" + currentVideo.getVideoId());
        // Study time is 0 when playback never started.
        long studyTime = startTime > 0 ? (Calendar.getInstance().getTimeInMillis() - startTime) / 1000 : 0;
        currentVideo.setStudyTime(studyTime);
        currentVideo.setProgressTime((vb.player.getVideoView().getCurrentPosition() / 1000));
        currentVideo.setTotalTime((vb.player.getVideoView().getDuration() / 1000));
        // The stored copy carries the padded ids, and this same object is the one posted in
        // onDestroy.
        currentVideo.setVideoId(paddedStringVideoId);
        currentVideo.setAdminBaseResourceId(paddedStringCourseId);
        // Read back in initView on the next launch.
        PrefsHelper.putSerializable("savePlayRecord", currentVideo);
        LogUtils.logInfo("保存进度成功>>" + currentVideo.getVideoId() + "," + currentVideo.getProgressTime());
    }

    @Override
    public void showCourseDetailsError(int code, String msg) {
    }

    @Override
    public void showStringError(int code, String msg) {

    }

    @Override
    public void showVideoUrlError(int code, String msg) {

    }

    @Override
    public void showString(String data) {
    }
}
