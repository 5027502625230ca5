/*
 * Lists a live course's replay videos grouped by chapter and lets the user queue, open or delete
 * their downloads. The live details come from the host LiveDetailsActivity in onAttach, and
 * initView flattens them into a section list of chapter headers and video rows. Each row's label
 * comes from the download library's status for a task built from the same URL, folder and file
 * name. A tap starts a download and records it in the LitePal tables, and a long press cancels it
 * and removes the file and the record. A shared listener refreshes rows through downloadTaskMap,
 * the URL-to-row map that onDestroy walks to detach it.
 */
package com.garrotec.lyjy.ui.common.activity.live;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.garrotec.lyjy.R;
import app.binding.LayoutSimpleRefreshListBinding;
import com.garrotec.lyjy.ui.base.BaseFragment;
import com.garrotec.lyjy.ui.common.activity.download.DownLoadCourse;
import com.garrotec.lyjy.ui.common.activity.download.DownLoadVideo;
import com.garrotec.lyjy.ui.common.activity.download.DownloadUtil;
import com.garrotec.lyjy.ui.common.activity.download.DownloadVideoListActivity;
import com.garrotec.lyjy.ui.common.activity.download.MyUnifiedListenerManager;
import com.garrotec.lyjy.ui.common.model.LiveDetailsBean;
import com.garrotec.lyjy.ui.common.model.MySection;
import app.util.ToastUtils;
import app.util.UserSession;
import com.garrotec.lyjy.widget.dialog.AlertDialogUtil;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.litepal.LitePal;

public class LiveDownLoadFragment extends BaseFragment<LayoutSimpleRefreshListBinding> {

