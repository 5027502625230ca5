/*
 * Lists the student's browse records and opens a record's video details when it is tapped. Loading
 * starts in initData, which asks the presenter for one page, and the presenter answers through
 * showRecords or showRecordError. records is the single list that the adapter displays and that
 * the item click reads by position. initView creates that list and the adapter, and initClick
 * dereferences the adapter, so initView has to run before initClick. The retry button on the empty
 * view calls initData again, repeating the same page request.
 */
package com.garrotec.lyjy.ui.main.mine.activity;

import app.util.view.ClickUtils;
import androidx.recyclerview.widget.DividerItemDecoration;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrotec.lyjy.R;
import com.garrotec.lyjy.api.ApiException;
import com.garrotec.lyjy.ui.base.BaseActivity;
import com.garrotec.lyjy.ui.common.activity.video.VideoDetailsActivity;
import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.ui.main.mine.model.StudentRecordBean;
import com.garrotec.lyjy.ui.main.mine.model.StudentResourceBean;

import java.util.ArrayList;
import java.util.List;

import app.course.adapter.StudentRecordAdapter;

import app.view.RecordView;

import app.binding.BrowseRecordsBinding;

import presenter.StudentRecordPresenter;

import inject.InjectPresenter;

public class BrowseRecordsActivity extends BaseActivity<BrowseRecordsBinding> implements RecordView {
    @InjectPresenter
    public StudentRecordPresenter recordPresenter;

    public StudentRecordAdapter adapter;
    /**
     * Owned by this activity and passed by reference to the adapter in initView, so its contents
     * are the rows on screen.
     */
    public List<StudentRecordBean> records;

    @Override
    public void showRecords(PageBean<StudentRecordBean> recordList) {
        // The received page, the backing list and the adapter all go to the base class helper
        // initList, which does the merging here.
        initList(records, recordList, adapter);
    }

    @Override
    public void showRecordError(int errorCode, String msg) {
        // The empty view appears only when nothing has been shown yet, so a failed request after a
        // good one leaves the loaded rows visible.
        if (records.isEmpty()) {
            vb.noDataView.setVisibility(View.VISIBLE);
        }
        onFail(new ApiException(errorCode, msg));
    }

    @Override
    public void initClick() {
        ClickUtils.onClickDebounced(vb.noDataView.getRetry(), this::onRetryClick);
        // The listener gets the adapter position, and openVideoDetails uses it as an index into
        // records.
        adapter.setOnItemClickListener(this::openVideoDetails);
    }

    private void onRetryClick(View v) {
        initData();
    }

    @Override
    public void initData() {
        // pageNo and pageCount come from the base class, so a retry asks for the same page again.
        recordPresenter.loadStudentRecords(pageNo,pageCount);
    }

    @Override
    public void initView() {
        // This must exist before the adapter is built a few lines down, because the adapter is
        // given this same list.
        records = new ArrayList<>();
        DividerItemDecoration divider = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.recycler_itme_line));
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        vb.recyclerView.addItemDecoration(divider);
        adapter = new StudentRecordAdapter(this,records);
        vb.recyclerView.setAdapter(adapter);
        vb.noDataView.setSrc(R.mipmap.icon_no_order);
        vb.noDataView.setStrTps("暂无浏览记录");
    }

    @Override
    public void initViewBinding() {
        vb = BrowseRecordsBinding.inflate(LayoutInflater.from(this));
    }

    private void openVideoDetails(int p){
        // Only the record's admin base resource id is sent, under the key AdminBaseResourceId,
        // which the details screen reads.
        startActivity(new Intent(this, VideoDetailsActivity.class)
                .putExtra("AdminBaseResourceId",records.get(p).getAdminBaseResourceId()));
    }

    /**
     * RecordView also declares resource callbacks, and this screen never requests resources, so
     * they do nothing.
     */
    @Override
    public void showResources(PageBean<StudentResourceBean> moduleBeanList) {}

    @Override
    public void showResourceError(int errorCode, String msg) {}
}
