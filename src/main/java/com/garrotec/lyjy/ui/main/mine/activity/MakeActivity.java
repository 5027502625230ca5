package com.garrotec.lyjy.ui.main.mine.activity;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrotec.lyjy.App;
import com.garrotec.lyjy.ui.base.BaseActivity;
import com.garrotec.lyjy.ui.main.mine.adapter.MakeAdapter;

import java.util.ArrayList;
import java.util.List;

import app.binding.ActivityMakeBinding;
import app.util.view.ClickUtils;
import event.EventType;

/**
 * 我的预约: the user's bookings. No API call lists them, so the list shows what it holds; the
 * choose button goes back to the main screen's course choice, as the empty order list does.
 */
public class MakeActivity extends BaseActivity<ActivityMakeBinding> {

    public List<String> items = new ArrayList<>();
    public MakeAdapter adapter;

    @Override
    public void initViewBinding() {
        vb = ActivityMakeBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initView() {
        adapter = new MakeAdapter(this, items);
        vb.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recycler.setAdapter(adapter);
        vb.smartRefresh.setEnableLoadMore(false);
    }

    @Override
    public void initClick() {
        vb.smartRefresh.setOnRefreshListener(layout -> layout.finishRefresh());
        ClickUtils.onClickDebounced(vb.tvChoose, v -> {
            App.postEventWrapped(EventType.MAIN_SELECT_COURSE);
            finish();
        });
    }

    @Override
    public void initData() {
    }
}
