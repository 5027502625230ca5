/*
 * Plays a downloaded video from local storage, with the record loaded through LitePal by the id in
 * the PARAM_ID extra. In initData, a record whose encrypt flag is 1 has its file run through
 * FileEncode on an IO thread, and the flag is saved as 0. Playback then starts on the main thread,
 * resuming from the saved position. savePlayRecord runs on back press or when the play state
 * reaches 5. It runs the same routine again while the flag is 0, then stores the position and
 * duration. mDownLoadVideo is the state that all these steps share.
 */
package com.garrotec.lyjy.ui.common.activity.download;

import android.content.ContentValues;
import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.view.LayoutInflater;

import com.bumptech.glide.Glide;
import com.garrotec.lyjy.R;
import com.garrotec.lyjy.ui.base.BaseActivity;
import com.videocontroller.component.VodControlView;
import com.videoplayer.player.BaseVideoView;

import app.dialog.DialogHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

import org.litepal.LitePal;

import app.binding.LocalVideoPlayerBinding;

import app.util.LogUtils;
import app.util.DelayUtils;
import app.util.PrefsHelper;
import app.util.StatusBarUtils;

public class LocalVideoPlayerActivity extends BaseActivity<LocalVideoPlayerBinding> {
    /**
     * Loaded in initData and then read and written by savePlayRecord and the playback callbacks.
     * Both of those assume it has already been loaded.
     */
    DownLoadVideo mDownLoadVideo;
    /**
     * Set only when the play state reaches 5. From then on, savePlayRecord stores totalTime as
     * both position and duration.
     */
    boolean isPlayDone;//是否播放完毕
    /**
     * Whole seconds, because integer division truncates: a duration of 90500 ms becomes 90.
     */
    int totalTime;//视频时长
    Disposable mDisposable;

    @Override
    public void initClick() {

    }

