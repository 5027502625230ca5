/*
 * Shows a course's chapters and videos as a sectioned list inside VideoDetailsActivity, labelling
 * each video by whether OkDownload already has a task for it. A tap checks purchase, the URL and
 * storage permission, then either stores course and video records with LitePal and enqueues the
 * download under the shared downloadListener, or opens the downloaded-video list. A long press
 * cancels a task and deletes its file and record. taskPositions links each enqueued URL to its
 * row; the listener uses it to refresh rows, and shows toasts only between onResume and onPause.
 * onDestroy detaches the listener from tasks that are still running.
 */
package videodownload;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import com.garrotec.lyjy.ui.common.activity.video.VideoDetailsActivity;
import com.garrotec.lyjy.ui.common.model.MySection;
import com.garrotec.lyjy.ui.main.home.model.CourseDetailsBean;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener2;

import app.base.adapter.BaseFragment;
import app.binding.LayoutSimpleRefreshListBinding;
import app.dialog.DialogHelper;
import app.util.LogUtils;
import app.util.ToastUtils;
import app.util.UserSession;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.litepal.LitePal;

public class VideoDownloadFragment extends BaseFragment<LayoutSimpleRefreshListBinding> {

    public BaseSectionQuickAdapter<MySection<CourseDetailsBean.CourseDetails.CourseChapter.CourseVideo>, BaseViewHolder> adapter;
    public CourseDetailsBean course;
    /**
     * Set by onResume and cleared by onPause; taskEnd shows toasts only while it is true.
     */
    public boolean resumed = false;

    /**
     * Maps a video URL to its adapter position. Entries are added only when a tap enqueues a new
     * task and removed by deleteTask; the listener and onDestroy read it. A second task with the
     * same URL overwrites the earlier position.
     */
    public HashMap<String, Integer> taskPositions = new HashMap<>();

    /**
     * Each of these accessors returns the same activity field; the listener's toasts and
     * openAppSettings reach the activity through them.
     */
    public static Activity getCompletedActivity(VideoDownloadFragment fragment) {
        return fragment.activity;
    }

    public static Activity getCanceledActivity(VideoDownloadFragment fragment) {
        return fragment.activity;
    }

    public static Activity getFileBusyActivity(VideoDownloadFragment fragment) {
        return fragment.activity;
    }

    public static Activity getAllocateFailedActivity(VideoDownloadFragment fragment) {
        return fragment.activity;
    }

    public static Activity getSameTaskActivity(VideoDownloadFragment fragment) {
        return fragment.activity;
    }

    public static Activity getErrorActivity(VideoDownloadFragment fragment) {
        return fragment.activity;
    }

    public static Activity getGrantedActivity(VideoDownloadFragment fragment) {
        return fragment.activity;
    }

    public static Activity getDeniedDialogActivity(VideoDownloadFragment fragment) {
        return fragment.activity;
    }

    public static Activity getDeniedToastActivity(VideoDownloadFragment fragment) {
        return fragment.activity;
    }

    public static Activity getSettingsActivity(VideoDownloadFragment fragment) {
        return fragment.activity;
    }

    @Override
    public void initObservers() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void initBinding() {
        binding = LayoutSimpleRefreshListBinding.inflate(LayoutInflater.from(activity));
    }

