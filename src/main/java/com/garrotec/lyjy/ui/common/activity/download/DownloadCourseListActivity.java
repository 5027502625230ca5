/*
 * Lists the current user's downloaded courses from the local LitePal database, each with its total
 * and finished video counts, and opens DownloadVideoListActivity for a tapped course. initView
 * builds the adapter and list, and initData fills it from a background query, so mAdapter must
 * exist before initData runs. A long press asks for confirmation and then, off the main thread,
 * cancels each video's OkDownload task, clears its breakpoint, deletes its file and database row,
 * then removes the course directory and course row, and finally drops the item from the list.
 */
package com.garrotec.lyjy.ui.common.activity.download;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrotec.lyjy.R;
import com.garrotec.lyjy.ui.base.BaseActivity;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;

import app.dialog.DialogHelper;

import app.recycler.decoration.DividerDecoration;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import org.litepal.LitePal;

import app.binding.LayoutSimpleRefreshListWithTitleBinding;

import app.util.UserSession;
import app.util.DensityUtil;

public class DownloadCourseListActivity extends BaseActivity<LayoutSimpleRefreshListWithTitleBinding> {
    /**
     * Rows are DownLoadCourse records; the adapter is created in initView and refilled by initData
     * through setNewData.
     */
    BaseQuickAdapter<DownLoadCourse, BaseViewHolder> mAdapter;

