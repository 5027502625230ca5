package com.garrotec.lyjy.ui.main.mine.activity;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garrotec.lyjy.ui.base.BaseActivity;
import com.garrotec.lyjy.ui.main.mine.adapter.MeberAdapter;

import java.util.ArrayList;
import java.util.List;

import app.binding.LayoutSimpleRefreshListBinding;

/**
 * 会员: the membership plans, one selectable at a time. No API call lists plans and the tree has
 * no layout of its own for this screen, so the plain refresh list holds the plan grid.
 */
public class MemberActivity extends BaseActivity<LayoutSimpleRefreshListBinding> {

    public List<String> plans = new ArrayList<>();
    public MeberAdapter adapter;

    @Override
    public void initViewBinding() {
        vb = LayoutSimpleRefreshListBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initView() {
        adapter = new MeberAdapter(this, plans);
        vb.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        vb.rvList.setAdapter(adapter);
    }

    @Override
    public void initClick() {
        vb.srLayout.setOnRefreshListener(() -> vb.srLayout.setRefreshing(false));
    }

    @Override
    public void initData() {
    }
}