    @Override
    public void initView() {
        // Assumes the host is VideoDetailsActivity. When it holds no course details the method
        // returns before an adapter is created.
        course = ((VideoDetailsActivity) getActivity()).courseDetails;
        LogUtils.logInfo("VideoDownLoadFragment>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + (course != null));
        if (null == course)
            return;
        // Pull-to-refresh is switched off because the list is built only once from the course
        // already loaded.
        binding.srLayout.setEnabled(false);

        List<MySection<CourseDetailsBean.CourseDetails.CourseChapter.CourseVideo>> data = new ArrayList<>();
        // Flattens the course into one list: a header per chapter followed by its videos. Two
        // chapters with three and one videos give six items, with headers at positions 0 and 4.
        for (int i = 0; i < course.getAdminCourseDetailOutPutDto().getAdminCourseChapter().size(); i++) {
            CourseDetailsBean.CourseDetails.CourseChapter chapter = course.getAdminCourseDetailOutPutDto().getAdminCourseChapter().get(i);
            data.add(new MySection<>(true, chapter.getName()));
            for (int j = 0; j < chapter.getAdminCourseVideo().size(); j++) {
                CourseDetailsBean.CourseDetails.CourseChapter.CourseVideo video = chapter.getAdminCourseVideo().get(j);
                // Course and chapter names and the course id are copied onto each video so the
                // click, delete and destroy code can work from the video alone.
                video.setAdminCourseChapterName(chapter.getName());
                video.setAdminCourseName(course.getOrganizationBaseResourceOutPutDto().getName());
                video.setAdminCourserId(course.getOrganizationBaseResourceOutPutDto().getAdminBaseResourceId());
                data.add(new MySection<>(video));
            }
        }
         adapter = new BaseSectionQuickAdapter<MySection<CourseDetailsBean.CourseDetails.CourseChapter.CourseVideo>, BaseViewHolder>(R.layout.item_download_video, R.layout.item_left_grey_text, data) {
             @Override
             public void convert(BaseViewHolder helper, MySection<CourseDetailsBean.CourseDetails.CourseChapter.CourseVideo> item) {
                 helper.setText(R.id.tvText, item.t.getTitle());
                 // A pre-task built from URL, course directory and file name is used only to query
                 // status; any status other than UNKNOWN shows the added label in blue, otherwise
                 // the not-downloaded label in grey.
                 StatusUtil.Status status =StatusUtil.getStatus (DownloadUtil.createPreTasK(item.t.getVideoPath(), DownloadUtil.getDownloadCourseDir(item.t.getAdminCourserId()), DownloadUtil.getDownloadFileName(item.t.getId(), item.t.getVideoPath())));
                 helper.setText(R.id.tvState, status!= StatusUtil.Status.UNKNOWN? "已添加":"未下载");
                 helper.setTextColor(R.id.tvState, Color.parseColor(status!= StatusUtil.Status.UNKNOWN? "#0071E4":"#666666"));
             }

             @Override
             public void convertHead(BaseViewHolder helper, MySection<CourseDetailsBean.CourseDetails.CourseChapter.CourseVideo> item) {
                 helper.setText(R.id.tvText, item.header);
             }
         };
         adapter.setNewData(data);
         adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemLongClickListener(this::onItemLongClick);
        binding.rvList.setLayoutManager(new LinearLayoutManager(activity));
        adapter.bindToRecyclerView(binding.rvList);
        // Shown only when the list has no items, meaning a course with no chapters, since every
        // chapter adds a header.
        adapter.setEmptyView(R.layout.empty_nodata);

        binding.rvList.setAdapter(adapter);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Header rows carry no video and are ignored.
        if (((MySection) adapter.getItem(position)).isHeader) {
            return;
        }
        CourseDetailsBean.CourseDetails.CourseChapter.CourseVideo v = this.adapter.getItem(position).t;
        LogUtils.logInfo("下载地址>>" + v.getVideoPath());
        // Checks run in order: purchase, a non-empty path, then a path starting with "http", which
        // also admits https. Each failure reports through handleError and stops.
        if (!course.isBuy()) {
            handleError("请购买后下载.");
            return;
        }
        if (TextUtils.isEmpty(v.getVideoPath())) {
            handleError("视频未上传.");
            return;
        }
        if (!v.getVideoPath().startsWith("http")) {
            handleError("下载地址错误.");

            return;
        }

        // Without write-storage permission the method only requests it and returns; even after a
        // grant the user must tap again, since onGranted only shows a toast.
        if (!XXPermissions.isGrantedPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            XXPermissions.with(activity)
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                ToastUtils.showToast(activity, "已授权,请再次点击下载.");
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // When the user blocked future prompts, the dialog's button leads to
                            // the system settings page for this app instead.
                            if (never) {
                                DialogHelper.showTitledDialogWithButton(activity,
                                        "请在权限中的存储权限允许后下载",
                                        "设置", "取消", settingsView -> openAppSettings(settingsView));
                            } else {
                                ToastUtils.showToast(activity, "请授权后下载");
                            }
                        }
                    });

