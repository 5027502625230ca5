package com.garrotec.lyjy.ui.main.mine.activity;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrotec.lyjy.ui.base.BaseActivity;
import com.garrotec.lyjy.ui.main.mine.adapter.MsgsAdapter;

import java.util.ArrayList;
import java.util.List;

import app.binding.MsgsBinding;

/**
 * 消息: the message list. The app has no message source (no API call, nothing stored), so the
 * list shows what it holds, which is nothing, and a pull only ends the refresh.
 */
public class MsgsActivity extends BaseActivity<MsgsBinding> {

    public List<String> messages = new ArrayList<>();
    public MsgsAdapter adapter;

    @Override
    public void initViewBinding() {
        vb = MsgsBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initView() {
        adapter = new MsgsAdapter(this, messages);
        vb.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recycler.setAdapter(adapter);
        vb.smartRefresh.setEnableLoadMore(false);
    }

    @Override
    public void initClick() {
        vb.smartRefresh.setOnRefreshListener(layout -> layout.finishRefresh());
    }

    @Override
    public void initData() {
    }
}
