/*
 * Shows a paged, pull-to-refresh list of type-2 courses for the stored subject id, each row with
 * its live date range, an optional next-session line, its first teacher and a price, and opens the
 * live detail screen on tap. initData asks presenter.loadMoreCourses for 15 items at offset
 * (pageIndex-1)*15. refresh and loadNextPage set the page before each request. showCourses and
 * showError read pageIndex to replace or extend rows and to roll back a failed load-more.
 */
package com.garrotec.lyjy.ui.course.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrotec.lyjy.R;
import com.garrotec.lyjy.ui.base.BaseActivity;
import com.garrotec.lyjy.ui.common.activity.live.LiveDetailsActivity;
import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.ui.common.model.UnifyCourse;
import com.xuexiang.xutil.app.ActivityUtils;

import app.dialog.DialogHelper;

import app.recycler.decoration.DividerDecoration;

import app.base.adapter.Inject;

import app.course.presenter.CoursePresenter;

import app.course2.CourseListView;

import com.bumptech.glide.request.RequestOptions;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import app.binding.ActivityRefreshListBinding;

import app.util.DensityUtil;
import app.util.PrefsHelper;
import app.util.TextUtil;

public class LiveCourseActivity extends BaseActivity<ActivityRefreshListBinding> implements CourseListView {

    public BaseQuickAdapter<UnifyCourse, BaseViewHolder> adapter;

    @Inject
    public CoursePresenter presenter;

    /**
     * 1-based page shared by initData, refresh, loadNextPage and the callbacks; page 2 skips 15
     * items.
     */
    public int pageIndex = 1;

    @Override
    public void initViewBinding() {
        vb = ActivityRefreshListBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initClick() {

    }

    @Override
    public void initData() {
        Map<String, Object> param = new HashMap<>();
        param.put("categoryId", PrefsHelper.getStringValue("SP_SUBJECT_ID"));
        // Limits the query to courses of type 2.
        param.put("type", 2);
        param.put("skipCount", (pageIndex - 1) * 15);
        param.put("maxResultCount", 15);
        presenter.loadMoreCourses(param);
    }

    @Override
    public void initView() {
        vb.titleBarView.setTitle("直播课");
        vb.swipeRefreshLayout.setOnRefreshListener(this::refresh);
        (adapter = new BaseQuickAdapter<UnifyCourse, BaseViewHolder>(R.layout.item_activity_live_course) {


            @Override
            public void convert(BaseViewHolder helper, UnifyCourse item) {
                helper.setText(R.id.tvName, item.getName());
                // Begin and end times are sliced for month and day at positions 5-7 and 8-10, so
                // each needs at least 10 characters.
                helper.setText(R.id.tvDesc, String.format("%s月%s日-%s月%s日 共%d次直播",
                        item.getLiveBeginTime().substring(5, 7), item.getLiveBeginTime().substring(8, 10), item.getLiveEndTime().substring(5, 7), item.getLiveEndTime().substring(8, 10), item.getCount()
                ));
                // The recent-live line appears only when nearTime is non-empty; it needs at least
                // 16 characters for the hour and minute slices.
                if (!TextUtils.isEmpty(item.getNearTime())) {
                    helper.setGone(R.id.tvRecentLive, true);
                    helper.setText(R.id.tvRecentLive, String.format("【近期直播】%s月%s日 %s:%s", item.getNearTime().substring(5, 7), item.getNearTime().substring(8, 10),
                            item.getNearTime().substring(11, 13), item.getNearTime().substring(14, 16)));
                } else {
                    helper.setGone(R.id.tvRecentLive, false);
                }

                // Only the first teacher is shown; with none, both the name and the avatar are
                // hidden.
                if (item.getTeachers().size() > 0) {
                    helper.setGone(R.id.tvTeacher, true)
                            .setGone(R.id.ivIcon, true);
                    helper.setText(R.id.tvTeacher, item.getTeachers().get(0).getName());
                    Glide.with(mContext).load(item.getTeachers().get(0).getHeadPic()).apply(new RequestOptions().placeholder(R.drawable.default_head)).into((ImageView) helper.getView(R.id.ivIcon));

                } else {
                    helper.setGone(R.id.tvTeacher, false)
                            .setGone(R.id.ivIcon, false);
                }

                // The price is written only when single-course sale is enabled. Trailing zeros are
                // stripped, so 99.00 shows as ￥ 99 and 12.50 as ￥ 12.5.
                if (!TextUtil.isSingleCourseSaleDisabled()) {
                    helper.setText(R.id.tvPrice, String.format("￥ %s", new BigDecimal(item.getcPrice()).stripTrailingZeros().toPlainString()));
                }

            }
        }).setOnItemClickListener((adapter1, view, position) -> ActivityUtils.startActivity(new Intent(mContext, LiveDetailsActivity.class).putExtra("AdminBaseResourceId", adapter.getItem(position).getAdminBaseResourceId()).putExtra("type", "0").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));

        // Load-more fires when the list is within 3 items of its end.
        adapter.setPreLoadNumber(3);
        adapter.setOnLoadMoreListener(() -> {
            loadNextPage();
        }, vb.recyclerView);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.setEmptyView(R.layout.empty_nodata);
        vb.recyclerView.addItemDecoration(new DividerDecoration.Builder(mContext).color(0).size(DensityUtil.dp2px(mContext, 13)).build());
        vb.recyclerView.setAdapter(adapter);
    }

    private void loadNextPage() {
        pageIndex++;
        initData();
    }


    private void refresh() {
        pageIndex = 1;
        initData();
    }

    @Override
    public void showCourses(PageBean<UnifyCourse> data) {
        // Page 1 replaces all rows and ends the refresh spinner; later pages append and release
        // the load-more state.
        if (pageIndex == 1) {
            adapter.setNewData(data.getItems());
            vb.swipeRefreshLayout.setRefreshing(false);
        } else {
            adapter.addData(data.getItems());
            adapter.loadMoreComplete();
        }

        // With 20 in total, page 2 gives 30 ≥ 20, so paging stops.
        if (pageIndex * 15 >= data.getTotalCount()) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void showRetry(int code, String msg) {

    }

    @Override
    public void appendCourses(PageBean<UnifyCourse> data) {

    }

    @Override
    public void showError(int code, String msg) {
        // A first-page failure stops the spinner and shows the message. Later pages step pageIndex
        // back so that the next load-more retries the same offset.
        if (pageIndex == 1) {
            vb.swipeRefreshLayout.setRefreshing(false);
            DialogHelper.showMessageDialog(mContext, msg, null);
        } else {
            pageIndex--;
            adapter.loadMoreFail();
        }
    }


}