    @Override
    public void initViewBinding() {
        vb = LayoutSimpleRefreshListWithTitleBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initClick() {

    }


    @Override
    public void initData() {
        //从数据库加载
        Observable.create(new ObservableOnSubscribe<List<DownLoadCourse>>() {

            @Override
            public void subscribe(ObservableEmitter<List<DownLoadCourse>> emitter) throws Exception {
                // Only the logged-in user's courses, newest date first; this runs on the io
                // scheduler chosen below.
                List<DownLoadCourse> downLoadCourses = LitePal.where("owner=?", UserSession.getUserId())
                        .order("date desc")
                        .find(DownLoadCourse.class);

                for (int i = 0; i < downLoadCourses.size(); i++) {
                    DownLoadCourse downLoadCourse = downLoadCourses.get(i);
                    // Two count queries per course: every video with this owner and course, and
                    // those with isFinish=1; for example 5 and 3 show as 共5个视频,已下载3个. The counts
                    // are set on the in-memory objects for display.
                    downLoadCourse.setDownloadVideoCount(LitePal.where("owner=? and courseId=?", downLoadCourse.getOwner(), downLoadCourse.getCourseId()).count(DownLoadVideo.class));
                    downLoadCourse.setDownloadFinishCount(LitePal.where("owner=? and courseId=? and isFinish=1", downLoadCourse.getOwner(), downLoadCourse.getCourseId()).count(DownLoadVideo.class));
                }
                emitter.onNext(downLoadCourses);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(downLoadCourses -> {
                    // Runs on the main thread because of observeOn, and replaces the whole list.
                    mAdapter.setNewData(downLoadCourses);
                });
    }

    @Override
    public void initView() {
        vb.titleBarView.setTitle("我的下载");
        vb.titleBarView.getBack().setOnClickListener(v -> onBackPressed());
        mAdapter = new BaseQuickAdapter<DownLoadCourse, BaseViewHolder>(R.layout.item_activity_download_course) {
            @Override
            public void convert(BaseViewHolder helper, DownLoadCourse item) {
                helper.setText(R.id.tvName, item.getCourseName());
                // Resets visibility first because rows are recycled and the last branch below
                // hides the tag.
                helper.setGone(R.id.tvType, true);
                // Type 1 shows a red 录播 tag, type 2 a green 直播 tag, and any other value hides the
                // tag.
                if (item.getType() == 1) {
                    helper.setText(R.id.tvType, "录播").setTextColor(R.id.tvType, Color.parseColor("#DE3E29"))
                            .setBackgroundColor(R.id.tvType, Color.parseColor("#FFF1EB"));
                } else if (item.getType() == 2) {
                    helper.setText(R.id.tvType, "直播").setTextColor(R.id.tvType, Color.parseColor("#3fb486"))
                            .setBackgroundColor(R.id.tvType, Color.parseColor("#E1F7E9"));
                } else {
                    helper.setGone(R.id.tvType, false);
                }
                helper.setText(R.id.tvDesc, String.format("共%d个视频,已下载%d个", item.getDownloadVideoCount(), item.getDownloadFinishCount()));
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            DownLoadCourse downLoadCourse = mAdapter.getItem(position);
            // The extras carry course name, course id and owner, the same owner and course pair
            // used here to query DownLoadVideo rows.
            startActivity(new Intent(mContext, DownloadVideoListActivity.class)
                    .putExtra("PARAM_TITLE", downLoadCourse.getCourseName())
                    .putExtra("PARAM_ID", downLoadCourse.getCourseId())
                    .putExtra("PARAM_ID2", downLoadCourse.getOwner()));
        });
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            DialogHelper.showMessageDialog(mContext, "确认删除任务?", v -> {
                showLoading();
                // position is captured at the long press and reused after the delete finishes to
                // remove that same row.
                Observable.just(mAdapter.getItem(position))
                        .map(new Function<DownLoadCourse, Boolean>() {
                            @Override
                            public Boolean apply(DownLoadCourse downLoadCourse) throws Exception {
                                //1.查找所有的视频信息  然后删除视频
                                List<DownLoadVideo> downLoadVideos = LitePal.where("owner=? and courseId=?", downLoadCourse.getOwner(), downLoadCourse.getCourseId()).find(DownLoadVideo.class);
                                for (int i = 0; i < downLoadVideos.size(); i++) {
                                    DownLoadVideo downLoadVideo = downLoadVideos.get(i);
                                    // A bare task on the same url, directory and file name as the
                                    // real download, built here only for its id, which is used to
                                    // cancel the task and clear its stored breakpoint.
                                    DownloadTask downloadTask = DownloadUtil.createPreTasK(downLoadVideo);
                                    OkDownload.with().downloadDispatcher().cancel(downloadTask.getId());
                                    OkDownload.with().breakpointStore().remove(downloadTask.getId());
                                    // Same path scheme as the download itself: the course
                                    // directory plus the video id and the url's extension.
                                    File file = new File(DownloadUtil.getDownloadFilePath(downLoadVideo.getCourseId(), DownloadUtil.getDownloadFileName(downLoadVideo.getVideoId(), downLoadVideo.getVideoUrl())));
                                    if (file.exists()) {
                                        file.delete();
                                    }
                                    LitePal.delete(DownLoadVideo.class, downLoadVideo.getId());
                                }
                                //删除课程目录
                                File file = new File(DownloadUtil.getDownloadCourseDir(downLoadCourse.getCourseId()));
                                if (file.exists()) {
                                    file.delete();
                                }
                                LitePal.delete(DownLoadCourse.class, downLoadCourse.getId());
                                // True whenever no exception is thrown; failures reach the error
                                // callback below instead.
                                return true;
                            }
                        }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aBoolean -> {
                            dismissLoading();
                            if (aBoolean) {
                                // Removes just the pressed row without reloading from the
                                // database.
                                mAdapter.remove(position);
                            } else {
                                showNetError("删除失败");
                            }
                        }, throwable -> {
                            dismissLoading();
                            showNetError("删除失败");
                        });
            });
            // Returning true consumes the long press so the item click does not also fire.
            return true;
        });
        // Pull-to-refresh is turned off; the list is loaded once by initData.
        vb.srLayout.setEnabled(false);
        vb.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        // Rows are separated by 13 dp gaps, converted to pixels.
        vb.rvList.addItemDecoration(new DividerDecoration.Builder(mContext)
                .setMarginStart(0)
                .setDividerSize(DensityUtil.dp2px(mContext, 13.0F))
                .build());
        // Bound before setEmptyView so the empty layout has this RecyclerView as its parent when
        // inflated.
        mAdapter.bindToRecyclerView(vb.rvList);
        mAdapter.setEmptyView(R.layout.empty_nodata);
        vb.rvList.setAdapter(mAdapter);
    }
}
