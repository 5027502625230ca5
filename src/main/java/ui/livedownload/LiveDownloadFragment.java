/*
 * Shows a live course's chapters and replay videos as a sectioned list, marks each video by
 * whether a download task exists for it, and lets the user start, open or delete those downloads.
 * onAttach takes the details bean from the host activity, and initView flattens it into header and
 * video sections. A tap on a video checks purchase, URL and storage permission, then enqueues an
 * OkDownload task with the shared listener and records course and video rows in LitePal.
 * urlPositions maps replay URLs to list positions so listener callbacks refresh the right row,
 * resumed limits toasts to the visible fragment, and onDestroy detaches the listener from tasks
 * still known to the dispatcher.
 */
package ui.livedownload;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.ketang99.qsx.R;
import com.garrotec.lyjy.ui.common.activity.download.DownLoadCourse;
import com.garrotec.lyjy.ui.common.activity.download.DownLoadVideo;
import com.garrotec.lyjy.ui.common.activity.download.DownloadUtil;
import com.garrotec.lyjy.ui.common.activity.download.DownloadVideoListActivity;
import com.garrotec.lyjy.ui.common.activity.download.MyUnifiedListenerManager;
import com.garrotec.lyjy.ui.common.activity.live.LiveDetailsActivity;
import com.garrotec.lyjy.ui.common.model.LiveDetailsBean;
import com.garrotec.lyjy.ui.common.model.MySection;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener2;

import app.dialog.DialogHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.litepal.LitePal;

import app.binding.LayoutSimpleRefreshListBinding;

import app.util.ToastUtils;
import app.util.UserSession;

import app.base.adapter.BaseFragment;

/**
 * description 直播下载
 */
public class LiveDownloadFragment extends BaseFragment<LayoutSimpleRefreshListBinding> {

    /**
     * Holds the flattened chapter headers and video rows built in initView; positions in it are
     * what urlPositions stores.
     */
    public BaseSectionQuickAdapter<MySection<LiveDetailsBean.LiveDetail.LiveChapters.LiveVideos>, BaseViewHolder> videoAdapter;
    /**
     * Assigned in onAttach, which the fragment lifecycle runs before initView reads it.
     */
    public LiveDetailsBean liveDetails;
    /**
     * True only between onResume and onPause; taskEnd shows result toasts only while it is true.
     */
    public boolean resumed = false;

    @Override
    public void initBinding() {
        binding = LayoutSimpleRefreshListBinding.inflate(LayoutInflater.from(activity));
    }

