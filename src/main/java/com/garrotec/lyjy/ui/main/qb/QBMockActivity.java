/*
 * Lists exam papers of one of three kinds for a content id. The intent gives the content id and
 * mockType, and mockType picks the title and the category id passed to loadPapers with the paging
 * values. Loaded pages arrive in onPageLoaded and go through initList into beans and the adapter.
 * The retry button on the no-data view repeats the same load.
 */
package com.garrotec.lyjy.ui.main.qb;

import app.util.view.ClickUtils;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.quiz.QBExamAdapter;

import com.garrotec.lyjy.ui.base.BaseActivity;
import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.ui.main.qb.model.QBBean;

import exam.view.MockView;

import exam.MockPresenter;

import java.util.ArrayList;
import java.util.List;

import app.binding.QbRealBinding;

import app.base.adapter.Inject;

public class QBMockActivity extends BaseActivity<QbRealBinding> implements MockView {

    @Inject
    public MockPresenter mockPresenter;

    public String contentId;
    public String contentName;
    /**
     * Same list the adapter was built on in initRecyclerView.
     */
    public List<QBBean> beans;
    public QBExamAdapter adapter;
    public int mockType;

    private void onRetryClick(View view) {
        initData();
    }

    @Override
    public void onNetError(int code, String errorMessage) {
        showNetError(errorMessage);
    }

    @Override
    public void onPageLoaded(PageBean<QBBean> page) {
        initList(beans, page, adapter);
    }

    @Override
    public void onBeansLoaded(List<QBBean> result) {

    }

    @Override
    public void initClick() {
        ClickUtils.onClickDebounced(vb.noDataView.getRetry(), (View view) -> onRetryClick(view));
    }

    @Override
    public void initData() {
        // Only mockType 1 to 3 load; any other value, including the default 0, sets no title and
        // sends no request.
        if (mockType == 1) {
            vb.titleBarView.setTitle("模拟试题");
            mockPresenter.loadPapers(contentId, "A6EF0133-8A1D-8DEC-7370-39F81488172D", pageNo, pageCount);
        } else if (mockType == 2) {
            vb.titleBarView.setTitle("历年真题");
            mockPresenter.loadPapers(contentId, "A096EFA1-3043-B86B-9419-39F81488542D", pageNo, pageCount);
        } else if (mockType == 3) {
            vb.titleBarView.setTitle("密押试题");
            mockPresenter.loadPapers(contentId, "50C403DD-6D0E-472A-B1C3-BE8F20CAA437", pageNo, pageCount);
        }

    }

    @Override
    public void initRecyclerView() {
        beans = new ArrayList<>();
        adapter = new QBExamAdapter(mContext, beans);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initView() {
        contentId = getIntent().getStringExtra("PARAM_CONTENT");
        contentName = getIntent().getStringExtra("PARAM_CONTENT2");
        // Relies on initRecyclerView having created the adapter before this runs.
        adapter.setExamId(contentId);
        mockType = getIntent().getIntExtra("PARAM_TYPE", 0);
    }

    @Override
    public void initViewBinding() {
        vb = QbRealBinding.inflate(LayoutInflater.from(this));
    }
}
