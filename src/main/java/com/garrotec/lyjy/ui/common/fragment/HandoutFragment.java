/*
 * Lists every courseware file of a course and downloads or opens each one through OkDownload. The
 * list is gathered from all chapters and videos of the host activity's CourseDetailsBean. A file's
 * state comes from a task keyed by its URL, saved in the public Downloads folder under the text
 * after the URL's last slash. Taps go through itemAction: finished files open, files not yet known
 * start downloading once storage permission is granted, and any other state rejoins or resumes its
 * task. One shared listener drives a single progress dialog. It acts only on callbacks whose URL
 * equals downloadUrl, and it uses downloadPosition to refresh the tapped row when the download
 * ends.
 */
package com.garrotec.lyjy.ui.common.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.garrotec.lyjy.App;
import com.garrotec.lyjy.R;
import app.binding.HandoutBinding;
import com.garrotec.lyjy.ui.base.BaseFragment;
import com.garrotec.lyjy.ui.base.event.EventMsg;
import com.garrotec.lyjy.ui.base.event.MsgCode;
import com.garrotec.lyjy.ui.common.activity.download.DownloadUtil;
import com.garrotec.lyjy.ui.common.activity.video.VideoDetailsActivity;
import com.garrotec.lyjy.ui.common.activity.video.VideoPlayActivity;
import com.garrotec.lyjy.ui.main.home.model.CourseDetailsBean;
import com.garrotec.lyjy.ui.order.ConfirmOrderActivity;
import app.util.ShareUtils;
import app.util.ScreenUtils;
import com.garrotec.lyjy.widget.dialog.AlertDialogUtil;
import com.garrotec.lyjy.widget.dialog.BuyDialog;
import com.garrotec.lyjy.widget.recycleviewdivider.HorizontalDividerItemDecoration;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HandoutFragment extends BaseFragment<HandoutBinding> {
    /**
     * Rows are the flat courseware list; each row's label is recomputed from download status
     * whenever it is rebound.
     */
    BaseQuickAdapter<CourseDetailsBean.CourseDetails.CourseChapter.CourseVideo.Courseware,
            BaseViewHolder> mAdapter;
    private CourseDetailsBean bean;

    @Override
    public void initView() {
        // The host must be one of these two activities, because the else branch casts without a
        // check.
        if (mContext instanceof VideoDetailsActivity) {
            VideoDetailsActivity activity = (VideoDetailsActivity) mContext;
            bean = activity.courseDetails;
        } else {
            VideoPlayActivity activity1 = (VideoPlayActivity) mContext;
            bean = activity1.courseDetails;
        }
        // Without course details the adapter, list and buy dialog are never set up, and the
        // fragment stays empty.
        if (bean == null) {
            return;
        }
        mAdapter = new BaseQuickAdapter<CourseDetailsBean.CourseDetails.CourseChapter.CourseVideo.Courseware, BaseViewHolder>(R.layout.item_activity_course_ware) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder,
                                   CourseDetailsBean.CourseDetails.CourseChapter.CourseVideo.Courseware courseware) {
                baseViewHolder.setText(R.id.tvTitle, courseware.getName());
                // Every bind starts from the download label and switches to the view label only
                // when the file's task reports COMPLETED. Because of that, notifyItemChanged is
                // enough to refresh a row.
                baseViewHolder.setText(R.id.btnOpen, "立即下载").addOnClickListener(R.id.btnOpen);
                // The file name is the URL text after the last slash, so ".../files/notes.pdf"
                // gives "notes.pdf". A URL with no slash gives lastIndexOf -1 plus 1, which is 0,
                // and the whole URL becomes the name.
                DownloadTask task = DownloadUtil.createPreTasK(courseware.getUrl(), DownloadUtil.getPublicDir(Environment.DIRECTORY_DOWNLOADS).getPath(), courseware.getUrl().substring(courseware.getUrl().lastIndexOf("/") + 1));
                if (StatusUtil.Status.COMPLETED == StatusUtil.getStatus(task)) {
                    baseViewHolder.setText(R.id.btnOpen, "查看讲义");
                }
            }
        };
        // The button and the row itself behave the same. Both record the URL and position that the
        // download listener matches on, then run itemAction.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CourseDetailsBean.CourseDetails.CourseChapter.CourseVideo.Courseware data = mAdapter.getItem(position);
            downloadUrl = data.getUrl();
            this.downloadPosition = position;
            itemAction(position, data);
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CourseDetailsBean.CourseDetails.CourseChapter.CourseVideo.Courseware data = mAdapter.getItem(position);
            downloadUrl = data.getUrl();
            this.downloadPosition = position;
            itemAction(position, data);
        });
        // Only a completed download offers deletion, and that long press is consumed so no item
        // click opens the file under the dialog.
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // The pre-task is built the same way as in convert, so the long press checks the same
            // file the row label reflects.
            CourseDetailsBean.CourseDetails.CourseChapter.CourseVideo.Courseware data = mAdapter.getItem(position);
            String path = DownloadUtil.getPublicDir(Environment.DIRECTORY_DOWNLOADS).getPath();
            DownloadTask downloadTask = DownloadUtil.createPreTasK(data.getUrl(), path, data.getUrl().substring(data.getUrl().lastIndexOf("/") + 1));
            if (StatusUtil.getStatus(downloadTask) == StatusUtil.Status.COMPLETED) {
                AlertDialogUtil.show(mContext, "确认删除?", view1 -> {
                    // After the file is deleted, rebinding the row lets convert recompute its
                    // label from the task status.
                    downloadTask.getFile().delete();
                    adapter.notifyItemChanged(position);
                });
                return true;
            }
            return false;
        });
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // A layout-id empty view is inflated against the bound RecyclerView, so the adapter is
        // bound before setEmptyView.
        mAdapter.bindToRecyclerView(vb.recyclerView);
        mAdapter.setEmptyView(R.layout.empty_nodata);
        vb.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .color(Color.parseColor("#EEEEEE"))
                .size(ScreenUtils.dp2px(mContext, 1))
                .build());
        vb.recyclerView.setAdapter(mAdapter);
        buyDialog = new BuyDialog(mContext);
        // Confirming the purchase opens order confirmation for this course's admin resource id.
        buyDialog.setOnClickActionListener(() -> {
            ConfirmOrderActivity.start(mContext, bean.getOrganizationBaseResourceOutPutDto().getAdminBaseResourceId(), "");
        });
        List<CourseDetailsBean.CourseDetails.CourseChapter.CourseVideo.Courseware> list = new ArrayList<>();
        // Collects courseware chapter by chapter and video by video, keeping that order. A course
        // with no courseware shows the empty view.
        for (int i = 0; i < bean.getAdminCourseDetailOutPutDto().getAdminCourseChapter().size(); i++) {
            CourseDetailsBean.CourseDetails.CourseChapter courseChapter = bean.getAdminCourseDetailOutPutDto().getAdminCourseChapter().get(i);
            for (int j = 0; j < courseChapter.getAdminCourseVideo().size(); j++) {
                CourseDetailsBean.CourseDetails.CourseChapter.CourseVideo courseVideo = courseChapter.getAdminCourseVideo().get(j);
                list.addAll(courseVideo.getAdminCourseware());
            }
        }
        mAdapter.setNewData(list);
    }

    /**
     * Rechecks the file's download status on each tap. A completed file is opened. UNKNOWN starts
     * a new download, with a permission request first if needed. Any other status rejoins or
     * restarts the task with the shared listener. An empty URL means the file cannot be reached,
     * and the reason is chosen by purchase state.
     */
    private void itemAction(int downloadPosition, CourseDetailsBean.CourseDetails.CourseChapter.CourseVideo.Courseware data) {
        downloadUrl = data.getUrl();
        this.downloadPosition = downloadPosition;
        if (!TextUtils.isEmpty(data.getUrl())) {
            String path = DownloadUtil.getPublicDir(Environment.DIRECTORY_DOWNLOADS).getPath();
            DownloadTask downloadTask = DownloadUtil.createPreTasK(data.getUrl(), path, data.getUrl().substring(data.getUrl().lastIndexOf("/") + 1));
            if (StatusUtil.getStatus(downloadTask) == StatusUtil.Status.COMPLETED) {
                // The extension check ignores case, so "Notes.PDF" counts as a PDF. PDFs are
                // posted as OPEN_VIEW_HANDOUTS with the local path and preview URL for another
                // handler; every other type goes to the open/share chooser.
                if (!downloadTask.getFile().getPath().toLowerCase().endsWith(".pdf")) {
                    showAlertDialog(downloadTask.getFile().getPath());
                    return;
                }
                App.post(new EventMsg(MsgCode.OPEN_VIEW_HANDOUTS, downloadTask.getFile().getPath(), data.getPreviewUrl()));
            } else if (StatusUtil.getStatus(downloadTask) == StatusUtil.Status.UNKNOWN) {
                if (XXPermissions.isGrantedPermission(mContext, Permission.WRITE_EXTERNAL_STORAGE)) {
                    DownloadTask task = DownloadUtil.createTasK(data.getUrl(), path, data.getUrl().substring(data.getUrl().lastIndexOf("/") + 1));
                    // A task id that is not positive is treated as a failed creation, and the user
                    // gets a tip instead of a download.
                    if (task.getId() > 0) {
                        task.enqueue(mDownloadListener4WithSpeed);
                    } else {
                        AlertDialogUtil.showTips(mContext, null, "下载失败.请检查网络或者权限.", null);
                    }
                } else {
                    // The download starts only from onGranted; denial ends with a tip and no task.
                    XXPermissions.with(mContext)
                            .permission(Permission.WRITE_EXTERNAL_STORAGE)
                            .request(new OnPermissionCallback() {

                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    DownloadTask task = DownloadUtil.createTasK(data.getUrl(), path, data.getUrl().substring(data.getUrl().lastIndexOf("/") + 1));
                                    if (task.getId() > 0) {
                                        task.enqueue(mDownloadListener4WithSpeed);
                                    } else {
                                        AlertDialogUtil.showTips(mContext, "", "未授权使用存储,下载失败.", null);
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    AlertDialogUtil.showTips(mContext, "", "未授权使用存储,下载失败.", null);
                                }
                            });
                }
            } else {
                // The dispatcher's matching task gets this listener, so the progress dialog
                // follows it again. A breakpoint with no queued task resumes in a new one.
                DownloadTask task = OkDownload.with().downloadDispatcher().findSameTask(downloadTask);
                if (task == null) {
                    task = DownloadUtil.createTasK(data.getUrl(), path, data.getUrl().substring(data.getUrl().lastIndexOf("/") + 1));
                }
                task.enqueue(mDownloadListener4WithSpeed);
            }
        } else {
            // An empty URL on an unbought course offers the purchase; on a bought course it is
            // reported as an address error.
            if (!bean.isBuy()) {
                buyDialog.show();
            } else {
                showNetError("地址异常");
            }
        }
    }

    /**
     * Used for completed files that are not PDFs. After a toast, the user picks between viewing
     * the file with a system app and sending it to another app. Both use a file URI from
     * ShareUtils, and only the view path sets a MIME type from the path.
     */
    void showAlertDialog(String path) {
        Toast.makeText(mContext, "不支持当前格式，请选择其它方式", Toast.LENGTH_SHORT).show();
        new AlertDialog.Builder(mContext).setItems(new String[]{"系统应用打开", "发送到其它应用"}, (dialog, which) -> {
            if (which == 0) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(ShareUtils.getFileUri(intent, new File(path)), ShareUtils.getMimeType(path));
                startActivity(intent);
            } else {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);//设置要分享的动作
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(Intent.EXTRA_STREAM, ShareUtils.getFileUri(intent, new File(path)));
                intent.setType("*/*");
                startActivity(Intent.createChooser(intent, "发送到"));
            }
        }).create().show();
    }

    /**
     * Created in initView and opened from itemAction when a course without a purchase has
     * courseware with no URL.
     */
    public BuyDialog buyDialog;


    /**
     * -1 until the first tap. taskEnd uses it both to refresh the row and to read that row's
     * preview URL.
     */
    int downloadPosition = -1;
    /**
     * The URL of the latest tapped file; the listener ignores callbacks for every other URL.
     */
    String downloadUrl;
    /**
     * Created once on the first matching start and then reused for later downloads.
     */
    ProgressDialog mProgressDialog;
    DownloadListener4WithSpeed mDownloadListener4WithSpeed = new DownloadListener4WithSpeed() {

        @Override
        public void taskStart(DownloadTask task) {
            // The cancel button is reattached on every start so that it refers to the task that
            // just began. It drops the breakpoint, cancels the task and deletes the partial file.
            if (task != null && task.getUrl().equals(downloadUrl)) {
                if (mProgressDialog == null) {
                    mProgressDialog = new ProgressDialog(mContext);
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    mProgressDialog.setCancelable(false);
                }
                mProgressDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "取消", (dialog, which) -> {
                    //移出缓存
                    OkDownload.with().breakpointStore().remove(task.getId());
                    OkDownload.with().downloadDispatcher().cancel(task.getId());
                    task.getFile().delete();
                });
                mProgressDialog.show();
            }
        }

        @Override
        public void infoReady(DownloadTask task, @NonNull BreakpointInfo info, boolean fromBreakpoint, @NonNull Listener4SpeedAssistExtend.Listener4SpeedModel model) {

        }

        @Override
        public void progressBlock(DownloadTask task, int blockIndex, long currentBlockOffset, @NonNull SpeedCalculator blockSpeed) {
            // The percentage is the stored total offset over the total length, cut to two decimals
            // rounding down, then times 100. For example, 512 of 2048 gives 0.25 and so 25, and
            // 999 of 1000 gives 0.99 and so 99.
            BreakpointInfo breakpointInfo = OkDownload.with().breakpointStore().get(task.getId());
            if (task != null && task.getUrl().equals(downloadUrl)) {
                if (mProgressDialog != null && breakpointInfo != null) {
                    int percent = new BigDecimal(breakpointInfo.getTotalOffset()).divide(new BigDecimal(breakpointInfo.getTotalLength()), 2, BigDecimal.ROUND_DOWN).multiply(new BigDecimal(100)).intValue();
                    mProgressDialog.setProgress(percent);
                }
            }
        }

        @Override
        public void progress(DownloadTask task, long currentOffset, @NonNull SpeedCalculator taskSpeed) {
            // Computes the same percentage as progressBlock, for whole-task progress callbacks.
            BreakpointInfo breakpointInfo = OkDownload.with().breakpointStore().get(task.getId());
            if (task != null && task.getUrl().equals(downloadUrl)) {
                if (mProgressDialog != null && breakpointInfo != null) {
                    int percent = new BigDecimal(breakpointInfo.getTotalOffset()).divide(new BigDecimal(breakpointInfo.getTotalLength()), 2, BigDecimal.ROUND_DOWN).multiply(new BigDecimal(100)).intValue();
                    mProgressDialog.setProgress(percent);
                }
            }
        }

        @Override
        public void blockEnd(DownloadTask task, int blockIndex, BlockInfo info, @NonNull SpeedCalculator blockSpeed) {

        }

        @Override
        public void taskEnd(DownloadTask task, EndCause cause, @Nullable Exception realCause, @NonNull SpeedCalculator taskSpeed) {
            // Only the tapped URL's end is handled. Completion fills and closes the dialog,
            // refreshes the row and opens the file the same way itemAction does. Cancel and plain
            // failure remove the breakpoint and the file, and failure also shows a tip. The busy
            // causes leave the other running task alone.
            if (task != null && task.getUrl().equals(downloadUrl)) {
                if (EndCause.COMPLETED == cause) {
                    if (mProgressDialog != null) {
                        mProgressDialog.setProgress(100);
                        mProgressDialog.dismiss();
                    }
                    mAdapter.notifyItemChanged(downloadPosition);
                    // The position is read back from the list, so the list must not have changed
                    // since the tap.
                    CourseDetailsBean.CourseDetails.CourseChapter.CourseVideo.Courseware data = mAdapter.getItem(downloadPosition);
                    if (!task.getFile().getPath().toLowerCase().endsWith(".pdf")) {
                        showAlertDialog(task.getFile().getPath());
                        return;
                    }
                    App.post(new EventMsg(MsgCode.OPEN_VIEW_HANDOUTS, task.getFile().getPath(), data.getPreviewUrl()));
                } else if (EndCause.CANCELED == cause) {
                    //移出缓存
                    OkDownload.with().breakpointStore().remove(task.getId());
                    OkDownload.with().downloadDispatcher().cancel(task.getId());
                    task.getFile().delete();
                } else if (EndCause.SAME_TASK_BUSY == cause || EndCause.FILE_BUSY == cause) {
                    //已有相同任务在下载
                } else {
                    //移出缓存
                    OkDownload.with().breakpointStore().remove(task.getId());
                    OkDownload.with().downloadDispatcher().cancel(task.getId());
                    task.getFile().delete();
                    AlertDialogUtil.showTips(mContext, null, "下载失败,请稍后重试", null);
                }

                // The dialog closes for every end cause that reaches this point. The completed
                // non-PDF return has already dismissed it above.
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                }
            }
        }

        @Override
        public void connectStart(DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {

        }

        @Override
        public void connectEnd(DownloadTask task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {

        }
    };

    @Override
    public void initClick() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void onDestroy() {
        // A download still running goes on without the screen: its callbacks match no URL now,
        // so none of them updates or opens a dialog on it.
        downloadUrl = null;
        super.onDestroy();
    }
}
