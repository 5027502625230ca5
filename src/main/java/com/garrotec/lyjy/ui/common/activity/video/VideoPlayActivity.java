/*
 * Plays one course's videos in either a URL-based VideoView or a CC player, shows the course in
 * tabs and reports study progress. initView reads the course and video ids from the intent and
 * wires both players' state callbacks. initData fetches the course details, builds currentVideo
 * from the video matching V_ID, counts all chapter videos, builds the tabs and starts a one-minute
 * timer. An ENTER_VIDEO_RECORD event sends a study-record request through the presenter, and a
 * ThirdVideo handed to showThirdVideo is shown in the matching player. Pause, completion and timer
 * ticks send wall-clock play time from playStartTime with the position, and leaving the screen
 * saves the position to preferences.
 */
package com.garrotec.lyjy.ui.common.activity.video;

import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;

import com.bokecc.vod.CcVodView;
import com.bumptech.glide.Glide;
import com.garrotec.lyjy.App;
import com.garrotec.lyjy.R;
import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.base.BaseActivity;
import com.garrotec.lyjy.ui.combo.model.ComboCourseBean;
import com.garrotec.lyjy.ui.common.model.CommonVideoRecord;
import com.garrotec.lyjy.ui.common.model.PolyvConfig;
import com.garrotec.lyjy.ui.common.model.ThirdVideo;
import com.garrotec.lyjy.ui.main.curriculum.model.FragmentInfo;
import com.garrotec.lyjy.ui.main.home.model.CourseDetailsBean;
import com.garrotec.lyjy.ui.main.home.model.VideoBean;
import com.videocontroller.component.VodControlView;
import com.videoplayer.player.BaseVideoView;
import com.videoplayer.player.VideoView;

import app.home.TabPagerAdapter;

import app.mvp.view.CourseView;
import app.course.detail.CourseChapterFragment;
import com.garrotec.lyjy.ui.common.fragment.DetailsFragment;
import app.course.detail.HandoutsFragment;
import app.course.detail.RecordCatalogFragment;
import app.binding.VideoPlayBinding;
import event.EventMessage;
import event.EventType;
import base.HttpObserver;
import app.base.adapter.Inject;
import app.mvp.presenter.CoursePresenter;
import app.api.repository.CourseRepository;
import app.util.DelayUtils;
import app.util.LogUtils;
import app.util.PrefsHelper;
import app.util.StatusBarUtils;
import app.util.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Implements CourseView for presenter results, plus the control view's progress callback and the
 * video view's seek callback; both of those callbacks feed checkFreeTime.
 */
public class VideoPlayActivity extends BaseActivity<VideoPlayBinding> implements CourseView, VodControlView.CurrentDurationCallback, VideoView.SeekToCallback {

    public PagerAdapter pagerAdapter;
    public VideoBean currentVideo;//当前播放的视频
    public CourseDetailsBean courseDetails;
    @Inject
    public CoursePresenter studyRecorder;
    public int videoCount = 0;//章节所有视频总数
    /**
     * One-minute interval subscription created in initData; it is disposed before being replaced
     * and again in onDestroy.
     */
    public Disposable timerDisposable;

    /**
     * Last record saved by savePlayRecord, loaded in initView; savedVideoId keeps its id and stays
     * "" when there is none.
     */
    public VideoBean savedVideo;
    public String savedVideoId = "";
    /**
     * Taken from the course details response; sent with every progress report and stored in the
     * saved record, and null until details arrive.
     */
    public String adminBaseResourceId;
    /**
     * Filled from the intent extra "AdminBaseResourceId"; used to fetch details and sent as cid.
     */
    public String baseResourceId = "";
    public String mgId = "";
    public String gId = "";
    public String vId = "";

    /**
     * Length of the playing video in whole seconds, captured when playback starts; reports fall
     * back to it when the position reads zero.
     */
    public int durationSeconds = 0;
    /**
     * Wall-clock millis when the current play span began; 0 means no span has started, so
     * reportStudyProgress sends nothing.
     */
    public long playStartTime = 0;
    /**
     * Clock read at the last timer-driven report; showVideoUrl moves playStartTime here on
     * success.
     */
    public long recordTime = 0;

