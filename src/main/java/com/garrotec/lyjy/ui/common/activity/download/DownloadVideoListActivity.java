/*
 * Lists one course's saved videos from the LitePal database and drives their OkDownload transfers.
 * Each row shows download status, percent, speed and playback progress. initData loads the rows
 * off the main thread and attaches the shared listener to every unfinished task. convert records
 * each video URL's adapter position in downloadTaskMap, and the listener callbacks use that map to
 * refresh the matching row; progress also stores the latest SpeedCalculator for convert to
 * display. Row buttons start, pause or resume a task, a long press deletes everything tied to a
 * video, a completed row opens the local player, and onDestroy detaches the listener.
 */
package com.garrotec.lyjy.ui.common.activity.download;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.LayoutSimpleRefreshListWithTitleBinding;

import app.dialog.DialogHelper;

import app.util.ToastUtils;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.garrotec.lyjy.R;
import com.garrotec.lyjy.ui.base.BaseActivity;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

public class DownloadVideoListActivity extends BaseActivity<LayoutSimpleRefreshListWithTitleBinding> {
    BaseQuickAdapter<DownLoadVideo, BaseViewHolder> mAdapter;
    ActivityResultLauncher<Intent> launchPlayer;
    /**
     * Every row-button tap and long press in this class sets this to false, and no code in this
     * class sets it to true. While it is false, taskEnd reports a failed download with a toast and
     * a dialog.
     */
    boolean isStartAllDownload = false;