    @Override
    public void initData() {
        if (getIntent() != null && getIntent().hasExtra("PARAM_ID")) {
            // hasExtra was checked above, so the -1 default only applies if the extra holds
            // something other than a long.
            long id = getIntent().getLongExtra("PARAM_ID", -1);
            mDownLoadVideo = LitePal.find(DownLoadVideo.class, id);
            vb.titleBarView.setTitle(mDownLoadVideo.getVideoName());
            vb.videoView.setTitle(mDownLoadVideo.getVideoName());
            // The player is paused and released before a new source is given to it.
            vb.videoView.pause();
            vb.videoView.release();
            showLoading();
            // The flag is read once here. observeOn(Schedulers.io()) then moves the file work and
            // the database update in map off the UI thread.
            mDisposable = Observable.just(mDownLoadVideo.getEncrypt())
                    .observeOn(Schedulers.io())
                    .map(integer -> {
                        // Only a flag of 1 triggers the file work. Any other value passes through
                        // as true, and the file is played as it is.
                        if (integer==1) {
                            FileEncode fileEncode = new FileEncode();
                            String path = DownloadUtil.getDownloadFilePath(mDownLoadVideo.getCourseId(),
                                    DownloadUtil.getDownloadFileName(mDownLoadVideo.getVideoId(), mDownLoadVideo.getVideoUrl()));
                            // Failure returns false, which the subscriber turns into the "please
                            // re-download" dialog. The flag stays at 1.
                            if (!fileEncode.encrypt(path)) { //解密
                                return false;
                            } else { //成功，保存状态
                                mDownLoadVideo.setEncrypt(0);
                                ContentValues values = new ContentValues();
                                values.put("encrypt", 0);
                                // The flag changes both in memory and in the row with this id. A
                                // later savePlayRecord therefore sees 0 and runs the routine
                                // again.
                                LitePal.update(DownLoadVideo.class, values, mDownLoadVideo.getId());
                                LogUtils.logInfo("en_decrypt解密");
                            }
                        }
                        return true;
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(b -> {
                        dismissLoading();
                        if (b) {
                            File file = new File(DownloadUtil.getDownloadFilePath(mDownLoadVideo.getCourseId(),
                                    DownloadUtil.getDownloadFileName(mDownLoadVideo.getVideoId(), mDownLoadVideo.getVideoUrl())));
                            // The path is built from course id, video id and url exactly as in the
                            // map step, so it names the same file.
                            if (file.exists()) {
                                vb.videoView.setUrl(DownloadUtil.getDownloadFilePath(mDownLoadVideo.getCourseId(),
                                        DownloadUtil.getDownloadFileName(mDownLoadVideo.getVideoId(), mDownLoadVideo.getVideoUrl())));
                                DelayUtils.runDelayed(mContext, () -> {
                                    // The saved position is used only when it lies strictly
                                    // between 0 and the duration. Position 30000 with duration
                                    // 60000 seeks to 30000; position 0 or 60000 seeks to 0.
                                    vb.videoView.seekTo(mDownLoadVideo.getPosition() > 0 && mDownLoadVideo.getPosition() < mDownLoadVideo.getDuration() ? mDownLoadVideo.getPosition() : 0);
                                    vb.videoView.start();
                                });
                            } else {
                                DialogHelper.showMessageDialog(mContext, "视频文件不存在", view -> finish());
                            }
                        } else {
                            DialogHelper.showMessageDialog(mContext, "文件解析失败,请重新下载.", view -> finish());
                        }
                    });
        } else {
            DialogHelper.showMessageDialog(mContext, "参数错误", view -> finish());
        }
    }

    @Override
    public void initView() {
        vb.titleBarView.getBack().setOnClickListener(view -> onBackPressed());
        StatusBarUtils.setLightMode(this, true);
        StatusBarUtils.setColor(this, getColorRes(R.color.color_FFFFFF));
        vb.videoView.initPlayer(mContext);
        String logoUrl = PrefsHelper.getStringValue("AppLogo");
        Glide.with(mContext).load(logoUrl).into(VodControlView.getIv_logo());
        vb.videoView.setOnStateChangeListener(new BaseVideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {

            }

            @Override
            public void onPlayStateChanged(int playState) {
                // State 2 captures the duration in seconds. State 5 marks playback done and saves
                // the record, which also reruns the file routine.
                if (playState == 2) {
                    totalTime = (int) (vb.videoView.getDuration() / 1000);
                } else if (playState == 5) {
                    isPlayDone = true;
                    savePlayRecord();
                }
            }
        });
    }

    @Override
    public void initViewBinding() {
        vb = LocalVideoPlayerBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void onBackPressed() {
        // The record is saved before release, so the current position and duration are still read
        // from the live player.
        savePlayRecord();
        vb.videoView.release();
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Disposing keeps the subscriber from touching views or opening dialogs after the activity
        // is destroyed.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //监听返回键处理
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (vb.videoView.isFullScreen()) {
                //全屏状态下
                boolean result = vb.videoView.getVideoController().onBackPressed();
                if (result) {
                    return true;
                }
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                vb.videoView.stopFullScreen();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        vb.videoView.pause(); //暂停播放
    }

    @Override
    public void onResume() {
        super.onResume();
        vb.videoView.resume(); //恢复播放
    }

    /**
     * 保存播放记录，并重新加密本地文件
     */
    public void savePlayRecord() {
        // When the file is missing nothing is written, but the OK result is still set.
        File file = new File(DownloadUtil.getDownloadFilePath(mDownLoadVideo.getCourseId(), DownloadUtil.getDownloadFileName(mDownLoadVideo.getVideoId(), mDownLoadVideo.getVideoUrl())));
        if (file.exists()) {
            FileEncode fileEncode = new FileEncode();
            // A flag of 0 means initData ran the routine for playback, so it runs again here. On
            // success the flag goes back to 1, and saveOrUpdate persists it together with the
            // position.
            if (mDownLoadVideo.getEncrypt() == 0) {
                boolean b = fileEncode.encrypt(file.getAbsolutePath());
                LogUtils.logInfo("en_decrypt加密");
                //成功，将encrypt状态改为1
                if (b) {
                    mDownLoadVideo.setEncrypt(1);
                }
            }
            // While playback is not done, position and duration come from the player. Once done,
            // both are set to totalTime in seconds.
            mDownLoadVideo.setPosition(isPlayDone ? totalTime : (int) vb.videoView.getCurrentPosition());
            mDownLoadVideo.setDuration(isPlayDone ? totalTime : (int) vb.videoView.getDuration());
            // Updates the row whose id matches this record, or saves a new row if none matches.
            mDownLoadVideo.saveOrUpdate("id=?", mDownLoadVideo.getId() + "");
        }
        // The launching intent is returned as the result data.
        setResult(RESULT_OK,getIntent());
    }
}
