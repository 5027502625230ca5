/*
 * Shows the student's learning records for the subject id stored under SP_SUBJECT_ID as a paged
 * list grouped under date headers, with pull-to-refresh and load-more. initData asks the presenter
 * for page pageNo, and showRecords or showRecordError then update the adapter. Both callbacks read
 * pageNo to tell a first-page reload from an appended page. Rows use two view types: 10 for a
 * header holding a ten-character time prefix, and 20 for an ExpandSub wrapping a
 * StudentRecordBean. Tapping a record row opens the matching video, third-party video or live
 * player.
 */
package com.garrotec.lyjy.ui.main.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.adapter.Inject;
import app.binding.ActivityRefreshListBinding;
import app.dialog.DialogHelper;
import app.ui.adapter.StudyRecordAdapter;
import app.util.PrefsHelper;
import app.view.RecordView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.garrotec.lyjy.R;
import com.garrotec.lyjy.ui.base.BaseActivity;
import com.garrotec.lyjy.ui.common.activity.live.LivePlayActivity;
import com.garrotec.lyjy.ui.common.activity.third.ThirdVideoPlayerActivity;
import com.garrotec.lyjy.ui.common.activity.video.VideoPlayActivity;
import com.garrotec.lyjy.ui.common.model.ExpandSub;
import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.ui.main.mine.model.StudentRecordBean;
import com.garrotec.lyjy.ui.main.mine.model.StudentResourceBean;
import com.xuexiang.xutil.app.ActivityUtils;

import presenter.StudentRecordPresenter;

import java.util.ArrayList;
import java.util.List;

public class ActivityLearnRecord extends BaseActivity<ActivityRefreshListBinding> implements RecordView {
    public StudyRecordAdapter adapter;
    @Inject
    public StudentRecordPresenter presenter;