    @Override
    public void initView() {
        // Refresh is turned off because the list comes from the activity's bean and loadData does
        // nothing.
        binding.srLayout.setEnabled(false);
        // Each chapter adds one header section with its name, then one section per video; for
        // example, chapters with 2 and 1 videos give five entries: header, video, video, header,
        // video.
        List<MySection<LiveDetailsBean.LiveDetail.LiveChapters.LiveVideos>> list = new ArrayList<>();
        for (int i = 0; i < liveDetails.getAdminLiveDetailOutPutDto().getLiveChapters().size(); i++) {
            LiveDetailsBean.LiveDetail.LiveChapters chapter = liveDetails.getAdminLiveDetailOutPutDto().getLiveChapters().get(i);
            list.add(new MySection<>(true, chapter.getName()));
            for (int j = 0; j < chapter.getLiveVideos().size(); j++) {
                LiveDetailsBean.LiveDetail.LiveChapters.LiveVideos videos = chapter.getLiveVideos().get(j);
                // Copying the chapter name, live name and live id onto each video lets click and
                // delete handling build paths and database rows without looking up the chapter
                // again.
                videos.setLiveChapterName(chapter.getName());
                videos.setLiveName(liveDetails.getOrganizationBaseResourceOutPutDto().getName());
                videos.setLiveId(liveDetails.getOrganizationBaseResourceOutPutDto().getAdminBaseResourceId());
                list.add(new MySection<>(videos));
            }
        }
        videoAdapter = new BaseSectionQuickAdapter<MySection<LiveDetailsBean.LiveDetail.LiveChapters.LiveVideos>, BaseViewHolder>(R.layout.item_download_video, R.layout.item_left_grey_text, list) {
            @Override
            public void convert(BaseViewHolder helper, MySection<LiveDetailsBean.LiveDetail.LiveChapters.LiveVideos> item) {
                helper.setText(R.id.tvText, item.t.getTitle());
                // The task is built from the same URL, course directory and file name that
                // onDownloadItemClick uses, so the status lookup refers to that download; any
                // status other than UNKNOWN shows the blue "added" label, UNKNOWN shows the grey
                // "not downloaded" label.
                DownloadTask downloadTask = DownloadUtil.createPreTasK(item.t.getReplayUrl(), DownloadUtil.getDownloadCourseDir(item.t.getLiveId()), DownloadUtil.getDownloadFileName(item.t.getId(), item.t.getReplayUrl()));
                StatusUtil.Status status = StatusUtil.getStatus(downloadTask);
                helper.setText(R.id.tvState, status != StatusUtil.Status.UNKNOWN ? "已添加" : "未下载");
                helper.setTextColor(R.id.tvState, status != StatusUtil.Status.UNKNOWN ? Color.parseColor("#0071E4") : Color.parseColor("#666666"));
            }

            @Override
            public void convertHead(BaseViewHolder helper, MySection<LiveDetailsBean.LiveDetail.LiveChapters.LiveVideos> item) {
                helper.setText(R.id.tvText, item.header);
            }
        };
        videoAdapter.setNewData(list);
        videoAdapter.setOnItemClickListener((adapter, view, position) -> onDownloadItemClick(adapter, view, position));
        videoAdapter.setOnItemLongClickListener((adapter, view, position) -> onDownloadItemLongClick(adapter, view, position));
        binding.rvList.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter is bound to the RecyclerView first because setEmptyView with a layout id
        // inflates that layout against the bound RecyclerView.
        videoAdapter.bindToRecyclerView(binding.rvList);
        videoAdapter.setEmptyView(R.layout.empty_nodata);
        binding.rvList.setAdapter(videoAdapter);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initObservers() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast means this fragment can only be attached to a LiveDetailsActivity; any other
        // host throws ClassCastException here.
        liveDetails = ((LiveDetailsActivity) getActivity()).detailsBean;
    }

