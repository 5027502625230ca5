/*
 * Shows a paged list of courses for one subject: pull-to-refresh reloads page one, and nearing the
 * list's end loads the next page. pageIndex4 is the shared state. reloadFirstPage and loadNextPage
 * set it and then call initObservers, which asks the presenter for 15 rows starting at that page's
 * offset. showCourses and showError read the same index to decide whether to replace or append
 * rows, and when the list has ended. Tapping a row opens a combo or system detail screen chosen by
 * the course's resource type.
 */
package courses;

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
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ketang99.qsx.R;
import com.garrotec.lyjy.ui.combo.ComboDetailActivity;
import com.garrotec.lyjy.ui.common.activity.SystemDetailsActivity;
import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.ui.common.model.Teacher;
import com.garrotec.lyjy.ui.common.model.UnifyCourse;
import com.garrotec.lyjy.widget.TagsLayout;
import com.xuexiang.xutil.app.ActivityUtils;

import app.dialog.DialogHelper;
import app.recycler.decoration.DividerDecoration;
import app.util.DensityUtil;
import app.util.PrefsHelper;
import app.util.TextUtil;
import app.base.adapter.BaseFragment;
import app.base.adapter.Inject;
import app.binding.RefreshListBinding;
import app.course.presenter.CoursePresenter;
import app.course2.CourseListView;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * 公用课程列表
 */
public class CourseListFragment extends BaseFragment<RefreshListBinding> implements CourseListView {

    /**
     * Built in initView. showCourses fills it and onCourseClick reads rows from it, so initView
     * must run before either of them.
     */
    public BaseQuickAdapter<UnifyCourse, BaseViewHolder> courseAdapter;
    @Inject
    public CoursePresenter presenter;
    /**
     * One-based page number, and the request offset is (pageIndex4 - 1) * 15. For example, page 3
     * skips 30 rows.
     */
    public int pageIndex4 = 1;      //当前页码

    @Override
    public void initBinding() {
        binding = RefreshListBinding.inflate(LayoutInflater.from(activity));
    }

    @Override
    public void initView() {
        // A pull-to-refresh always restarts from page 1, which replaces the list instead of
        // appending to it.
        binding.srLayout.setOnRefreshListener(this::reloadFirstPage);

        //课程列表适配器
        (courseAdapter = new BaseQuickAdapter<UnifyCourse, BaseViewHolder>(R.layout.item_home_fragment_course) {
            // Validity is cut at fixed offsets: year from characters 0-4, month from 5-7 and day
            // from 8-10. A value shorter than 16 characters throws
            // StringIndexOutOfBoundsException. The price string is parsed as a BigDecimal with
            // trailing zeros stripped, so 12.50 shows as ￥12.5 and 100.00 as ￥100.
            @Override
            public void convert(BaseViewHolder helper, UnifyCourse course) {
                //课程标题
                //课程有效期
                //课程价格
                helper.setText(R.id.tvName, course.getName())
                        .setText(R.id.tvDesc, String.format("有效期至%s年%s月%s日 24时",
                                course.getValidity().substring(0, 4),
                                course.getValidity().substring(5, 7),
                                course.getValidity().substring(8, 10),
                                course.getValidity().substring(11, 13),
                                course.getValidity().substring(14, 16)))
                        .setText(R.id.tvPrice, String.format("￥%s", new BigDecimal(course.getcPrice()).stripTrailingZeros().toPlainString()));

                //课程标签
                TagsLayout tagsLayout = helper.getView(R.id.tags);
                // Row views are reused, so tags left over from the previous course are cleared
                // before the new ones are added.
                tagsLayout.removeAllViews();
                if (!TextUtils.isEmpty(course.getFlags())) {
                    tagsLayout.setVisibility(View.VISIBLE);
                    // A single layout params object is shared by every tag view in this row.
                    ViewGroup.MarginLayoutParams rlp = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                    // Flags are comma-separated, so "a,b" gives two tag views. An empty piece
                    // between two commas still gives an empty tag.
                    String[] tags = course.getFlags().split(",");
                    for (int i = 0; i < tags.length; i++) {
                        TextView textView = new TextView(mContext);
                        textView.setText(tags[i]);
                        textView.setPadding(5, 5, 5, 5);
                        textView.setTextColor(Color.parseColor("#ff7299d4"));
                        textView.setBackgroundColor(Color.parseColor("#F4F7FA"));
                        tagsLayout.addView(textView, rlp);
                    }
                } else {
                    // With no flags the tag area takes no space at all.
                    tagsLayout.setVisibility(View.GONE);
                }

                //老师头像列表
                RecyclerView headerRecyclerView = helper.getView(R.id.rvHeader);
                // Each bind sets a fresh horizontal layout manager and adapter on the row's nested
                // list, showing this course's teachers.
                headerRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                headerRecyclerView.setAdapter(new BaseQuickAdapter<Teacher, BaseViewHolder>(R.layout.item_user_header, course.getTeachers()) {
                    @Override
                    public void convert(BaseViewHolder helper, Teacher item) {
                        helper.setText(R.id.tvName, item.getName());
                        Glide.with(mContext).load(item.getHeadPic()).apply(new RequestOptions()
                                .error(R.drawable.default_head)).into((ImageView) helper.getView(R.id.ivIcon));
                    }
                });

                //配置不支持单品售卖，隐藏课程和系统价格
                if (TextUtil.isSingleCourseSaleDisabled()) {
                    // When single-course sale is disabled, the price and the view next to it are
                    // hidden.
                    helper.getView(R.id.tvPrice).setVisibility(View.GONE);
                    helper.getView(R.id.tvQi).setVisibility(View.GONE);
                }
            }
        }).setOnItemClickListener(this::onCourseClick);
        //课程列表添加下一页监听
        courseAdapter.setPreLoadNumber(3);
        // Load-more triggers when the list nears its end, using the preload distance of 3 set just
        // above, and calls loadNextPage.
        courseAdapter.setOnLoadMoreListener(this::loadNextPage, binding.rvList);
        //课程列表
        binding.rvList.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvList.addItemDecoration(new DividerDecoration.Builder(activity).
                color(Color.TRANSPARENT).size(DensityUtil.dp2px(activity, 13.0f)).build());
        //课程列表空布局提示
        courseAdapter.setEmptyView(R.layout.empty_nodata);
        // The empty layout set above is what shows when a load delivers no rows.
        binding.rvList.setAdapter(courseAdapter);
    }

