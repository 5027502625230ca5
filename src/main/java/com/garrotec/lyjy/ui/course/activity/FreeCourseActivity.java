/*
 * Shows a paged, pull-to-refresh list of hot audition courses for the subject id kept in
 * preferences, and opens a detail screen that depends on the course type when a row is tapped.
 * initData builds the query from pageIndex and passes it to the injected presenter. refresh sets
 * pageIndex to 1 and loadNextPage raises it before calling initData. The CourseListView callbacks
 * appendCourses and showRetry read the same pageIndex to decide whether to replace or extend the
 * list, and whether to roll back a failed page. Each row's badge, description and tag row are
 * chosen by the course's resource type.
 */
package com.garrotec.lyjy.ui.course.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrotec.lyjy.R;
import com.garrotec.lyjy.ui.base.BaseActivity;
import com.garrotec.lyjy.ui.combo.ComboDetailActivity;
import com.garrotec.lyjy.ui.common.activity.SystemDetailsActivity;
import com.garrotec.lyjy.ui.common.activity.live.LiveDetailsActivity;
import com.garrotec.lyjy.ui.common.activity.video.VideoDetailsActivity;
import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.ui.common.model.Teacher;
import com.garrotec.lyjy.ui.common.model.UnifyCourse;
import com.garrotec.lyjy.widget.TagsLayout;
import com.xuexiang.xutil.app.ActivityUtils;

import app.dialog.DialogHelper;

import app.recycler.decoration.DividerDecoration;

import app.base.adapter.Inject;

import app.course.presenter.CoursePresenter;

import app.course2.CourseListView;

import com.bumptech.glide.request.RequestOptions;

import java.util.HashMap;
import java.util.Map;

import app.binding.ActivityRefreshListBinding;

import app.util.DensityUtil;
import app.util.PrefsHelper;

public class FreeCourseActivity extends BaseActivity<ActivityRefreshListBinding> implements CourseListView {

    /**
     * Built in initView; the paging callbacks use it to replace rows, append rows and report
     * load-more state.
     */
    public BaseQuickAdapter<UnifyCourse, BaseViewHolder> adapter;

    @Inject
    public CoursePresenter presenter;

