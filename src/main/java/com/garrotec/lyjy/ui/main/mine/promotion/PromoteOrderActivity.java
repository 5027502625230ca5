/*
 * Shows the promotion orders as a searchable list. records holds everything loaded, search copies
 * the entries whose name contains the keyword into shown, and the adapter draws shown. Search runs
 * on start, on a pull to refresh and on a debounced tap of the search label, and load-more is
 * switched off.
 */
package com.garrotec.lyjy.ui.main.mine.promotion;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrotec.lyjy.ui.base.BaseActivity;
import com.garrotec.lyjy.ui.main.mine.promotion.model.PromotionRecord;

import java.util.ArrayList;
import java.util.List;

import app.binding.ActivityPromoteOrderBinding;
import app.util.view.ClickUtils;
import ui.promotion.PromotionRecordAdapter;

/**
 * 推广订单: the orders the promoter earned commission on, searchable by course name. No API call
 * lists them, so the list starts empty and the search filters what it holds.
 */
public class PromoteOrderActivity extends BaseActivity<ActivityPromoteOrderBinding> {

    public List<PromotionRecord> records = new ArrayList<>();
    /**
     * The adapter was given this exact list, so search refills it in place instead of assigning a
     * new one.
     */
    public List<PromotionRecord> shown = new ArrayList<>();
    public PromotionRecordAdapter adapter;

    @Override
    public void initViewBinding() {
        vb = ActivityPromoteOrderBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initView() {
        adapter = new PromotionRecordAdapter(this, shown);
        vb.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recycler.setAdapter(adapter);
        vb.refreshLayout.setEnableLoadMore(false);
        vb.noDataView.setStrTps("暂无推广订单");
    }

    @Override
    public void initClick() {
        vb.refreshLayout.setOnRefreshListener(layout -> {
            // The spinner is ended before search because the filtering is synchronous, with no
            // request to wait for.
            layout.finishRefresh();
            search();
        });
        ClickUtils.onClickDebounced(vb.tvSearch, v -> search());
    }

    @Override
    public void initData() {
        search();
    }

    private void search() {
        String keyword = vb.etSearch.getText().toString().trim();
        shown.clear();
        for (PromotionRecord record : records) {
            // A blank keyword keeps every record. Otherwise the match is a case-sensitive
            // substring of the course name, so keyword "Math" keeps "Math II" but not "math"; a
            // record with a null name never matches.
            if (TextUtils.isEmpty(keyword) || (record.getName() != null && record.getName().contains(keyword))) {
                shown.add(record);
            }
        }
        adapter.notifyDataSetChanged();
        // The empty view is decided by shown, so a search that filters everything out also shows
        // it.
        vb.noDataView.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
