/*
 * Shows a searchable list of customers. customers holds every loaded entry, search copies the
 * matching ones into shown, and the adapter renders shown. initData, a pull to refresh and a
 * debounced tap on the search text each run the same search, and load-more stays off. The no-data
 * view is driven by shown alone.
 */
package com.garrotec.lyjy.ui.main.mine.promotion;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrotec.lyjy.ui.base.BaseActivity;
import com.garrotec.lyjy.ui.main.mine.promotion.model.CustomerItem;

import java.util.ArrayList;
import java.util.List;

import app.binding.ActivityCustomerBinding;
import app.util.view.ClickUtils;
import ui.promotion.CustomerAdapter;

/**
 * 我的客户: the promoter's customers, searchable by name. No API call lists customers, so the list
 * starts empty and the search filters what it holds.
 */
public class CustomerActivity extends BaseActivity<ActivityCustomerBinding> {

    public List<CustomerItem> customers = new ArrayList<>();
    /**
     * search clears and refills this list in place rather than replacing it, because the adapter
     * was handed this instance in initView.
     */
    public List<CustomerItem> shown = new ArrayList<>();
    public CustomerAdapter adapter;

    @Override
    public void initViewBinding() {
        vb = ActivityCustomerBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initView() {
        adapter = new CustomerAdapter(this, shown);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.setAdapter(adapter);
        vb.refreshLayout.setEnableLoadMore(false);
        vb.noDataView.setStrTps("暂无客户");
        // One kind of customer only, so the tab strip has nothing to switch.
        vb.tabLayout.setVisibility(View.GONE);
    }

    @Override
    public void initClick() {
        vb.refreshLayout.setOnRefreshListener(layout -> {
            // The refresh indicator is stopped at once, since search only reads memory and
            // finishes before returning.
            layout.finishRefresh();
            search();
        });
        ClickUtils.onClickDebounced(vb.searchText, v -> search());
    }

    @Override
    public void initData() {
        search();
    }

    private void search() {
        String keyword = vb.searchEdit.getText().toString().trim();
        shown.clear();
        for (CustomerItem item : customers) {
            // An empty or blank keyword keeps every customer. Otherwise it is a case-sensitive
            // substring test, so "an" keeps "Dan" but not "DAN", and a customer with a null name
            // is dropped.
            if (TextUtils.isEmpty(keyword) || (item.getName() != null && item.getName().contains(keyword))) {
                shown.add(item);
            }
        }
        adapter.notifyDataSetChanged();
        // The empty view follows shown, so it also appears when customers has entries but none
        // match.
        vb.noDataView.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