    /**
     * 学习记录
     */
    @Override
    public void showRecords(PageBean<StudentRecordBean> pageBean) {
        // Builds the flat row list. A header is inserted whenever the first ten characters of a
        // record's lastModificationTime differ from the previous record's, so three records where
        // only the third has a new prefix yield header, record, record, header, record.
        ArrayList<MultiItemEntity> multiItemBeans = new ArrayList<MultiItemEntity>();
        if (pageBean.getItems().size() > 0) {
            String date = "";
            // On later pages, grouping continues from the last header already shown, found by
            // scanning the adapter backwards. A page that starts on the same prefix therefore does
            // not repeat the header.
            if (pageNo > 1) {
                List<MultiItemEntity> lastItems = adapter.getData();
                for (int i = lastItems.size() - 1; i >= 0; i--) {
                    if (adapter.getItemViewType(i) == 10) {
                        date = (String) ((ExpandSub) lastItems.get(i)).getData();
                        break;
                    }
                }
            }

            for (int i = 0; i < pageBean.getItems().size(); i++) {
                String lastModificationTime = pageBean.getItems().get(i).getLastModificationTime().substring(0, 10);
                if (!lastModificationTime.equals(date)) {
                    ExpandSub<String> uiBean = new ExpandSub<String>(lastModificationTime);
                    uiBean.setItemType(10);
                    multiItemBeans.add(uiBean);
                    date = lastModificationTime;
                }
                ExpandSub<StudentRecordBean> expandSub = new ExpandSub<StudentRecordBean>(pageBean.getItems().get(i));
                expandSub.setItemType(20);
                multiItemBeans.add(expandSub);
            }
        }
        // Page 1 replaces the data and stops the refresh spinner, while later pages append and
        // finish the load-more state. An empty page also takes this path, which clears the list on
        // page 1.
        if (pageNo == 1) {
            adapter.setNewData(multiItemBeans);
            vb.swipeRefreshLayout.setRefreshing(false);
        } else {
            adapter.addData(multiItemBeans);
            adapter.loadMoreComplete();
        }
        // Paging stops once pageNo times 15 reaches the total. For example, page 2 with a total of
        // 30 records gives 30 >= 30.
        if (pageNo * 15 >= pageBean.getTotalCount()) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void showRecordError(int code, String msg) {
        if (pageNo == 1) {
            vb.swipeRefreshLayout.setRefreshing(false);
            DialogHelper.showMessageDialog(mContext, msg, null);
        } else {
            // Decrementing undoes the increment made by the load-more listener, so the next
            // load-more retries the same page.
            pageNo--;
            adapter.loadMoreFail();
        }
    }

    /**
     * 课程学习列表
     */
    @Override
    public void showResources(PageBean<StudentResourceBean> pageBean) {
    }

    @Override
    public void showResourceError(int code, String msg) {
    }

    /**
     * Used by pull-to-refresh. Resetting pageNo first makes showRecords replace the list rather
     * than append to it.
     */
    private void reloadFirstPage() {
        pageNo = 1;
        initData();
    }

    @Override
    public void initViewBinding() {
        vb = ActivityRefreshListBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initClick() {

    }

    @Override
    public void initData() {
        presenter.loadSearchedRecords(PrefsHelper.getStringValue("SP_SUBJECT_ID"), pageNo, pageCount);
    }

    @Override
    public void initView() {
        vb.titleBarView.setTitle("学习记录");
        vb.swipeRefreshLayout.setOnRefreshListener(() -> reloadFirstPage());
        adapter = new StudyRecordAdapter(new ArrayList<MultiItemEntity>());
        adapter.setPreLoadNumber(3);
        adapter.setOnLoadMoreListener(() -> {
            pageNo++;
            initData();
        }, vb.recyclerView);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.setEmptyView(R.layout.empty_nodata);
        // The cast is unchecked, so header rows pass it too; only the type check keeps them from
        // opening a record.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ExpandSub<StudentRecordBean> item = (ExpandSub<StudentRecordBean>) this.adapter.getItem(position);
            if (item.getItemType() == 20) {
                openRecord(item.getData());
            }
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> onRecordChildClick(adapter, view, position));
        vb.recyclerView.setPadding(0, 0, 0, 0);
        vb.recyclerView.setAdapter(adapter);
    }

    private void onRecordChildClick(BaseQuickAdapter adapter, View view, int position) {
        ExpandSub item = (ExpandSub) this.adapter.getItem(position);
        if (item.getItemType() == 20) {
            openRecord((StudentRecordBean) item.getData());
        }
    }


    /**
     * Picks a player from resourceRecordEnum and the extra params. Value 0 with an empty courseId
     * opens VideoPlayActivity by resource and video id. Value 0 with an all-digit courseId opens
     * ThirdVideoPlayerActivity. Value 0 with any other courseId opens VideoPlayActivity with
     * course, group and video ids. Value 1 opens LivePlayActivity, and any other value does
     * nothing.
     */
    public void openRecord(StudentRecordBean recordBean) {
        if (recordBean.getResourceRecordEnum() == 0) {
            if (TextUtils.isEmpty(recordBean.getExtraParams().getCourseId())) {
                startActivity(new Intent(mContext, VideoPlayActivity.class).putExtra("AdminBaseResourceId", recordBean.getExtraParams().getAdminBaseRecourceId()).
                        putExtra("V_ID", recordBean.getExtraParams().getVideoId()));
            } else if (TextUtils.isDigitsOnly(recordBean.getExtraParams().getCourseId())) {
                Intent intent = new Intent(this, ThirdVideoPlayerActivity.class);
                intent.putExtra("AdminBaseResourceId", recordBean.getExtraParams().getCourseId());
                intent.putExtra("MG_ID", recordBean.getExtraParams().getAdminBaseRecourceId());
                // 左侧补零至36位
                String s = "00000000-0000-0000-0000-000000000000".substring(0, 36 - recordBean.getExtraParams().getGroupCourseId().length()) + recordBean.getExtraParams().getGroupCourseId();
                intent.putExtra("G_ID", s);
                ActivityUtils.startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else {
                startActivity(new Intent(mContext, VideoPlayActivity.class).putExtra("AdminBaseResourceId", recordBean.getExtraParams().getCourseId()).
                        putExtra("MG_ID", recordBean.getExtraParams().getAdminBaseRecourceId()).
                        putExtra("G_ID", recordBean.getExtraParams().getGroupCourseId()).
                        putExtra("V_ID", recordBean.getExtraParams().getVideoId()));
            }
        } else if (recordBean.getResourceRecordEnum() == 1) {
            Intent intent = new Intent(mContext, LivePlayActivity.class);
            intent.putExtra("AdminBaseResourceId", recordBean.getAdminBaseResourceId()).putExtra("type", "1")
                    .putExtra("liveId", recordBean.getVideoDetailRecord().get(0).getVideoId());
            ActivityUtils.startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

}
