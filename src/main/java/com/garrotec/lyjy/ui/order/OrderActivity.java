/*
 * Builds three order-list fragments into a view pager and ties the pager to a tab layout. Titles
 * pair with fragments by index, so both lists must keep the same order and length.
 */
package com.garrotec.lyjy.ui.order;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.garrotec.lyjy.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.binding.OrderBinding;
import app.course.detail.ContractOrderListFragment;
import app.course.detail.OrderListFragment;
import app.course.detail.OrderListFragment2;
import app.home.ExamPagerAdapter;

/**
 * 我的订单: the order lists as tabs. All orders, unpaid ones ("0") and paid ones ("1"); each tab
 * loads its page when first shown.
 */
public class OrderActivity extends BaseActivity<OrderBinding> {

    @Override
    public void initViewBinding() {
        vb = OrderBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initView() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new OrderListFragment());
        fragments.add(new OrderListFragment2());
        fragments.add(new ContractOrderListFragment());
        List<String> titles = Arrays.asList("全部", "待付款", "已付款");
        vb.OrderViewPaper.setAdapter(new ExamPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // A limit of size minus one (2 here) keeps all three pages once created, so leaving a tab
        // does not destroy its fragment.
        vb.OrderViewPaper.setOffscreenPageLimit(fragments.size() - 1);
        // This must follow setAdapter, because the tabs are built from the adapter's page titles.
        vb.OrderTab.setupWithViewPager(vb.OrderViewPaper);
    }

    /**
     * Left empty; all setup happens in initView.
     */
    @Override
    public void initClick() {
    }

    @Override
    public void initData() {
    }
}