            return;
        }
        // Built from the same URL, directory and file name as the pre-task in convert, so this
        // status agrees with the row's label.
        DownloadTask task = DownloadUtil.createTasK(v.getVideoPath(), DownloadUtil.getDownloadCourseDir(v.getAdminCourserId()), DownloadUtil.getDownloadFileName(v.getId(), v.getVideoPath()));
        StatusUtil.Status s=StatusUtil.getStatus(task);
        // UNKNOWN means OkDownload has no task for these inputs, so a new download is set up; any
        // other status opens the list of downloads for this course and user.
        if (s==StatusUtil.Status.UNKNOWN) {
            taskPositions.put(v.getVideoPath(), position);
            // One course record is kept per course and user; it is created with type 1 on the
            // first download and its date is refreshed on every new video.
            DownLoadCourse course = LitePal.where("courseId=? and owner = ?", v.getAdminCourserId(), UserSession.getUserId()).findFirst(DownLoadCourse.class);
            if (course == null) {
                course = new DownLoadCourse();

                course.setType(1);
                course.setCourseId(v.getAdminCourserId());
                course.setCourseName(v.getAdminCourseName());
                course.setOwner(UserSession.getUserId());
            }
            course.setDate(System.currentTimeMillis());
            course.save();
            DownLoadVideo downLoadVideo = new DownLoadVideo();
            downLoadVideo.setCourseId(course.getCourseId());
            downLoadVideo.setCourseName(course.getCourseName());
            downLoadVideo.setVideoCover(course.getCourseCover());
            downLoadVideo.setOwner(course.getOwner());
            downLoadVideo.setChapterId(v.getAdminCourseChapterId());
            downLoadVideo.setChapterName(v.getAdminCourseChapterName());
            downLoadVideo.setVideoId(v.getId());
            downLoadVideo.setVideoName(v.getTitle());
            downLoadVideo.setVideoUrl(v.getVideoPath());
            // Stores OkDownload's task id with the record; deleteTask later rebuilds the task from
            // this record.
            downLoadVideo.setDownVideoLoadId(task.getId());
            downLoadVideo.setType(course.getType());
            downLoadVideo.save();
            // Enqueued only once its record is saved: App's monitor marks the record finished when
            // the task ends, which a short file can reach before the record exists.
            MyUnifiedListenerManager.getListenerManager().
                    attachAndEnqueueIfNotRun(task, downloadListener);
        } else {
           startActivity(new Intent(activity, DownloadVideoListActivity.class).
                   putExtra("PARAM_TITLE", v.getAdminCourseName()).putExtra("PARAM_ID", v.getAdminCourserId()).putExtra("PARAM_ID2", UserSession.getUserId()));
        }
        // Refreshes the tapped row in both branches so its label matches the current task status.
        this.adapter.notifyItemChanged(position);
    }

    private void openAppSettings(View view) {
        // Opens the system details page for this app's package; NEW_TASK starts it as a separate
        // task.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getSettingsActivity(this).getApplicationContext().getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void deleteTask(int position, View view) {
        CourseDetailsBean.CourseDetails.CourseChapter.CourseVideo v = this.adapter.getItem(position).t;
        // The record is found by video URL and current user, matching how onItemClick saved it.
        DownLoadVideo dbTask = LitePal.where("videoUrl=? and owner=?", v.getVideoPath(), UserSession.getUserId()).findFirst(DownLoadVideo.class);
        // Nothing stored for this video, so there is no task to delete
        if (dbTask == null)
            return;
        DownloadTask task = DownloadUtil.createTasK(dbTask);
        // Dropped from the map first so the listener stops refreshing this row for the task being
        // cancelled.
        taskPositions.remove(task.getUrl());
        // Cancels any running transfer, then removes its breakpoint data and the downloaded file,
        // so the row's status query reports UNKNOWN again and the row reads as not downloaded
        // after the refresh.
        OkDownload.with().downloadDispatcher().cancel(task.getId());
        OkDownload.with().breakpointStore().remove(task.getId());
        File oFile = new File(DownloadUtil.getDownloadFilePath(v.getAdminCourserId(), DownloadUtil.getDownloadFileName(v.getId(), v.getVideoPath())));
        if (oFile.exists())
            oFile.delete();
        this.adapter.notifyItemChanged(position);
        LitePal.delete(DownLoadVideo.class,dbTask.getId());
    }

    private boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Only video rows get the delete dialog; the long press is consumed for headers as well by
        // returning true.
        if (!((MySection) Objects.requireNonNull(adapter.getItem(position))).isHeader) {
            DialogHelper.showMessageDialog(activity, "确认删除任务?", v -> {
                deleteTask(position, v);
            });
        }
        return true;
    }

    @Override
    public void onDestroy() {

        // For every tracked URL the task is rebuilt from the video at the stored position and
        // looked up in the dispatcher. The listener is detached only from a task still found
        // there, so it stops calling back into this fragment while the download keeps running.
        for (String key : taskPositions.keySet()) {
            CourseDetailsBean.CourseDetails.CourseChapter.CourseVideo v = this.adapter.getItem(taskPositions.get(key)).t;
            DownloadTask task = DownloadUtil.createPreTasK(v.getVideoPath(), DownloadUtil.getDownloadCourseDir(v.getAdminCourserId()), DownloadUtil.getDownloadFileName(v.getId(), v.getVideoPath()));
            DownloadTask oldTask = OkDownload.with().downloadDispatcher().findSameTask(task);
            if (oldTask != null) {
                MyUnifiedListenerManager.getListenerManager().detachListener(oldTask, downloadListener);
            }
        }

        super.onDestroy();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onPause() {
        super.onPause();
        this.resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.resumed = true;

    }

    /**
     * Shared by every task this fragment enqueues; it only acts on URLs still present in
     * taskPositions.
     */
    public DownloadListener2 downloadListener = new DownloadListener2() {

        @Override
        public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception e) {

            if (taskPositions.containsKey(task.getUrl())) {
                // The row is refreshed whatever the end cause, so its label follows the new status
                // even while paused.
                adapter.notifyItemChanged(taskPositions.get(task.getUrl()));
                if (resumed) {
                    // Maps each end cause to its own toast; a cause not listed here shows nothing.
                    if (EndCause.COMPLETED == cause) {
                        ToastUtils.showToast(getCompletedActivity(VideoDownloadFragment.this), "已完成");
                    } else if (EndCause.CANCELED == cause) {
                        ToastUtils.showToast(getCanceledActivity(VideoDownloadFragment.this), "已取消");
                    } else if (EndCause.FILE_BUSY == cause) {
                        ToastUtils.showToast(getFileBusyActivity(VideoDownloadFragment.this), "文件写入失败,请重试");
                    } else if (EndCause.PRE_ALLOCATE_FAILED == cause) {
                        ToastUtils.showToast(getAllocateFailedActivity(VideoDownloadFragment.this), "任务分配失败,请重试");
                    } else if (EndCause.SAME_TASK_BUSY == cause) {
                        ToastUtils.showToast(getSameTaskActivity(VideoDownloadFragment.this), "下载已存在");
                    } else if (EndCause.ERROR == cause) {
                        ToastUtils.showToast(getErrorActivity(VideoDownloadFragment.this), "下载失败");
                    }
                }
            }
        }

        @Override
        public void taskStart(@NonNull DownloadTask task) {

            if (taskPositions.containsKey(task.getUrl())) {
                // Refreshes the row when the task starts so its label changes as soon as
                // OkDownload begins the download.
                adapter.notifyItemChanged(taskPositions.get(task.getUrl()));

            }
        }
    };

}