    @Override
    public void initViewBinding() {
        vb = VideoPlayBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initView() {
        StatusBarUtils.setLightMode(this, true);
        StatusBarUtils.setColor(this, getColorRes(R.color.color_FFFFFF));
        // Reads the record that savePlayRecord writes under the same key, so the previous
        // session's video is known at start.
        savedVideo = (VideoBean) PrefsHelper.getSerializable("savePlayRecord");
        if (savedVideo != null) {
            savedVideoId = savedVideo.getVideoId();
        }
        baseResourceId = getIntent().getStringExtra("AdminBaseResourceId");
        mgId = getIntent().getStringExtra("MG_ID");
        gId = getIntent().getStringExtra("G_ID");
        vId = getIntent().getStringExtra("V_ID");
        LogUtils.logInfo("mgId>>"+mgId);
        LogUtils.logInfo("gId>>"+gId);
        vb.videoView.init(mContext);
        String logo = PrefsHelper.getStringValue("AppLogo");
        // The logo image and the duration callback are set on VodControlView statically, not on a
        // view instance.
        Glide.with(mContext).load(logo).into(VodControlView.getIv_logo());
        VodControlView.setCurrentDurationCallback(this);
        vb.videoView.setSeekToCallback(this);
        vb.videoView.setOnStateChangeListener(new BaseVideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {

            }

            @Override
            public void onPlayStateChanged(int playState) {
                // State 5 is handled like the CC player's onCompete: report progress, then post
                // PLAY_NEXT on the app event bus.
                if (playState == 5) {
                    LogUtils.logInfo("完成播放1");
                    reportStudyProgress(false);
                    App.postEvent(new EventMessage(EventType.PLAY_NEXT));
                } else if (playState == 3) {
                    LogUtils.logInfo("开始播放1");
                    durationSeconds = (int) (vb.videoView.getDuration() / 1000);
                    playStartTime = (Calendar.getInstance().getTimeInMillis());
                } else if (playState == 4) {
                    LogUtils.logInfo("暂停播放1");
                    reportStudyProgress(false);
                }

            }
        });
        // The CC player mirrors the same three events through named callbacks, reading its
        // duration from its public videoDuration field.
        vb.ccVodView.setOnPlayStateListener(new CcVodView.OnPlayStateListener() {
            @Override
            public void onPlaying() {
                LogUtils.logInfo("开始播放2");
                durationSeconds = (int) (vb.ccVodView.videoDuration / 1000);
                playStartTime = (Calendar.getInstance().getTimeInMillis());
            }

            @Override
            public void onPause() {
                LogUtils.logInfo("暂停播放2");
                reportStudyProgress(false);
            }

            @Override
            public void onError() {
            }

            @Override
            public void onCompete() {
                LogUtils.logInfo("完成播放2");
                reportStudyProgress(false);
                App.postEvent(new EventMessage(EventType.PLAY_NEXT));
            }
        });
        // Hides the title bar while the CC player is full screen and shows it again otherwise.
        vb.ccVodView.setOnPlayerStateListener(new CcVodView.OnPlayerStateListener() {
            @Override
            public void onScreenStateChange(boolean isFullscreen) {
                if (isFullscreen) {
                    vb.titleBarView.setVisibility(View.GONE);
                } else {
                    vb.titleBarView.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public void initData() {
        // updateStudyRecord and checkFreeTime dereference courseDetails, so they need this
        // response to have arrived first.
        CourseRepository.getInstance().getCourseDetails(this, baseResourceId).subscribe(new HttpObserver<HttpResult<CourseDetailsBean>>(disposables) {
            @Override
            public void onError(int code, String msg) {
                showNetError(msg);
            }

            @Override
            public void onSuccess(HttpResult<CourseDetailsBean> result) {
                courseDetails = result.result;
                //章节所有视频总数
                videoCount = 0;
                // Walks every chapter's videos in order and counts them all; chapters with 3 and 2
                // videos give videoCount 5.
                for (int i = 0; i < courseDetails.getAdminCourseDetailOutPutDto().getAdminCourseChapter().size(); i++) {
                    for (int j = 0; j < courseDetails.getAdminCourseDetailOutPutDto().getAdminCourseChapter().get(i).getAdminCourseVideo().size(); j++) {
                        videoCount = videoCount + 1;
                        CourseDetailsBean.CourseDetails.CourseChapter.CourseVideo video = courseDetails.getAdminCourseDetailOutPutDto()
                                .getAdminCourseChapter().get(i).getAdminCourseVideo().get(j);
                        // The video matching V_ID sets the catalog's static chapter and video
                        // indices and becomes currentVideo; if none matches, currentVideo keeps
                        // its previous value.
                        if (getVId().equals(video.getId())) {
                            RecordCatalogFragment.chapterIndex = i;
                            RecordCatalogFragment.videoIndex = j;

                            currentVideo = new VideoBean();
                            currentVideo.setChapterId(courseDetails.getAdminCourseDetailOutPutDto()
                                    .getAdminCourseChapter().get(i).getId());
                            currentVideo.setChapterName(courseDetails.getAdminCourseDetailOutPutDto()
                                    .getAdminCourseChapter().get(i).getName());
                            currentVideo.setVideoId(video.getId());
                            currentVideo.setVideoTitle(video.getTitle());
                            currentVideo.setFree(video.isFree());
                            currentVideo.setFreeTime(video.getFreeTime());
                            currentVideo.setVideoPath(video.getVideoPath());
                        }


                    }
                }


                adminBaseResourceId = courseDetails.getOrganizationBaseResourceOutPutDto().getAdminBaseResourceId();

                vb.titleBarView.setTitle(courseDetails.getOrganizationBaseResourceOutPutDto().getName());
                // Tabs are built only after details arrive because buildTabFragments returns an
                // empty list while courseDetails is null.
                setupTabs();
            }
        });
        // Disposing first keeps a single timer when initData runs again after PAY_SUCCESS.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        // First tick after one minute, then one every minute; ticks are observed on the main
        // thread so the player can be queried, and only ticks that pass isPlayerPlaying cause a
        // timed report.
        timerDisposable =
                Observable.interval(1, 1, TimeUnit.MINUTES)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(aLong -> isPlayerPlaying(aLong))
                        .subscribe(aLong -> saveProgressTick(aLong));


    }

    /**
     * Only vb.videoView's playing state is consulted; the tick value is not used.
     */
    private boolean isPlayerPlaying(Long aLong) {
        if (vb.videoView.isPlaying()) {
            return true;
        }
        return false;
    }

    private void saveProgressTick(Long aLong) throws Throwable {
        reportStudyProgress(true);

    }

    public String getVId() {
        return vId;
    }


    public void switchVideo(ThirdVideo video) {
        // Channel 1 routes to the CC player by vid, user id and API key; any other channel plays
        // getUrl in vb.videoView.
        if (video.getVideoChannel() == 1) {
            // Returning when the same triple is already loaded keeps a repeated selection from
            // restarting playback.
            if (video.getCcVideo().getVid().equals(vb.ccVodView.videoId) && video.getCcVideo().getUserId().equals(vb.ccVodView.userId) && video.getCcVideo().getApI_Key().equals(vb.ccVodView.apiKey)) {
                return;
            }
            vb.videoView.setVisibility(View.GONE);
            vb.ccVodView.setVisibility(View.VISIBLE);
            // The other player's source is cleared so only the visible one holds media; visibility
            // is what savePlayRecord, reportStudyProgress, onPause and onResume use to pick a
            // player.
            vb.videoView.setUrl("");
            vb.ccVodView.setVideoInfo(video.getCcVideo().getVid(), video.getCcVideo().getUserId(), video.getCcVideo().getApI_Key());
            // Playback is started through DelayUtils.delay instead of right after the source is
            // set.
            DelayUtils.delay(mContext, () -> playCcVideo(video));
        } else {
            if (video.getUrl().equals(vb.videoView.getUrl())) {
                return;
            }
            vb.videoView.setVisibility(View.VISIBLE);
            vb.ccVodView.setVisibility(View.GONE);
            vb.ccVodView.setVideoInfo("", "", "");
            // Pause and stop the URL player before the new url is set on it.
            vb.videoView.pause();
            vb.videoView.stop();
            vb.videoView.setUrl(video.getUrl());
            DelayUtils.delay(mContext, () -> playUrlVideo(video));
        }

    }

    private void playCcVideo(ThirdVideo video) {
        // Saved progress is in seconds and resumes one second early: progress 30 gives 29000 ms,
        // while 1 or less sets no resume position.
        if (video.getProgress() > 1) {
            vb.ccVodView.setLastPlayPosition((video.getProgress() - 1) * 1000);
        }
        vb.ccVodView.play();
    }

    /**
     * Same one-second rewind as playCcVideo, applied with seekTo before start.
     */
    private void playUrlVideo(ThirdVideo video) {
        if (video.getProgress() > 1) {
            vb.videoView.seekTo((video.getProgress() - 1) * 1000);
        }
        vb.videoView.start();
    }

    /**
     * Tab order is catalog first, then details only when the detail text is non-empty, then
     * handouts only when chapters exist; empty detail with two chapters gives catalog and
     * handouts.
     */
    public final List<FragmentInfo> buildTabFragments() {
        List<FragmentInfo> allFragments = new ArrayList<>();
        if (courseDetails == null) {
            return allFragments;
        }
        if (courseDetails.getOrganizationBaseResourceOutPutDto() == null) {
            return allFragments;
        }
        allFragments.add(new FragmentInfo("目录", CourseChapterFragment.class));
        if (!TextUtils.isEmpty(courseDetails.getOrganizationBaseResourceOutPutDto().getDetail())) {
            allFragments.add(new FragmentInfo("详情", DetailsFragment.class));
        }
        if (courseDetails.getAdminCourseDetailOutPutDto().getAdminCourseChapter() != null
                && courseDetails.getAdminCourseDetailOutPutDto().getAdminCourseChapter().size() > 0) {
            allFragments.add(new FragmentInfo("讲义", HandoutsFragment.class));
        }

        return allFragments;
    }

    public final void setupTabs() {
        pagerAdapter = new TabPagerAdapter<>(getSupportFragmentManager(), buildTabFragments(), null);
        // The offscreen limit equals the tab count, so every tab's fragment stays alive while
        // paging.
        vb.viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        vb.viewPager.setAdapter(pagerAdapter);
        vb.tabRecordDetails.setupWithViewPager(vb.viewPager);
    }


    /**
     * Applies only to free-preview videos with a non-zero free time in a course not bought.
     * Milliseconds are truncated to seconds: with freeTime 60, 60500 ms gives 60 and stops the URL
     * player, while 59999 gives 59 and plays on.
     */
    public final void checkFreeTime(long progressTime) {
        if (currentVideo.isFree() && currentVideo.getFreeTime() != 0 && !courseDetails.isBuy()) {
            long progress = progressTime / 1000;
            if (progress > currentVideo.getFreeTime() || currentVideo.getFreeTime() == progress) {
                ToastUtils.showToast(mContext, "试看结束，本课程需要购买学习");
                vb.videoView.pause();
                vb.videoView.stop();
            }
        }
    }

    @Override
    public void initClick() {

    }

    @Override
    public void handleEventMsg(EventMessage eventMessage) {
        super.handleEventMsg(eventMessage);

        EventType type = eventMessage.type;
        // The event's data is the newly chosen VideoBean; the URL player is paused before it
        // replaces currentVideo.
        if (type == EventType.ENTER_VIDEO_RECORD) {
            vb.videoView.pause();
            LogUtils.logInfo("当前进度>>" + vb.videoView.getCurrentPosition() + "视频总时长：" + vb.videoView.getDuration());
            if (currentVideo != null) {
                // Walks all course videos and writes the current position in seconds to the record
                // object of the one matching the playing video.
                for (int i = 0; i < courseDetails.getAdminCourseDetailOutPutDto().getAdminCourseChapter().size(); i++) {
                    for (int j = 0; j < courseDetails.getAdminCourseDetailOutPutDto().getAdminCourseChapter().get(i).getAdminCourseVideo().size(); j++) {
                        CourseDetailsBean.CourseDetails.CourseChapter.CourseVideo video = courseDetails.getAdminCourseDetailOutPutDto()
                                .getAdminCourseChapter().get(i).getAdminCourseVideo().get(j);
                        CommonVideoRecord commonVideoRecord = video.getVideoRecord() != null
                                ? video.getVideoRecord() : new CommonVideoRecord();

                        if (TextUtils.equals(video.getId(), currentVideo.getVideoId())) {
                            commonVideoRecord.setProgressTime((int) (vb.videoView.getCurrentPosition() / 1000));
                        }
                    }
                }
            }
            currentVideo = (VideoBean) eventMessage.data;
            // Sends the study-record request for the newly chosen video through the presenter.
            updateStudyRecord();
        } else if (type == EventType.PAY_SUCCESS) {
            initData();
        }
    }

    /**
     * Builds the study-record request for currentVideo; the URL player's title is updated first.
     */
    public final void updateStudyRecord() {
        vb.videoView.setTitle(currentVideo.getVideoTitle());
        //更新学习记录
        HashMap<String, Object> params = new HashMap<>();
        // An empty mgId is replaced by a fixed identifier before being sent as rid, and the
        // replacement is kept in the field.
        if (TextUtils.isEmpty(mgId)) {
            mgId = "00000000-0000-0000-0000-000000000000";
        }
        // The G_ID extra read in initView is overwritten here with the video's path on every call.
        gId = currentVideo.getVideoPath();
        params.put("rid", mgId);
        params.put("gid", gId);
        params.put("cid", baseResourceId);
        params.put("cName", courseDetails.getOrganizationBaseResourceOutPutDto().getName());
        params.put("chapterId", currentVideo.getChapterId());
        params.put("chapterName", currentVideo.getChapterName());
        params.put("vId", currentVideo.getVideoId());
        params.put("vName", currentVideo.getVideoTitle());
        // vCount is the total counted in initData across all chapters.
        params.put("vCount", videoCount);
        studyRecorder.loadThirdVideo(params);
    }

    @Override
    public void showCourseDetails(CourseDetailsBean courseDetails) {

    }

    @Override
    public void showComboCourse(ComboCourseBean.GroupsDTO.CoursesDTO course) {

    }

    @Override
    public void showCourseSuccess() {

    }

    @Override
    public void showCourseDetailsError(int errorCode, String errorMsg) {

    }

    @Override
    public void showString(String str) {
    }

    @Override
    public void showStringError(int errorCode, String errorMsg) {
    }

    /**
     * On success the play clock restarts at recordTime, the moment of the last timed report: a
     * span started at 0 s, timed at 60 s and paused at 90 s then reports 30 s instead of 90.
     */
    @Override
    public void showVideoUrl(boolean isSuccess, String msg) {
        if (isSuccess) {
            playStartTime = recordTime;
        }
    }

    @Override
    public void showVideoUrlError(int errorCode, String errorMsg) {
    }

    /**
     * Routes the presenter's video to the matching player.
     */
    @Override
    public void showThirdVideo(ThirdVideo thirdVideo) {
        switchVideo(thirdVideo);
    }


    @Override
    public void showPolyvConfig(PolyvConfig polyvConfig) {

    }

    @Override
    public void showCoursePurchaseError(int errorCode, String errorMsg) {

    }

    /**
     * Teardown order: stop the timer, save progress while the players still hold positions, stop
     * both players, then post ADD_COURSE_STUDY_RECORD with currentVideo, which savePlayRecord has
     * just filled with progress and total time; it is null if no video was ever chosen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        savePlayRecord();//离开页面保存播放进度
        vb.videoView.stop();
        vb.ccVodView.onDestroy();
        App.postEvent(new EventMessage(EventType.ADD_COURSE_STUDY_RECORD, currentVideo));
    }

    public void savePlayRecord() {
        if (currentVideo != null) {
            LogUtils.logInfo("保存进度>>" + currentVideo.getVideoId());
            // The visible player is the source; positions and durations in ms are stored as
            // seconds, e.g. 125400 ms becomes 125.
            long progressTime = vb.videoView.getVisibility() == View.VISIBLE ? vb.videoView.getCurrentPosition() : vb.ccVodView.currentPosition;
            long totalTime = vb.videoView.getVisibility() == View.VISIBLE ? vb.videoView.getDuration() : vb.ccVodView.videoDuration;
            currentVideo.setProgressTime(progressTime / 1000);
            currentVideo.setTotalTime(totalTime / 1000);
            currentVideo.setVideoId(currentVideo.getVideoId());
            currentVideo.setAdminBaseResourceId(adminBaseResourceId);
            // Stored under the key that initView reads at the next launch; nothing is saved while
            // currentVideo is null.
            PrefsHelper.putSerializable("savePlayRecord", currentVideo);
            LogUtils.logInfo("保存进度成功>>" + currentVideo.getVideoId() + "," + currentVideo.getProgressTime());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back leaves full screen before leaving the screen: a locked controller swallows the key,
        // otherwise the URL player returns to portrait or the CC player calls setPortrait; only in
        // the normal layout does it finish the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (vb.videoView.isFullScreen()) {
                if (vb.videoView.getVideoController().isLocked()) {
                    return true;
                }
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                vb.videoView.exitFullScreen();
                return true;
            } else if (vb.ccVodView.isFullScreen) {
                if (vb.ccVodView.isLock) {
                    return true;
                }
                vb.ccVodView.setPortrait();
                return true;
            }

            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the visible player is paused when leaving and resumed on return; the CC player uses
        // its own onStop and onResume.
        if (vb.videoView.getVisibility() == View.VISIBLE) {
            vb.videoView.pause();
        } else if (vb.ccVodView.getVisibility() == View.VISIBLE) {
            vb.ccVodView.onStop();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (vb.videoView.getVisibility() == View.VISIBLE) {
            vb.videoView.resume();
        } else if (vb.ccVodView.getVisibility() == View.VISIBLE) {
            vb.ccVodView.onResume();
        }
    }

    /**
     * The controller's progress tick and a seek both reach checkFreeTime as milliseconds, so the
     * preview limit applies to normal playback and to jumps past it.
     */
    @Override
    public void onProgressTick(int i) {
        checkFreeTime(i);
    }

    @Override
    public void seekTo(long progressTime) {
        checkFreeTime(progressTime);
    }

    //上传学习进度
    public void reportStudyProgress(boolean isTimeSaving) {
        // Nothing is sent until a play span has started; playDuration is wall-clock seconds since
        // playStartTime, so a span started at 0 ms and reported at 60000 ms gives 60.
        if (playStartTime > 0) {
            long playDuration = (Calendar.getInstance().getTimeInMillis() - playStartTime) / 1000;
            long progressTime = vb.videoView.getVisibility() == View.VISIBLE ? vb.videoView.getCurrentPosition() : vb.ccVodView.currentPosition;
            progressTime = progressTime / 1000;
            // A position under one second is sent as the full duration, so a report taken at
            // position 0 claims the whole video.
            if (progressTime <= 0) {
                progressTime = durationSeconds;
            }
            // Only timer ticks record the report time that showVideoUrl later uses; pause and
            // completion reports pass false.
            if (isTimeSaving) {
                recordTime = (Calendar.getInstance().getTimeInMillis());
            }
            studyRecorder.loadPolyvVideo(isTimeSaving, adminBaseResourceId, currentVideo.getVideoId(), progressTime, durationSeconds, playDuration);
        }

    }
}