    @Override
    public void initViewBinding() {
        vb = LayoutSimpleRefreshListWithTitleBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initData() {
        // The loading indicator shown here is hidden in the subscriber once the list has been
        // handed to the adapter.
        showLoading();
        Observable.create((ObservableOnSubscribe<List<DownLoadVideo>>) emitter -> {
            // The owner comes from PARAM_ID2 and the course from PARAM_ID. Ordering by ascending
            // id keeps rows in insertion order, so positions stay stable between visits.
            List<DownLoadVideo> videoList = LitePal.where("owner=? and courseId=?", getIntent().getStringExtra("PARAM_ID2"), getIntent().getStringExtra("PARAM_ID")).order("id asc").find(DownLoadVideo.class);
            for (int i = 0; i < videoList.size(); i++) {
                // Only rows whose isFinish flag is false get the shared listener attached.
                // Finished videos need no transfer callbacks.
                if (!videoList.get(i).isFinish) {
                    DownloadTask downloadTasK = DownloadUtil.createPreTasK(videoList.get(i));
                    MyUnifiedListenerManager.getListenerManager().attachListener(downloadTasK, mDownloadListener4WithSpeed);
                }
            }
            // The list is emitted once, and the subscriber installs it on the main thread.
            emitter.onNext(videoList);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(objects -> {
                    mAdapter.setNewData(objects);
                    dismissLoading();
                });
    }

    @Override
    public void initView() {
        // The title bar text comes from the PARAM_TITLE extra.
        vb.titleBarView.setTitle(getIntent().getStringExtra("PARAM_TITLE"));
        vb.titleBarView.getBack().setOnClickListener(view -> onBackPressed());
        (mAdapter = new BaseQuickAdapter<DownLoadVideo, BaseViewHolder>(R.layout.item_activity_download_video) {
            @Override
            public void convert(BaseViewHolder holder, DownLoadVideo downLoadVideo) {
                //更新该视频对应下标
                downloadTaskMap.put(downLoadVideo.getVideoUrl(), holder.getAdapterPosition());
                // A fresh task is built on every bind so its status is read from OkDownload's own
                // state rather than from a field on the row.
                DownloadTask task = DownloadUtil.createPreTasK(downLoadVideo);
                StatusUtil.Status status = StatusUtil.getStatus(task);
                String txt;
                int d;
                // Status picks the label, colour and percent text. COMPLETED is green and shows
                // 100%. PENDING gets the cancel label and a waiting note. RUNNING gets the pause
                // label and a percent. IDLE means a breakpoint exists and gets the continue label
                // in blue. Any other status gets the red download label and a not-started note.
                if (status != StatusUtil.Status.COMPLETED) {//未完成
                    if (status == StatusUtil.Status.PENDING) {//等待中
                        txt = "取消";
                        d = android.R.color.holo_orange_light;
                        holder.setText(R.id.tvProgress, "等待中");
                    } else if (status == StatusUtil.Status.RUNNING) {//执行中
                        txt = "暂停";
                        d = android.R.color.holo_orange_light;
                        BreakpointInfo info = StatusUtil.getCurrentInfo(task);
                        if (info != null && info.getTotalLength() > 0) {
                            // The ratio is cut to two decimals, rounding down, and then scaled to
                            // a percent. For example, 37,500,000 of 100,000,000 bytes gives 0.37
                            // and shows 37%. The totalLength check keeps the divisor above zero.
                            int progress = new BigDecimal(info.getTotalOffset()).divide(new BigDecimal(info.getTotalLength()), 2, BigDecimal.ROUND_DOWN).multiply(new BigDecimal(100)).intValue();
                            holder.setText(R.id.tvProgress, progress + "%");
                        }
                    } else if (status == StatusUtil.Status.IDLE) {//已有断点,未在执行
                        txt = "继续";
                        d = android.R.color.holo_blue_light;
                        BreakpointInfo info = StatusUtil.getCurrentInfo(task);
                        if (info != null && info.getTotalLength() > 0) {
                            int progress = new BigDecimal(info.getTotalOffset()).divide(new BigDecimal(info.getTotalLength()), 2, BigDecimal.ROUND_DOWN).multiply(new BigDecimal(100)).intValue();
                            holder.setText(R.id.tvProgress, progress + "%");
                        }
                    } else {
                        txt = "下载";
                        d = android.R.color.holo_red_light;
                        holder.setText(R.id.tvProgress, "未开始");
                    }

                } else {//完成
                    holder.setText(R.id.tvProgress, "100%");
                    txt = "已完成";
                    d = android.R.color.holo_green_light;
                }

                holder.setText(R.id.tvText, downLoadVideo.getVideoName());
                holder.addOnClickListener(R.id.tvState);
                // setGone shows the view when its flag is true. The speed is visible only while
                // running; the state button and download percent disappear once complete, and
                // playback progress appears only then.
                holder.setGone(R.id.tvSpeed, status == StatusUtil.Status.RUNNING);
                holder.setGone(R.id.tvState, status != StatusUtil.Status.COMPLETED);
                holder.setGone(R.id.tvVideoProgress, status == StatusUtil.Status.COMPLETED);
                holder.setGone(R.id.tvProgress, status != StatusUtil.Status.COMPLETED);
                // Playback percent uses HALF_EVEN to two decimals. For example, position 45000 of
                // duration 120000 is 0.375, which becomes 0.38 and shows 38%. A position of zero
                // shows the unwatched label.
                holder.setText(R.id.tvVideoProgress, downLoadVideo.getPosition() > 0 ? String.format("播放进度:%d%%", new BigDecimal(downLoadVideo.getPosition()).divide(new BigDecimal(downLoadVideo.getDuration()), 2, RoundingMode.HALF_EVEN).multiply(new BigDecimal(100)).intValue()) : "未观看");
                holder.setText(R.id.tvState, txt).setTextColor(R.id.tvState, getResources().getColor(d));

                // Speed text appears only after progress has stored a calculator for this URL.
                if (status == StatusUtil.Status.RUNNING) {
                    if (downloadTaskSpeedMap.containsKey(task.getUrl())) {
                        SpeedCalculator speedCalculator = downloadTaskSpeedMap.get(task.getUrl());
                        holder.setText(R.id.tvSpeed, speedCalculator.speed());
                    }
                }
            }
        }).setOnItemClickListener((adapter, view, position) -> {
            // Only completed videos open the player. The database id goes as PARAM_ID and the
            // adapter position as PARAM_ID2, so the result handler can find the row again.
            if (StatusUtil.getStatus(DownloadUtil.createPreTasK(mAdapter.getItem(position))) == StatusUtil.Status.COMPLETED) {
                launchPlayer.launch(new Intent(mContext, LocalVideoPlayerActivity.class).putExtra("PARAM_ID", mAdapter.getItem(position).getId()).putExtra("PARAM_ID2", position));
            } else {
                showNetError("请等待下载完成后播放.");
            }
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // A manual action clears the flag so that a failure of this task is reported to the
            // user.
            isStartAllDownload = false;
            DownLoadVideo downLoadVideo = mAdapter.getItem(position);
            if (view.getId() == R.id.tvState) {
                DownloadTask task = DownloadUtil.createPreTasK(downLoadVideo);
                StatusUtil.Status status = StatusUtil.getStatus(task);
                if (status != StatusUtil.Status.COMPLETED) {//未完成
                    // Cancelling a running or pending task ends in taskEnd with CANCELED. The row
                    // stays, because its database record still exists.
                    if (status == StatusUtil.Status.RUNNING || status == StatusUtil.Status.PENDING) {//正在执行
                        task.cancel();
                    } else {//其它几种状态
                        // With a breakpoint present, the same pre-built task is re-enqueued so it
                        // resumes from the saved offset.
                        if (status == StatusUtil.Status.IDLE) {//已有断点,继续下载
                            MyUnifiedListenerManager.getListenerManager().attachAndEnqueueIfNotRun(task, mDownloadListener4WithSpeed);
                            mAdapter.notifyItemChanged(position);
                        } else {//初始状态
                            // Any remaining status goes through downLoandFile, which checks the
                            // storage permission first.
                            downLoandFile(position);
                        }
                    }
                } else {//完成
                    ToastUtils.showToast(mContext, "已下载");
                }
            }
        });

        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            isStartAllDownload = false;
            DialogHelper.showMessageDialog(mContext, "确认删除任务?", view1 -> {
                showLoading();
                // Deletion runs on the IO scheduler. Any exception in the steps below reaches the
                // throwable handler, which shows the failure message.
                Observable.just(mAdapter.getItem(position))
                        .map(downLoadVideo -> {
                            //从任务 Map 集合中删除当前任务
                            DownloadTask task = DownloadUtil.createPreTasK(downLoadVideo);
                            // The map entry goes first. Callbacks raised by the cancellation that
                            // follows then find no position and leave the adapter alone, and the
                            // row is removed only by the subscriber below.
                            downloadTaskMap.remove(task.getUrl());
                            //从 MyUnifiedListenerManager 中删除 listener
                            MyUnifiedListenerManager.getListenerManager().detachListener(task.getId());
                            //停止删除任务
                            OkDownload.with().downloadDispatcher().cancel(task.getId());
                            //清除断点任务
                            OkDownload.with().breakpointStore().remove(task.getId());
                            //删除文件
                            File file = new File(DownloadUtil.getDownloadFilePath(downLoadVideo.getCourseId(), DownloadUtil.getDownloadFileName(downLoadVideo.getVideoId(), downLoadVideo.getVideoUrl())));
                            if (file.exists()) {
                                file.delete();
                            }
                            //删除数据库
                            LitePal.delete(DownLoadVideo.class, downLoadVideo.getId());
                            return true;
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(deleted -> {
                            dismissLoading();
                            if (deleted) {
                                // The row is removed at the position captured when the long press
                                // happened.
                                mAdapter.remove(position);
                            } else {
                                showNetError("删除失败");
                            }
                        }, throwable -> {
                            dismissLoading();
                            showNetError("删除失败");
                        });
            });
            return true;
        });
        // Pull-to-refresh is disabled; the list is loaded only once, in initData.
        vb.srLayout.setEnabled(false);
        vb.rvList.setPadding(0, 0, 0, 0);
        vb.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        // Binding must come before setEmptyView, because the layout-id overload of setEmptyView
        // inflates against the bound RecyclerView.
        mAdapter.bindToRecyclerView(vb.rvList);
        mAdapter.setEmptyView(R.layout.empty_nodata);
        vb.rvList.setAdapter(mAdapter);

        // PARAM_ID2 comes back as the adapter position sent at launch. The watched position and
        // duration are reloaded from the database so that row's playback percent updates.
        launchPlayer = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            //播放页返回后刷新播放进度
            if (result.getResultCode() == RESULT_OK && result.getData().hasExtra("PARAM_ID2")) {
                int id = result.getData().getIntExtra("PARAM_ID2", -1);
                if (id > -1) {
                    DownLoadVideo video = LitePal.find(DownLoadVideo.class, mAdapter.getItem(id).getId());
                    mAdapter.getItem(id).setPosition(video.getPosition());
                    mAdapter.getItem(id).setDuration(video.getDuration());
                    mAdapter.notifyItemChanged(id);
                }
            }
        });
    }

    /**
     * Requires WRITE_EXTERNAL_STORAGE. A task OkDownload has never seen (status UNKNOWN) is built
     * with createTasK and enqueued with the listener. Any other status re-enqueues the pre-built
     * task. The row is refreshed in both cases so its label changes at once.
     */
    private void downLoandFile(int position) {
        DownLoadVideo video = mAdapter.getItem(position);
        if (XXPermissions.isGrantedPermission(mContext, Permission.WRITE_EXTERNAL_STORAGE)) {
            DownloadTask task = DownloadUtil.createPreTasK(video);
            if (StatusUtil.getStatus(task) == StatusUtil.Status.UNKNOWN) {
                //还没有执行过这个任务
                DownloadTask newTasK = DownloadUtil.createTasK(video);
                MyUnifiedListenerManager.getListenerManager().attachAndEnqueueIfNotRun(newTasK, mDownloadListener4WithSpeed);
            } else {
                MyUnifiedListenerManager.getListenerManager().enqueueTaskWithUnifiedListener(task, mDownloadListener4WithSpeed);
            }
            mAdapter.notifyItemChanged(position);
        } else {
            // When permission is missing, it is requested. On a full grant, a new task is always
            // created here without the UNKNOWN check.
            XXPermissions.with(mContext).permission(Permission.WRITE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    // A partial grant, where all is false, counts as a failure.
                    if (all) {
                        DownloadTask newTasK = DownloadUtil.createTasK(video);
                        MyUnifiedListenerManager.getListenerManager().attachAndEnqueueIfNotRun(newTasK, mDownloadListener4WithSpeed);
                    } else {
                        showNetError("未授权,下载失败.");
                    }
                    mAdapter.notifyItemChanged(position);
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    // The never flag signals a permanent denial, so the only route left is the
                    // app's system settings page. A plain denial shows a short error instead.
                    if (never) {
                        DialogHelper.showTitledDialogWithButton(mContext, "请在权限中的存储权限允许后下载", "设置", "取消", view -> {
                            // The package-scheme URI opens the details page of this application.
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", mContext.getApplicationContext().getPackageName(), null));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        });
                    } else {
                        showNetError("未授权,下载失败.");
                    }
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Applies the same refresh as the launcher callback to results delivered through this
        // older callback.
        if (resultCode == RESULT_OK && data.hasExtra("PARAM_ID2")) {
            int id = data.getIntExtra("PARAM_ID2", -1);
            if (id > -1) {
                DownLoadVideo video = LitePal.find(DownLoadVideo.class, mAdapter.getItem(id).getId());
                mAdapter.getItem(id).setPosition(video.getPosition());
                mAdapter.getItem(id).setDuration(video.getDuration());
                mAdapter.notifyItemChanged(id);
            }
        }
    }

    /**
     * Maps a video URL to the adapter position last bound by convert. Only rows that have been
     * bound have an entry, so callbacks for other URLs change nothing.
     */
    HashMap<String, Integer> downloadTaskMap = new HashMap<>();
    /**
     * Maps a video URL to the latest whole-task SpeedCalculator written by progress and read by
     * convert.
     */
    HashMap<String, SpeedCalculator> downloadTaskSpeedMap = new HashMap<>();
    /**
     * One listener instance is shared by every task on this screen. Each callback looks up the
     * task's row by URL and redraws it, so status, percent and speed stay current.
     */
    DownloadListener4WithSpeed mDownloadListener4WithSpeed = new DownloadListener4WithSpeed() {
        @Override
        public void infoReady(@NonNull DownloadTask task, @NonNull BreakpointInfo info, boolean fromBreakpoint, @NonNull Listener4SpeedAssistExtend.Listener4SpeedModel model) {
            if (downloadTaskMap.containsKey(task.getUrl())) {
                mAdapter.notifyItemChanged(downloadTaskMap.get(task.getUrl()));
            }
        }

        @Override
        public void connectStart(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {
            if (downloadTaskMap.containsKey(task.getUrl())) {
                mAdapter.notifyItemChanged(downloadTaskMap.get(task.getUrl()));
            }
        }

        @Override
        public void connectEnd(@NonNull DownloadTask task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {
            if (downloadTaskMap.containsKey(task.getUrl())) {
                mAdapter.notifyItemChanged(downloadTaskMap.get(task.getUrl()));
            }
        }

        @Override
        public void progressBlock(@NonNull DownloadTask task, int blockIndex, long currentBlockOffset, @NonNull SpeedCalculator blockSpeed) {
            if (downloadTaskMap.containsKey(task.getUrl())) {
                mAdapter.notifyItemChanged(downloadTaskMap.get(task.getUrl()));
            }
        }

        @Override
        public void progress(@NonNull DownloadTask task, long currentOffset, @NonNull SpeedCalculator taskSpeed) {
            if (downloadTaskMap.containsKey(task.getUrl())) {
                // The entry is replaced on every progress tick, so convert always shows the most
                // recent speed.
                downloadTaskSpeedMap.remove(task.getUrl());
                downloadTaskSpeedMap.put(task.getUrl(), taskSpeed);
                mAdapter.notifyItemChanged(downloadTaskMap.get(task.getUrl()));
            }
        }

        @Override
        public void blockEnd(@NonNull DownloadTask task, int blockIndex, BlockInfo info, @NonNull SpeedCalculator blockSpeed) {
            if (downloadTaskMap.containsKey(task.getUrl())) {
                mAdapter.notifyItemChanged(downloadTaskMap.get(task.getUrl()));
            }
        }

        @Override
        public void taskStart(@NonNull DownloadTask task) {
            if (downloadTaskMap.containsKey(task.getUrl())) {
                mAdapter.notifyItemChanged(downloadTaskMap.get(task.getUrl()));
            }
        }

        @Override
        public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull SpeedCalculator taskSpeed) {
            if (downloadTaskMap.containsKey(task.getUrl())) {
                mAdapter.notifyItemChanged(downloadTaskMap.get(task.getUrl()));
                // A COMPLETED end only needs the refresh above. A CANCELED end checks whether the
                // video is still in the database. Any other cause is reported unless
                // isStartAllDownload is set.
                if (EndCause.COMPLETED != cause) {
                    if (EndCause.CANCELED == cause) {//任务取消
                        // A count of zero means the database record is gone, so the list row for
                        // this URL is dropped.
                        int count = LitePal.where("videoUrl=?", task.getUrl()).count(DownLoadVideo.class);//任务不在数据库中,删除
                        if (count == 0) {
                            // intValue forces List.remove(int). Passing the Integer would call
                            // remove(Object) and look for an Integer among the video objects.
                            mAdapter.getData().remove(downloadTaskMap.get(task.getUrl()).intValue());
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if (!isStartAllDownload) {
                            // The message is the end cause followed by the exception text, or by
                            // nothing when there is no exception.
                            String info = "" + cause + ":" + (realCause != null ? realCause.getMessage() : "");
                            ToastUtils.showToast(mContext, info);
                            DialogHelper.showMessageDialog(mContext, mAdapter.getItem(downloadTaskMap.get(task.getUrl())).getVideoName() + "下载失败:" + cause + ":" + (realCause != null ? realCause.getMessage() : ""), null);
                        }
                    }
                }
            }
        }
    };

    @Override
    public void initClick() {
    }

    @Override
    public void onDestroy() {
        // Detaches this activity's listener from the task of every listed video, so downloads
        // can keep running without calling back into a destroyed screen. This has to happen before
        // super.onDestroy.
        Iterator<DownLoadVideo> iterator = mAdapter.getData().iterator();
        while (iterator.hasNext()) {
            DownLoadVideo videoTarget = iterator.next();
            DownloadTask task = DownloadUtil.createPreTasK(videoTarget);
            // findSameTask returns the dispatcher's live instance equal to this rebuilt task. The
            // listener is detached from that instance, or from the rebuilt task when none is
            // queued or running.
            DownloadTask sameTask = OkDownload.with().downloadDispatcher().findSameTask(task);
            //移除 listener
            MyUnifiedListenerManager.getListenerManager().detachListener(sameTask != null ? sameTask : task, mDownloadListener4WithSpeed);
        }
        super.onDestroy();
    }

}
