/*
 * Lists the courseware of the course supplied by the host activity and lets each row be
 * downloaded, opened or deleted as a file in the public Downloads directory. Every handler
 * rebuilds the same OkDownload task from the item URL, and that task's status decides the button
 * label and what a tap does. A finished file is announced through App.post as an
 * OPEN_VIEW_HANDOUTS event; anything else is enqueued with the one shared listener. That listener
 * drives a single reused progress dialog but reacts only to the task whose URL equals downloadUrl,
 * which the latest tap sets together with downloadPosition.
 */
package com.garrotec.lyjy.ui.common.fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.garrotec.lyjy.ui.combo.model.ComboCourseBean;
import com.garrotec.lyjy.ui.common.activity.download.DownloadUtil;
import com.garrotec.lyjy.ui.common.activity.third.ThirdDetailsActivity;
import com.garrotec.lyjy.ui.common.activity.third.ThirdVideoPlayerActivity;
import com.garrotec.lyjy.ui.main.home.model.CourseDetailsBean;
import app.util.ScreenUtils;
import com.garrotec.lyjy.widget.dialog.AlertDialogUtil;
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

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class ThirdCourseWareFragment extends BaseFragment<HandoutBinding> {

    /**
     * Rows are Courseware items. convert recomputes each label from the file's status on disk, so
     * notifyItemChanged is how a row shows a finished or deleted file.
     */
    BaseQuickAdapter<CourseDetailsBean.CourseDetails.CourseChapter.CourseVideo.Courseware, BaseViewHolder> mAdapter;
    private ComboCourseBean.GroupsDTO.CoursesDTO bean;
    /**
     * Created lazily by the first matching taskStart and reused for every later download.
     */
    ProgressDialog mProgressDialog;
    /**
     * URL of the item tapped last; listener callbacks for any other URL are ignored.
     */
    String downloadUrl;
    /**
     * Stays -1 until the first tap; afterwards it is the adapter position that taskEnd refreshes
     * and opens.
     */
    int downloadPosition = -1;

    @Override
    public void initView() {
        // The host must be one of these two activities, since the else branch casts without
        // checking.
        if (getActivity() instanceof ThirdVideoPlayerActivity){
            bean=((ThirdVideoPlayerActivity)getActivity()).getCourse();
        }else {
            bean=((ThirdDetailsActivity)getActivity()).getCourse();
        }
        (mAdapter = new BaseQuickAdapter<CourseDetailsBean.CourseDetails.CourseChapter.CourseVideo.Courseware, BaseViewHolder>(R.layout.item_activity_course_ware) {
                    @Override
                    protected void convert(BaseViewHolder holder, CourseDetailsBean.CourseDetails.CourseChapter.CourseVideo.Courseware item) {
                        holder.setText(R.id.tvTitle, item.getName());
                        holder.setText(R.id.btnOpen, "立即下载").addOnClickListener(R.id.btnOpen);
                        // Builds a task only to read its status. The file name is the URL text
                        // after the last slash: ".../docs/ch1.pdf" gives "ch1.pdf", and a URL with
                        // no slash uses the whole string. The label changes to "view handout" only
                        // for a completed file.
                        DownloadTask downloadTask = DownloadUtil.createPreTasK(item.getUrl(), DownloadUtil.getPublicDir(Environment.DIRECTORY_DOWNLOADS).getPath(), item.getUrl().substring(item.getUrl().lastIndexOf("/") + 1));
                        StatusUtil.Status status = StatusUtil.getStatus(downloadTask);
                        if (StatusUtil.Status.COMPLETED == status) {
                            holder.setText(R.id.btnOpen, "查看讲义");
                        }
                    }
                }).setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            // Tapping the button and tapping the row run the same itemAction.
            CourseDetailsBean.CourseDetails.CourseChapter.CourseVideo.Courseware item = mAdapter
                    .getItem(position);
            downloadUrl = item.getUrl();
            downloadPosition = position;
            itemAction(position, item);
        });
        //跳转查看
        mAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            CourseDetailsBean.CourseDetails.CourseChapter.CourseVideo.Courseware item = mAdapter
                    .getItem(position);
            downloadUrl = item.getUrl();
            downloadPosition = position;
            itemAction(position, item);
        });

        //长按删除
        mAdapter.setOnItemLongClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            CourseDetailsBean.CourseDetails.CourseChapter.CourseVideo.Courseware item = mAdapter
                    .getItem(position);
            // Same directory and naming rule as convert, so this checks the very file a tap would
            // open.
            String path = DownloadUtil.getPublicDir(Environment.DIRECTORY_DOWNLOADS).getPath();
            DownloadTask downloadTask = DownloadUtil.createPreTasK(item.getUrl(), path, item.getUrl().substring(item.getUrl().lastIndexOf("/") + 1));

            StatusUtil.Status status = StatusUtil.getStatus(downloadTask);
            if (status == StatusUtil.Status.COMPLETED) {
                AlertDialogUtil.show(mContext, "确认删除?", dialog -> {
                    // After the file is deleted, the row refresh makes convert read a non-complete
                    // status and restore the download label.
                    downloadTask.getFile().delete();
                    adapter.notifyItemChanged(position);
                });
                // Consumed, so no item click opens the file under the dialog.
                return true;
            }
            // Not consumed when the file is not complete, because there is nothing to delete.
            return false;
        });
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.bindToRecyclerView(vb.recyclerView);
        mAdapter.setEmptyView(R.layout.empty_nodata);
        // Draws a 1 dp light grey line between rows, converted to pixels for the screen density.
        vb.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).color(Color.parseColor("#EEEEEE")).size(ScreenUtils.dp2px(mContext, 1)).build());
        vb.recyclerView.setAdapter(mAdapter);
    }



    /**
     * Acts on the task status. COMPLETED opens the local file. UNKNOWN starts a new download once
     * storage permission is held. Any other status enqueues again with the shared listener so the
     * progress dialog attaches. An empty URL shows an error instead. The fields are set again here
     * so the listener filter matches this item on every path that reaches the method.
     */
    private void itemAction(int position, CourseDetailsBean.CourseDetails.CourseChapter.CourseVideo.Courseware item) {
        downloadUrl = item.getUrl();
        downloadPosition = position;
        if (!TextUtils.isEmpty(item.getUrl())) {
            String dstPath = DownloadUtil.getPublicDir(Environment.DIRECTORY_DOWNLOADS).getPath();
            // This pre-task only serves the status check; createTasK builds the task that actually
            // downloads.
            DownloadTask tasK = DownloadUtil.createPreTasK(item.getUrl(), dstPath, item.getUrl().substring(item.getUrl().lastIndexOf("/") + 1));
            StatusUtil.Status status = StatusUtil.getStatus(tasK);
            if (status == StatusUtil.Status.COMPLETED) {
                // Sends the local path with the preview URL; the wrapper fragment handles this
                // event.
                App.post(new EventMsg(MsgCode.OPEN_VIEW_HANDOUTS, tasK.getFile().getPath(), item.getPreviewUrl()));
            } else {
                if (status == StatusUtil.Status.UNKNOWN) {
                    if (XXPermissions.isGrantedPermission(mContext, Permission.WRITE_EXTERNAL_STORAGE)) {
                        DownloadTask downloadTask = DownloadUtil.createTasK(item.getUrl(), dstPath, item.getUrl().substring(item.getUrl().lastIndexOf("/") + 1));
                        // A non-positive id counts as a failed task creation and is reported
                        // instead of enqueued.
                        if (downloadTask.getId() > 0) {
                            downloadTask.enqueue(mDownloadListener4WithSpeed);
                        } else {
                            AlertDialogUtil.showTips(mContext, null, "下载失败.请检查网络或者权限.", null);
                        }
                    } else
                        XXPermissions.with(mContext)
                                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        DownloadTask downloadTask = DownloadUtil.createTasK(item.getUrl(), dstPath, item.getUrl().substring(item.getUrl().lastIndexOf("/") + 1));
                                        if (downloadTask.getId() > 0) {
                                            downloadTask.enqueue(mDownloadListener4WithSpeed);
                                        } else {
                                            AlertDialogUtil.showTips(mContext, "", "未授权使用存储,下载失败.", null);
                                        }
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        AlertDialogUtil.showTips(mContext, "", "未授权使用存储,下载失败.", null);
                                    }
                                });
                } else {
                    // This reuses the dispatcher's matching task so the listener attaches to the
                    // download already known for this file, or creates one when none is queued.
                    DownloadTask task = OkDownload.with().downloadDispatcher().findSameTask(tasK);
                    if (task == null) {
                        task = DownloadUtil.createTasK(item.getUrl(), dstPath, item.getUrl().substring(item.getUrl().lastIndexOf("/") + 1));
                    }
                    task.enqueue(mDownloadListener4WithSpeed);
                }
            }
        } else {
            showNetError("地址异常");
        }
    }

    @Override
    public void initClick() {

    }

    @Override
    public void initData() {
        // Relies on initView having already set bean and mAdapter.
        List<CourseDetailsBean.CourseDetails.CourseChapter.CourseVideo.Courseware> courseWareList = bean.getCourseWareList();
        mAdapter.setNewData(courseWareList);
    }

    @Override
    public void lazyLoadData() {

    }


    /**
     * One listener instance serves every task this fragment enqueues; each callback that acts
     * first compares the task URL with downloadUrl.
     */
    DownloadListener4WithSpeed mDownloadListener4WithSpeed = new DownloadListener4WithSpeed() {
        @Override
        public void infoReady(@NonNull DownloadTask task, @NonNull BreakpointInfo info, boolean fromBreakpoint, @NonNull Listener4SpeedAssistExtend.Listener4SpeedModel model) {

        }

        @Override
        public void taskStart(@NonNull DownloadTask task) {
            if (task != null && task.getUrl().equals(downloadUrl)) {
                // The dialog is created once and then reused. Its cancel button is bound to the
                // task that started last.
                if (mProgressDialog == null) {
                    mProgressDialog = new ProgressDialog(mContext);
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    mProgressDialog.setCancelable(false);//设置显示是否可以被返回键取消
                }
                // Cancel removes the saved breakpoint, then cancels and deletes the file, so no
                // partial download is left to resume.
                mProgressDialog.setButton(DialogInterface.BUTTON_POSITIVE, "取消", (dialog, which) -> {
                        OkDownload.with().breakpointStore().remove(task.getId());
                        OkDownload.with().downloadDispatcher().cancel(task.getId());
                        task.getFile().delete();

                    });
                mProgressDialog.show();
            }
        }

        @Override
        public void connectStart(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {

        }

        @Override
        public void connectEnd(@NonNull DownloadTask task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {

        }

        @Override
        public void progressBlock(@NonNull DownloadTask task, int blockIndex, long currentBlockOffset, @NonNull SpeedCalculator blockSpeed) {
            // Progress comes from the breakpoint store's totals, truncated to two decimals and
            // then scaled. 1536 of 2048 bytes gives 0.75, so 75. 2047 of 2048 gives 0.99, so 99.
            // Only completion sets 100.
            BreakpointInfo info = OkDownload.with().breakpointStore().get(task.getId());
            if (task != null && task.getUrl().equals(downloadUrl) && mProgressDialog != null && info != null) {
                int progress = new BigDecimal(info.getTotalOffset()).divide(new BigDecimal(info.getTotalLength()), 2, BigDecimal.ROUND_DOWN).multiply(new BigDecimal(100)).intValue();
                mProgressDialog.setProgress(progress);
            }
        }

        @Override
        public void progress(@NonNull DownloadTask task, long currentOffset, @NonNull SpeedCalculator taskSpeed) {
            // Same calculation as progressBlock, so either callback keeps the bar current.
            BreakpointInfo info = OkDownload.with().breakpointStore().get(task.getId());
            if (task != null && task.getUrl().equals(downloadUrl) && mProgressDialog != null && info != null) {
                int progress = new BigDecimal(info.getTotalOffset()).divide(new BigDecimal(info.getTotalLength()), 2, BigDecimal.ROUND_DOWN).multiply(new BigDecimal(100)).intValue();
                mProgressDialog.setProgress(progress);
            }
        }

        @Override
        public void blockEnd(@NonNull DownloadTask task, int blockIndex, BlockInfo info, @NonNull SpeedCalculator blockSpeed) {

        }

        @Override
        public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull SpeedCalculator taskSpeed) {
            // A task superseded by a later tap matches none of these branches.
            if (task != null && task.getUrl().equals(downloadUrl)) {
                if (EndCause.COMPLETED == cause) {
                    //下载完成
                    if (mProgressDialog != null) {
                        mProgressDialog.setProgress(100);
                        mProgressDialog.dismiss();
                    }
                    // downloadPosition comes from the same tap as downloadUrl, so this refreshes
                    // and opens the item that just finished.
                    mAdapter.notifyItemChanged(downloadPosition);
                    //打开文档
                    CourseDetailsBean.CourseDetails.CourseChapter.CourseVideo.Courseware item = mAdapter.getItem(downloadPosition);
                    App.post(new EventMsg(MsgCode.OPEN_VIEW_HANDOUTS, task.getFile().getPath(), item.getPreviewUrl()));
                } else if (EndCause.CANCELED == cause) {
                    //下载取消
                    OkDownload.with().breakpointStore().remove(task.getId());
                    // Clears the breakpoint and the partial file, as the dialog's cancel button
                    // does.
                    OkDownload.with().downloadDispatcher().cancel(task.getId());
                    task.getFile().delete();
                } else if (EndCause.SAME_TASK_BUSY == cause || EndCause.FILE_BUSY == cause) {
                    //已有相同任务在下载
                } else {
                    //下载异常
                    OkDownload.with().breakpointStore().remove(task.getId());
                    // Any other cause discards the breakpoint and the partial file, so the next
                    // tap does not resume this attempt.
                    OkDownload.with().downloadDispatcher().cancel(task.getId());
                    task.getFile().delete();
                    AlertDialogUtil.showTips(mContext, null, "下载失败,请稍后重试", null);
                }
                // Runs after every matching outcome, so the dialog closes whenever the watched
                // task ends.
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                }
            }

        }
    };

    @Override
    public void onDestroy() {
        // A download still running goes on without the screen: its callbacks match no URL now,
        // so none of them updates or opens a dialog on it.
        downloadUrl = null;
        super.onDestroy();
    }
}