    /**
     * 1-based page number shared by initData, refresh, loadNextPage and the result callbacks.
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
        param.put("isHot", true);
        param.put("isAudition", true);
        // Page n skips (n-1)*15 items, so page 3 asks for items 30 to 44; the 15 must match the 15
        // used in appendCourses to detect the last page.
        param.put("skipCount", (pageIndex - 1) * 15);
        param.put("maxResultCount", 15);
        presenter.loadCourses(param);

    }

    @Override
    public void initView() {
        vb.titleBarView.setTitle("试听课程");
        // A pull gesture calls refresh, which resets to page 1 and reloads.
        vb.swipeRefreshLayout.setOnRefreshListener(this::refresh);
        (adapter = new BaseQuickAdapter<UnifyCourse, BaseViewHolder>(R.layout.item_activity_free_course) {

            @Override
            public void convert(BaseViewHolder helper, UnifyCourse item) {
                helper.setText(R.id.tvName, item.getName());
                // Type 1 is a recorded course. getValidity is cut at fixed offsets in a yyyy-MM-dd
                // HH:mm layout, so it needs at least 16 characters, because all five slices are
                // evaluated; only year, month and day fill the format.
                if (item.getResourceTypeEnum() == 1) {
                    helper.setText(R.id.tvType, "录播")
                            .setBackgroundColor(R.id.tvType, Color.parseColor("#FFF1EB"))
                            .setTextColor(R.id.tvType, Color.parseColor("#DE3E29"));
                    // Recorded rows never show the tag row.
                    helper.setGone(R.id.tags, false);
                    helper.setText(R.id.tvDesc, String.format("共%d课时  |  有效期至%s年%s月%s日 24时", item.getCount(),
                            item.getValidity().substring(0, 4), item.getValidity().substring(5, 7), item.getValidity().substring(8, 10),
                            item.getValidity().substring(11, 13), item.getValidity().substring(14, 16)
                    ));
                } else if (item.getResourceTypeEnum() == 2) {
                    helper.setText(R.id.tvType, "直播")
                            .setBackgroundColor(R.id.tvType, Color.parseColor("#E1F7E9"))
                            .setTextColor(R.id.tvType, Color.parseColor("#3FB486"));
                    // Type 2 is a live course: month and day are sliced from positions 5-7 and
                    // 8-10 of the begin and end times, so both need at least 10 characters.
                    helper.setText(R.id.tvDesc, String.format("%s月%s日-%s月%s日 共%d次直播",
                            item.getLiveBeginTime().substring(5, 7), item.getLiveBeginTime().substring(8, 10), item.getLiveEndTime().substring(5, 7), item.getLiveEndTime().substring(8, 10), item.getCount()
                    ));
                    TagsLayout tagsLayout = helper.getView(R.id.tags);
                    // Rows are recycled, so old tag views must be cleared first; otherwise tags
                    // from an earlier item would pile up.
                    tagsLayout.removeAllViews();
                    // When a next session time exists, one tag shows its month, day, hour and
                    // minute, so nearTime needs at least 16 characters.
                    if (!TextUtils.isEmpty(item.getNearTime())) {
                        helper.setGone(R.id.tags, true);
                        //初始化添加到布局中的view
                        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        TextView view = new TextView(mContext);
                        view.setText(String.format("【近期直播】%s月%s日 %s:%s", item.getNearTime().substring(5, 7), item.getNearTime().substring(8, 10),
                                item.getNearTime().substring(11, 13), item.getNearTime().substring(14, 16)));
                        view.setTextSize(11);
                        view.setPadding(5, 5, 5, 5);
                        view.setTextColor(Color.parseColor("#7DB2E3"));
                        view.setBackgroundColor(Color.TRANSPARENT);
                        tagsLayout.addView(view, layoutParams);
                    } else {
                        helper.setGone(R.id.tags, false);
                    }

                } else {
                    // Every other type, including 5 and 6 that openCourseDetail separates, is
                    // drawn with the system-class badge and the same validity slicing as type 1.
                    helper.setText(R.id.tvType, "系统班")
                            .setBackgroundColor(R.id.tvType, Color.parseColor("#EBF4FF"))
                            .setTextColor(R.id.tvType, Color.parseColor("#3293FF"))
                            .setText(R.id.tvDesc, String.format("有效期至%s年%s月%s日 24时", item.getValidity().substring(0, 4), item.getValidity().substring(5, 7), item.getValidity().substring(8, 10), item.getValidity().substring(11, 13), item.getValidity().substring(14, 16)));
                    TagsLayout tagsLayout = helper.getView(R.id.tags);
                    tagsLayout.removeAllViews();
                    // An empty flags string hides the tag row instead of adding blank tags.
                    if (!TextUtils.isEmpty(item.getFlags())) {
                        tagsLayout.setVisibility(View.VISIBLE);
                        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // Flags are comma separated and each piece becomes one tag, so "a,b"
                        // yields two tags.
                        for (int i = 0; i < item.getFlags().split(",").length; i++) {
                            TextView view = new TextView(mContext);
                            view.setText(item.getFlags().split(",")[i]);
                            view.setTextSize(11);
                            view.setPadding(5, 5, 5, 5);
                            view.setTextColor(Color.parseColor("#ff7299d4"));
                            view.setBackgroundColor(Color.parseColor("#F4F7FA"));
                            tagsLayout.addView(view, layoutParams);
                        }
                    } else {
                        tagsLayout.setVisibility(View.GONE);
                    }
                }

                // When there are no teachers, this hides the avatar row. Otherwise the row is
                // shown again.
                if (item.getTeachers().size() > 0) {
                    // A new horizontal adapter is set on each bind, listing every teacher's name
                    // and avatar, with a default head image shown until the picture loads.
                    helper.setGone(R.id.rvHeader, true);
                    RecyclerView rvHeader = helper.getView(R.id.rvHeader);
                    rvHeader.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                    rvHeader.setAdapter(new BaseQuickAdapter<Teacher, BaseViewHolder>(R.layout.item_user_header, item.getTeachers()) {

                        @Override
                        public void convert(BaseViewHolder helper, Teacher items) {
                            helper.setText(R.id.tvName, items.getName());
                            Glide.with(mContext).load(items.getHeadPic()).apply(new RequestOptions().placeholder(R.drawable.default_head)).into((ImageView) helper.getView(R.id.ivIcon));
                        }
                    });
                } else {
                    helper.setGone(R.id.rvHeader, false);
                }

            }
        }).setOnItemClickListener((adapter1, view, position) -> openCourseDetail(adapter.getItem(position)));
        // Load-more fires when the list scrolls to within 3 items of its end.
        adapter.setPreLoadNumber(3);
        adapter.setOnLoadMoreListener(() -> {
            loadNextPage();
        }, vb.recyclerView);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Shown when the adapter holds no rows.
        adapter.setEmptyView(R.layout.empty_nodata);
        // Adds a 13dp gap of color 0 between rows.
        vb.recyclerView.addItemDecoration(new DividerDecoration.Builder(mContext).color(0).size(DensityUtil.dp2px(mContext, 13)).build());
        vb.recyclerView.setAdapter(adapter);
    }

    /**
     * 转到课程详情
     */
    public void openCourseDetail(UnifyCourse item) {
        // Types 1 and 2 start their screens with FLAG_ACTIVITY_NEW_TASK; type 2 also passes type
        // "0". Types other than 1, 2, 5 and 6 do nothing on tap.
        if (item.getResourceTypeEnum() == 1) {//录播汇课程详情
            ActivityUtils.startActivity(new Intent(mContext, VideoDetailsActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("AdminBaseResourceId", item.getAdminBaseResourceId()));
        } else if (item.getResourceTypeEnum() == 2) {//直播课程详情
            ActivityUtils.startActivity(new Intent(mContext, LiveDetailsActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("AdminBaseResourceId", item.getAdminBaseResourceId()).putExtra("type", "0"));
        } else if (item.getResourceTypeEnum() == 5) {//系统班详情
            ActivityUtils.startActivity(SystemDetailsActivity.class, "AdminBaseResourceId", item.getAdminBaseResourceId());
        } else if (item.getResourceTypeEnum() == 6) {//组合课程详情
            final Map<String, Object> params = new HashMap<>();
            params.put("PARAM_ID", item.getAdminBaseResourceId());
            params.put("PARAM_TITLE", item.getName());
            // Combo courses get their id and name as a parameter map instead of a single extra.
            ActivityUtils.startActivity(ComboDetailActivity.class, params);
        }
    }


    private void loadNextPage() {
        // The page is raised before the request so that skipCount points at the next 15 items;
        // showRetry lowers it again on failure.
        pageIndex++;
        initData();
    }


    private void refresh() {
        // Going back to page 1 makes appendCourses replace the whole list rather than append.
        pageIndex = 1;
        initData();
    }


    @Override
    public void showCourses(PageBean<UnifyCourse> data) {

    }

    @Override
    public void showRetry(int code, String msg) {
        // A first-page failure stops the refresh spinner and shows the message. A later page tells
        // the adapter the load failed and steps pageIndex back, so a retry asks for the same page
        // again.
        if (pageIndex == 1) {
            vb.swipeRefreshLayout.setRefreshing(false);
            DialogHelper.showMessageDialog(mContext, msg, null);
        } else {
            adapter.loadMoreFail();
            pageIndex--;
        }
    }

    @Override
    public void appendCourses(PageBean<UnifyCourse> data) {
        // Page 1 replaces all rows and ends the refresh spinner; later pages append and release
        // the load-more state.
        if (pageIndex == 1) {
            adapter.setNewData(data.getItems());
            vb.swipeRefreshLayout.setRefreshing(false);
        } else {
            adapter.addData(data.getItems());
            adapter.loadMoreComplete();
        }

        // Stops further paging once the pages loaded cover the total; with 40 in total, page 3
        // gives 45 ≥ 40, so load-more ends.
        if (pageIndex * 15 >= data.getTotalCount()) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void showError(int code, String msg) {

    }
}