    /**
     * Set in onAttach, which the fragment lifecycle runs before the view is created; the host must
     * be a LiveDetailsActivity or the cast fails.
     */
    private LiveDetailsBean bean;
    /**
     * Each MySection is either a chapter header row carrying a title or a video row carrying its
     * video in t.
     */
    BaseSectionQuickAdapter<MySection<LiveDetailsBean.LiveDetail.LiveChapters.LiveVideos>, BaseViewHolder> mAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        bean = ((LiveDetailsActivity) getActivity()).detailsBean;
    }

    @Override
    public void initView() {

        vb.srLayout.setEnabled(false);

        List<MySection<LiveDetailsBean.LiveDetail.LiveChapters.LiveVideos>> list = new ArrayList<>();
        // For each chapter a header row is added, followed by its videos in order, e.g. two
        // chapters with three and one videos give six rows: header at 0, videos at 1 to 3, header
        // at 4, video at 5.
        for (int i = 0; i < bean.getAdminLiveDetailOutPutDto().getLiveChapters().size(); i++) {
            LiveDetailsBean.LiveDetail.LiveChapters liveChaptersy = bean.getAdminLiveDetailOutPutDto().getLiveChapters().get(i);
            list.add(new MySection(true, liveChaptersy.getName()));
            for (int i1 = 0; i1 < liveChaptersy.getLiveVideos().size(); i1++) {
                LiveDetailsBean.LiveDetail.LiveChapters.LiveVideos liveVideos = liveChaptersy.getLiveVideos().get(i1);
                // Chapter name, live name and live id are written onto each video because the
                // click, delete and status code see only the video row, and the live id selects
                // the download folder.
                liveVideos.setLiveChapterName(liveChaptersy.getName());
                liveVideos.setLiveName(bean.getOrganizationBaseResourceOutPutDto().getName());
                liveVideos.setLiveId(bean.getOrganizationBaseResourceOutPutDto().getAdminBaseResourceId());
                list.add(new MySection(liveVideos));
            }
        }

        (mAdapter = new BaseSectionQuickAdapter<MySection<LiveDetailsBean.LiveDetail.LiveChapters.LiveVideos>, BaseViewHolder>(R.layout.item_download_video, R.layout.item_left_grey_text, list) {
            @Override
            protected void convertHead(BaseViewHolder helper, MySection<LiveDetailsBean.LiveDetail.LiveChapters.LiveVideos> item) {
                helper.setText(R.id.tvText, item.header);
            }

            @Override
            protected void convert(BaseViewHolder helper, MySection<LiveDetailsBean.LiveDetail.LiveChapters.LiveVideos> item) {
                helper.setText(R.id.tvText, item.t.getTitle());

                // A pre-task with the same URL, folder and file name as a real download lets
                // StatusUtil report whether that file is known; UNKNOWN shows grey as not
                // downloaded, any other status shows blue as added.
                DownloadTask task = DownloadUtil.createPreTasK(item.t.getReplayUrl(), DownloadUtil.getDownloadCourseDir(item.t.getLiveId()), DownloadUtil.getDownloadFileName(item.t.getId(), item.t.getReplayUrl()));
                StatusUtil.Status status =StatusUtil.getStatus(task);

                helper.setText(R.id.tvState, status != StatusUtil.Status.UNKNOWN?"已添加":"未下载");
                helper.setTextColor(R.id.tvState,status != StatusUtil.Status.UNKNOWN? Color.parseColor("#0071E4"):Color.parseColor("#666666"));

            }
        }).setNewData(list);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            LiveDetailsBean.LiveDetail.LiveChapters.LiveVideos item = mAdapter.getItem(position).t;
            // Rows that carry no video stop here, before any check reads it.
            if (item == null) {
                return;
            }

            // Checks run in order: purchase, non-empty replay URL, then a URL starting with http;
            // the first check that fails shows its message and stops.
            if (bean.isBuy()) {
            } else {
                showNetError("请购买后下载.");
                return;
            }

            if (TextUtils.isEmpty(item.getReplayUrl())) {
                showNetError("请等待回放上传后下载.");
                return;
            }
            if (!item.getReplayUrl().startsWith("http")) {
                showNetError("下载地址错误.");
                return;
            }

            if (!mAdapter.getItem(position).isHeader) {

                // Without storage permission the request is made and the tap ends; the callbacks
                // never start the download, so the user must tap again once access is granted.
                if (!XXPermissions.isGrantedPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    XXPermissions.with(mContext)
                            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .request(new OnPermissionCallback() {

                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (all) {
                                        ToastUtils.showToast(mContext, "已授权,请再次点击下载.");
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    if (never) {
                                        AlertDialogUtil.show(mContext, "请在权限中的存储权限允许后下载", "设置", "取消", view1 -> {
                                            //如果是被永久拒绝就跳转到应用权限系统设置页面
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", mContext.getApplicationContext().getPackageName(), null));
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                        });
                                    } else {
                                        ToastUtils.showToast(mContext, "请授权后下载");
                                    }
                                }
                            });
                    return;
                }

                DownloadTask task = DownloadUtil.createTasK(item.getReplayUrl(), DownloadUtil.getDownloadCourseDir(item.getLiveId()), DownloadUtil.getDownloadFileName(item.getId(), item.getReplayUrl()));
                // Only a task the library does not know yet is enqueued; a task already added
                // instead opens the download list for this live course and user.
                if (StatusUtil.getStatus(task) == StatusUtil.Status.UNKNOWN) {
                    // The fragment's listener is attached before enqueueing so that taskStart and
                    // taskEnd for this task reach this fragment.
                    MyUnifiedListenerManager.getListenerManager().attachAndEnqueueIfNotRun(task, mDownloadListener2);

                    // Maps the URL to the tapped row so the listener can refresh that row; a
                    // second video with the same URL would replace the entry.
                    downloadTaskMap.put(item.getReplayUrl(), position);

                    // One DownLoadCourse row per live id and user is reused; type 2 is written
                    // only when that row is first created, and the video record then copies type,
                    // owner and course fields from it.
                    DownLoadCourse downLoadCourse = LitePal.where("courseId=? and owner = ?", item.getLiveId(), UserSession.getUserId()).findFirst(DownLoadCourse.class);
                    if (downLoadCourse == null) {
                        downLoadCourse = new DownLoadCourse();
                        downLoadCourse.setType(2);
                        downLoadCourse.setCourseId(item.getLiveId());
                        downLoadCourse.setCourseName(item.getLiveName());
                        downLoadCourse.setOwner(UserSession.getUserId());
                        downLoadCourse.save();
                    }

                    DownLoadVideo downLoadVideo = new DownLoadVideo();
                    downLoadVideo.setCourseId(downLoadCourse.getCourseId());
                    downLoadVideo.setCourseName(downLoadCourse.getCourseName());
                    downLoadVideo.setVideoCover(downLoadCourse.getCourseCover());
                    downLoadVideo.setOwner(downLoadCourse.getOwner());
                    downLoadVideo.setChapterId(item.getLiveChapterId());
                    downLoadVideo.setChapterName(item.getLiveChapterName());
                    downLoadVideo.setVideoId(item.getId());
                    downLoadVideo.setVideoName(item.getTitle());
                    downLoadVideo.setVideoUrl(item.getReplayUrl());
                    // The task id ties the saved record to the download it belongs to.
                    downLoadVideo.setDownVideoLoadId(task.getId());
                    downLoadVideo.setType(downLoadCourse.getType());
                    downLoadVideo.save();

                } else {
                    startActivity(new Intent(mContext, DownloadVideoListActivity.class)
                            .putExtra("PARAM_TITLE", item.getLiveName())
                            .putExtra("PARAM_ID", item.getLiveId())
                            .putExtra("PARAM_ID2", UserSession.getUserId())
                    );
                }

                // Redraws the row so its label re-reads the status now that the task exists.
                mAdapter.notifyItemChanged(position);
            }
        });

        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {

            if (!mAdapter.getItem(position).isHeader) {
                AlertDialogUtil.show(mContext, "确认删除任务?", view12 -> {

                    LiveDetailsBean.LiveDetail.LiveChapters.LiveVideos item = mAdapter.getItem(position).t;
                    // The record is looked up by replay URL and current user, not by position, so
                    // a download added earlier can be deleted even if nothing was tapped in this
                    // session.
                    DownLoadVideo downLoadVideo = LitePal.where("videoUrl=? and owner=?", item.getReplayUrl(), UserSession.getUserId()).findFirst(DownLoadVideo.class);
                    // 没有下载记录时无需删除
                    if (downLoadVideo == null) {
                        return;
                    }

                    // 取消下载任务
                    DownloadTask task = DownloadUtil.createTasK(downLoadVideo);
                    // The URL is removed before canceling, so the CANCELED end that follows
                    // neither refreshes the row through the listener nor shows a toast.
                    downloadTaskMap.remove(task.getUrl());
                    OkDownload.with().downloadDispatcher().cancel(task.getId());
                    OkDownload.with().breakpointStore().remove(task.getId());
                    // The file path is rebuilt from the row's live id, video id and URL, matching
                    // the name used when the task was created.
                    File fileVideo = new File(DownloadUtil.getDownloadFilePath(item.getLiveId(), DownloadUtil.getDownloadFileName(item.getId(), item.getReplayUrl())));
                    if (fileVideo.exists()) {
                        fileVideo.delete();
                    }
                    mAdapter.notifyItemChanged(position);
                    // 删除
                    LitePal.delete(DownLoadVideo.class, downLoadVideo.getId());
                });
            }
            // Returning true only for video rows consumes their long press; header rows pass it
            // on.
            return !mAdapter.getItem(position).isHeader;
        });

        vb.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.bindToRecyclerView(vb.rvList);
        mAdapter.setEmptyView(R.layout.empty_nodata);
        vb.rvList.setAdapter(mAdapter);
    }

    @Override
    public void initClick() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyLoadData() {

    }

    /**
     * True only between onResume and onPause; taskEnd shows its toasts only while this is set.
     */
    boolean isResume = false;

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
    }


    /**
     * Replay URL to adapter position for each download started from this fragment; a tap that
     * enqueues a task adds the entry and a delete removes it.
     */
    HashMap<String, Integer> downloadTaskMap = new HashMap<>();


    @Override
    public void onDestroy() {

        // For each mapped URL the task is rebuilt from its row and looked up in the dispatcher;
        // only a task the dispatcher still holds has the listener detached, so finished or unknown
        // downloads are skipped.
        Iterator<String> ite = downloadTaskMap.keySet().iterator();
        while (ite.hasNext()) {
            String key = ite.next();
            LiveDetailsBean.LiveDetail.LiveChapters.LiveVideos liveVideos = mAdapter.getItem(downloadTaskMap.get(key)).t;
            DownloadTask cur_task = DownloadUtil.createPreTasK(liveVideos.getReplayUrl(), DownloadUtil.getDownloadCourseDir(liveVideos.getLiveId()), DownloadUtil.getDownloadFileName(liveVideos.getId(), liveVideos.getReplayUrl()));
            DownloadTask existTask = OkDownload.with().downloadDispatcher().findSameTask(cur_task);
            if (existTask != null) {
                MyUnifiedListenerManager.getListenerManager().detachListener(existTask, mDownloadListener2);
            }
        }
        super.onDestroy();
    }

    /**
     * One listener serves every download this fragment enqueues; both callbacks ignore tasks whose
     * URL is not in downloadTaskMap.
     */
    DownloadListener2 mDownloadListener2 = new DownloadListener2() {

        @Override
        public void taskStart(@NonNull DownloadTask task) {
            if (downloadTaskMap.containsKey(task.getUrl())) {
                // Refreshes the mapped row so its label picks up the started task's status.
                mAdapter.notifyItemChanged(downloadTaskMap.get(task.getUrl()));
            }
        }

        @Override
        public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause,
                            @Nullable Exception realCause) {
            if (downloadTaskMap.containsKey(task.getUrl())) {
                mAdapter.notifyItemChanged(downloadTaskMap.get(task.getUrl()));
                if (isResume) {
                    // Each listed end cause gets its own toast; any other cause shows none.
                    if (EndCause.COMPLETED == cause) {
                        ToastUtils.showToast(mContext, "已完成");
                    } else if (EndCause.CANCELED == cause) {
                        ToastUtils.showToast(mContext, "已取消");
                    } else if (EndCause.FILE_BUSY == cause) {
                        ToastUtils.showToast(mContext, "文件写入失败,请重试");
                    } else if (EndCause.PRE_ALLOCATE_FAILED == cause) {
                        ToastUtils.showToast(mContext, "任务分配失败,请重试");
                    } else if (EndCause.SAME_TASK_BUSY == cause) {
                        ToastUtils.showToast(mContext, "下载已存在");
                    } else if (EndCause.ERROR == cause) {
                        ToastUtils.showToast(mContext, "下载失败");
                    }
                }
            }
        }
    };

}
