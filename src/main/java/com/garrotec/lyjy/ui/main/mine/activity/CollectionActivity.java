/*
 * Shows the user's collected courses as a paged list with pull-to-refresh and load-more, and opens
 * a course's video details on tap. refreshing and currentPage are shared between the refresh
 * listeners, the presenter callbacks and onRestart. Each request path sets them before calling
 * loadCollections, and showCollects and showCollectError read them to decide which refresh state
 * to close. Rows are always appended to items, so each path that starts over clears the list
 * first. The empty view's button leaves this screen and asks the main screen to select the course
 * tab.
 */
package com.garrotec.lyjy.ui.main.mine.activity;

import app.util.view.ClickUtils;
import androidx.recyclerview.widget.DividerItemDecoration;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.annotation.NonNull;

import com.garrotec.lyjy.App;
import com.garrotec.lyjy.R;
import com.garrotec.lyjy.ui.base.BaseActivity;
import com.garrotec.lyjy.ui.common.activity.video.VideoDetailsActivity;
import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.ui.main.mine.model.MineCollectBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.course.adapter.MineCollectAdapter;

import exam.view.CollectView;

import app.binding.ActivityCollectionBinding;

import inject.InjectPresenter;

import event.EventType;

import presenter.CollectionPresenter;

public class CollectionActivity extends BaseActivity<ActivityCollectionBinding> implements CollectView {
    @InjectPresenter
    public CollectionPresenter presenter;

    public MineCollectAdapter adapter;
    public List<MineCollectBean> items;
    /**
     * Initialized to true and not changed in this class, so every return to this screen through
     * onRestart reloads page one.
     */
    public boolean reloadOnRestart=true;
    // 上拉下拉判断符
    public boolean refreshing =true;
    // 页码
    public int currentPage = 1;


    @Override
    public void showCollects(PageBean<MineCollectBean> data) {
        // A refresh result decides empty-view visibility from this page alone. A load-more result
        // leaves the empty view as it is.
        if (refreshing){
            if (data.getItems().size()>0) vb.noDataView.setVisibility(View.GONE);
            else vb.noDataView.setVisibility(View.VISIBLE);
            vb.smartRefresh.finishRefresh();
        }else {
            // Fewer than 20 items in a page counts as the last page. For example, a page of 12
            // closes load-more with no more data, and a page of exactly 20 still allows another
            // load-more.
            if (data.getItems().size()<20) vb.smartRefresh.finishLoadMoreWithNoMoreData();
            else vb.smartRefresh.finishLoadMore();
        }
        // Results are appended in both modes, so refresh and restart must clear items before they
        // request page one.
        items.addAll(data.getItems());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showCollectError(int errorCode, String msg) {
        if (refreshing){
            vb.smartRefresh.finishRefresh(false);
        }else {
            // The page number is rolled back on a failed load-more so the next load-more asks for
            // the same page. For example, if page 3 fails, currentPage goes back to 2 and the next
            // pull asks for 3 again.
            currentPage--;
            vb.smartRefresh.finishLoadMore(false);
        }
        showNetError(msg);
    }

    @Override
    public void initClick() {
        // The empty view's retry button is relabeled in initView and acts as a way to discover
        // courses, not as a retry.
        ClickUtils.onClickDebounced(vb.noDataView.getRetry(), this::onDiscoverClick);

        vb.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                refreshing =true;
                // The list is cleared before the request, so the old rows are gone even if this
                // refresh fails.
                items.clear();
                adapter.notifyDataSetChanged();
                currentPage = 1;
                presenter.loadCollections(currentPage,pageCount);
            }
        });
        vb.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                refreshing =false;
                // Incremented before the request, and showCollectError undoes the increment if the
                // request fails.
                currentPage++;
                presenter.loadCollections(currentPage,pageCount);
            }
        });

        adapter.setListener(new MineCollectAdapter.ItemListener() {
            @Override
            public void onItemClick(int position) {
                // The position is an index into items, which the adapter shares.
                startActivity(new Intent(CollectionActivity.this, VideoDetailsActivity.class)
                .putExtra("AdminBaseResourceId",items.get(position).getAdminBaseResourceId()));
            }
        });
    }

    @Override
    public void initData() {
        // The first load uses the base class pageNo, while currentPage starts at 1 and only later
        // requests use it.
        presenter.loadCollections(pageNo,pageCount);
    }

    @Override
    public void initView() {
        items = new ArrayList<>();
        DividerItemDecoration divider = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.recycler_itme_line));
        adapter = new MineCollectAdapter(this,items);
        vb.recycler.setLayoutManager(new LinearLayoutManager(this));
        vb.recycler.addItemDecoration(divider);
        vb.recycler.setAdapter(adapter);
        vb.noDataView.setSrc(R.mipmap.icon_no_order);
        vb.noDataView.setStrTps("您还没有收藏课程，发现精彩课程吧~");
        vb.noDataView.setStrRetry("发现好课");
        vb.noDataView.setRetryBackground(R.drawable.login_btn_bg);
    }

    @Override
    public void initViewBinding() {
        vb = ActivityCollectionBinding.inflate(LayoutInflater.from(this));
    }

    private void onDiscoverClick(View v){
        App.postEventWrapped(EventType.MAIN_SELECT_COURSE);
        mContext.finish();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (reloadOnRestart){
            // notifyDataSetChanged runs only when rows were removed. After that the state is reset
            // as a pull-to-refresh would reset it.
            if (items.size()>0) {items.clear(); adapter.notifyDataSetChanged();}
            refreshing =true;
            currentPage=1;
            presenter.loadCollections(1,pageCount);
        }
    }
}