    /**
     * Resource type 6 opens ComboDetailActivity with the id and title passed in a map. Type 5
     * opens SystemDetailsActivity with only the id. Any other type does nothing.
     */
    private void onCourseClick(BaseQuickAdapter adapter, View view, int position) {
        UnifyCourse course = courseAdapter.getItem(position);
        //跳转到套装课程详情页
        if (course.getResourceTypeEnum() == 6) {
            HashMap parameter = new HashMap();
            parameter.put("PARAM_ID", course.getAdminBaseResourceId());
            parameter.put("PARAM_TITLE", course.getName());
            ActivityUtils.startActivity(ComboDetailActivity.class, parameter);
        }
        //跳转到体系课程详情页
        else if (course.getResourceTypeEnum() == 5) {
            ActivityUtils.startActivity(SystemDetailsActivity.class, "AdminBaseResourceId", course.getAdminBaseResourceId());
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initObservers() {
        Map<String, Object> parameter = new HashMap<>();

        // The subject id comes from the hosting activity's PARAM_ID extra when present, else from
        // the saved SP_SUBJECT_ID preference.
        Intent intent = getActivity().getIntent();
        String subjectId = null;
        if (intent != null && intent.hasExtra("PARAM_ID")) {
            subjectId = intent.getStringExtra("PARAM_ID");
        } else {
            subjectId = PrefsHelper.getStringValue("SP_SUBJECT_ID");
        }
        parameter.put("categoryId", subjectId);
        parameter.put("type", 0);
        // Pages are 15 rows long. For example, page 2 sends skipCount 15 and maxResultCount 15.
        parameter.put("skipCount", (pageIndex4 - 1) * 15);
        parameter.put("maxResultCount", 15);

        // The result comes back through showCourses or showError.
        presenter.loadMoreCourses(parameter);
    }

    @Override
    public void showCourses(PageBean<UnifyCourse> pageBean) {
        // Page 1 replaces the whole list and stops the refresh spinner. A later page appends its
        // rows and closes the pending load-more.
        if (pageIndex4 == 1) {
            courseAdapter.setNewData(pageBean.getItems());
            binding.srLayout.setRefreshing(false);
        } else {
            courseAdapter.addData(pageBean.getItems());
            courseAdapter.loadMoreComplete();
        }
        // The list ends once the rows requested so far cover the total. With a total of 40, page 2
        // gives 30 < 40 so more remains, while page 3 gives 45 >= 40 so load-more stops.
        if (pageIndex4 * 15 >= pageBean.getTotalCount()) {
            courseAdapter.loadMoreEnd();
        }
    }

    @Override
    public void appendCourses(PageBean<UnifyCourse> pageBean) {

    }

    @Override
    public void showError(int code, String error) {
        // A first-page error is shown in a dialog. A later-page error marks the load-more as
        // failed and steps the page index back so a retry requests the same page; the rows
        // already loaded stay.
        if (pageIndex4 == 1) {
            DialogHelper.showMessageDialog(activity, error, null);
            binding.srLayout.setRefreshing(false);
        } else {
            pageIndex4 -= 1;
            courseAdapter.loadMoreFail();
        }
    }

    @Override
    public void showRetry(int code, String message) {

    }

    @Override
    public void loadData() {

    }

    /**
     * Resetting the index before the request makes showCourses replace rows rather than append
     * them.
     */
    private void reloadFirstPage() {
        pageIndex4 = 1;
        initObservers();
    }

    /**
     * The index is raised before the request. showError lowers it again on failure, so a retry
     * asks for the same page.
     */
    private void loadNextPage() {
        pageIndex4 += 1;
        initObservers();
    }
}