    /**
     * Long-pressing a header does nothing, while a video row asks for confirmation before
     * deleting; returning true consumes the press so the normal click handler does not also run.
     */
    private boolean onDownloadItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        if (!((MySection<LiveDetailsBean.LiveDetail.LiveChapters.LiveVideos>) adapter.getItem(position)).isHeader) {
            DialogHelper.showMessageDialog(activity, "确认删除任务?", view1 -> deleteDownload(position, view1));
        }
        return true;
    }

    private void deleteDownload(final int position, View view1) {
        MySection<LiveDetailsBean.LiveDetail.LiveChapters.LiveVideos> item = videoAdapter.getItem(position);
        LiveDetailsBean.LiveDetail.LiveChapters.LiveVideos liveVideos = item.t;
        // The stored row is found by replay URL and current user; with no row there is no task,
        // file or breakpoint to remove.
        DownLoadVideo load = LitePal.where("videoUrl=? and owner=?", liveVideos.getReplayUrl(), UserSession.getUserId())
                .findFirst(DownLoadVideo.class);
        // nothing was downloaded for this item
        if (load == null) {
            return;
        }
        DownloadTask task = DownloadUtil.createTasK(load);
        // Removing the mapping before cancelling means the CANCELED taskEnd callback finds no
        // position, so it neither refreshes nor toasts for this row.
        urlPositions.remove(task.getUrl());
        OkDownload.with().downloadDispatcher().cancel(task.getId());
        // Dropping the breakpoint info together with deleting the file below lets the refreshed
        // row report UNKNOWN and show "not downloaded" again.
        OkDownload.with().breakpointStore().remove(task.getId());
        File file = new File(DownloadUtil.getDownloadFilePath(liveVideos.getLiveId(), DownloadUtil.getDownloadFileName(liveVideos.getId(), liveVideos.getReplayUrl())));
        if (file.exists()) {
            file.delete();
        }
        videoAdapter.notifyItemChanged(position);
        // Only the video row is deleted; the course row saved on download stays.
        LitePal.delete(DownLoadVideo.class, load.getId());
    }

    private void onDownloadItemClick(final BaseQuickAdapter adapter, View view, final int position) {
        MySection<LiveDetailsBean.LiveDetail.LiveChapters.LiveVideos> item = videoAdapter.getItem(position);
        LiveDetailsBean.LiveDetail.LiveChapters.LiveVideos liveVideos = item.t;
        // Rows without a video, such as chapter headers, return before any check.
        if (liveVideos == null) {
            return;
        }
        // The checks run in order (purchase, non-empty replay URL, URL starting with "http"), and
        // the first failure shows its message; for example, an empty URL reports that the replay
        // has not been uploaded yet.
        if (!liveDetails.isBuy()) {
            handleError("请购买后下载.");
            return;
        }
        if (TextUtils.isEmpty(liveVideos.getReplayUrl())) {
            handleError("请等待回放上传后下载.");
            return;
        }
        if (!liveVideos.getReplayUrl().startsWith("http")) {
            handleError("下载地址错误.");
            return;
        }
        if (!((MySection<LiveDetailsBean.LiveDetail.LiveChapters.LiveVideos>) adapter.getItem(position)).isHeader) {
            // Without storage permission the request is made and the method returns, so even when
            // permission is granted the user must tap again to start the download.
            if (!XXPermissions.isGrantedPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                XXPermissions.with(activity).permission("android.permission.WRITE_EXTERNAL_STORAGE")
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> list, boolean b) {
                                // In XXPermissions this flag is true when all requested
                                // permissions were granted.
                                if (b) {
                                    ToastUtils.showToast(activity, "已授权,请再次点击下载.");
                                }
                            }

                            @Override
                            public void onDenied(List<String> list, boolean b) {
                                // In XXPermissions this flag is true when the permission was
                                // permanently denied, so only the system settings page can grant
                                // it.
                                if (b) {
                                    DialogHelper.showTitledDialogWithButton(activity,
                                            "请在权限中的存储权限允许后下载", "设置", "取消", view1 -> {
                                        openAppSettings(view1);
                                    });
                                } else {
                                    ToastUtils.showToast(activity, "请授权后下载");
                                }
                            }

                            // Opens this app's details page in system settings using a package
                            // URI; the new-task flag starts it as its own task.
                            private void openAppSettings(View view) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", activity.getApplicationContext().getPackageName(), null));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        });
                return;
            }
            // UNKNOWN means no task record exists, so a new download is enqueued and recorded; any
            // other status opens the download list for this live instead of starting a second
            // task.
            DownloadTask downloadTask = DownloadUtil.createTasK(liveVideos.getReplayUrl(), DownloadUtil.getDownloadCourseDir(liveVideos.getLiveId()), DownloadUtil.getDownloadFileName(liveVideos.getId(), liveVideos.getReplayUrl()));
            StatusUtil.Status status = StatusUtil.getStatus(downloadTask);
            if (status == StatusUtil.Status.UNKNOWN) {
                MyUnifiedListenerManager.getListenerManager().attachAndEnqueueIfNotRun(downloadTask, downloadListener);
                // Recording the position lets the listener refresh this row when the task starts
                // or ends.
                urlPositions.put(liveVideos.getReplayUrl(), position);
                // The course row is keyed by live id and owner, so it is created once per live and
                // user with type 2, while its date is refreshed on every new download.
                DownLoadCourse course = LitePal.where("courseId=? and owner = ?", liveVideos.getLiveId(), UserSession.getUserId()).findFirst(DownLoadCourse.class);
                if (course == null) {
                    course = new DownLoadCourse();
                    course.setType(2);
                    course.setCourseId(liveVideos.getLiveId());
                    course.setCourseName(liveVideos.getLiveName());
                    course.setOwner(UserSession.getUserId());
                }
                course.setDate(System.currentTimeMillis());
                course.save();
                DownLoadVideo video = new DownLoadVideo();
                video.setCourseId(course.getCourseId());
                video.setCourseName(course.getCourseName());
                // The cover comes from the course row; a course created just above has none set.
                video.setVideoCover(course.getCourseCover());
                video.setOwner(course.getOwner());
                video.setChapterId(liveVideos.getLiveChapterId());
                video.setChapterName(liveVideos.getLiveChapterName());
                video.setVideoId(liveVideos.getId());
                video.setVideoName(liveVideos.getTitle());
                video.setVideoUrl(liveVideos.getReplayUrl());
                // Storing the task id ties the database row to the OkDownload task.
                video.setDownVideoLoadId(downloadTask.getId());
                video.setType(course.getType());
                video.save();
            } else {
                startActivity(new Intent(activity, DownloadVideoListActivity.class).putExtra("PARAM_TITLE", liveVideos.getLiveName()).putExtra("PARAM_ID", liveVideos.getLiveId()).putExtra("PARAM_ID2", UserSession.getUserId()));
            }
            // Refreshes the row so its label reflects the new task status.
            videoAdapter.notifyItemChanged(position);
        }
    }

    /**
     * URL to adapter position; entries are added on enqueue and removed on delete, and positions
     * stay valid because the list is not rebuilt after initView.
     */
    public HashMap<String, Integer> urlPositions = new HashMap<>();
    /**
     * One listener shared by every task this fragment enqueues; it ignores tasks whose URL is not
     * in urlPositions.
     */
    public DownloadListener2 downloadListener = new DownloadListener2() {
        @Override
        public void taskStart(@NonNull DownloadTask task) {
            if (urlPositions.containsKey(task.getUrl())) {
                videoAdapter.notifyItemChanged(urlPositions.get(task.getUrl()));
            }
        }

        @Override
        public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
            if (urlPositions.containsKey(task.getUrl())) {
                videoAdapter.notifyItemChanged(urlPositions.get(task.getUrl()));
                if (resumed) {
                    // Causes not listed here end without a toast, and no toast appears while the
                    // fragment is paused.
                    if (EndCause.COMPLETED == cause) {
                        ToastUtils.showToast(activity, "已完成");
                    } else if (EndCause.CANCELED == cause) {
                        ToastUtils.showToast(activity, "已取消");
                    } else if (EndCause.FILE_BUSY == cause) {
                        ToastUtils.showToast(activity, "文件写入失败,请重试");
                    } else if (EndCause.PRE_ALLOCATE_FAILED == cause) {
                        ToastUtils.showToast(activity, "任务分配失败,请重试");
                    } else if (EndCause.SAME_TASK_BUSY == cause) {
                        ToastUtils.showToast(activity, "下载已存在");
                    } else if (EndCause.ERROR == cause) {
                        ToastUtils.showToast(activity, "下载失败");
                    }
                }
            }
        }

    };

    @Override
    public void onPause() {
        super.onPause();
        // Stops taskEnd toasts while the fragment is not in the foreground.
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void onDestroy() {
        // Each tracked URL's task is rebuilt from its row; findSameTask returns null when no
        // matching task is running or queued, and only then is detaching skipped. Detaching stops
        // callbacks from reaching this fragment after destruction but does not cancel the
        // downloads.
        Iterator<String> keyIterator = urlPositions.keySet().iterator();
        while (keyIterator.hasNext()) {
            String url = keyIterator.next();
            LiveDetailsBean.LiveDetail.LiveChapters.LiveVideos videos = videoAdapter.getItem(urlPositions.get(url)).t;
            DownloadTask downloadTask = DownloadUtil.createPreTasK(videos.getReplayUrl(), DownloadUtil.getDownloadCourseDir(videos.getLiveId()), DownloadUtil.getDownloadFileName(videos.getId(), videos.getReplayUrl()));
            DownloadTask sameTask = OkDownload.with().downloadDispatcher().findSameTask(downloadTask);
            if (sameTask != null) {
                MyUnifiedListenerManager.getListenerManager().detachListener(sameTask, downloadListener);
            }
        }
        super.onDestroy();
    }
}
