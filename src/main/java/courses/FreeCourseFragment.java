/*
 * Shows a paged, pull-to-refresh list of courses for the category id passed in the fragment
 * arguments, and opens a detail screen for a tapped course. initView builds the row adapter and
 * wires refresh, item click and load-more. Refresh resets pageIndex5 to 1 and load-more increments
 * it, and both then call initObservers, which asks the presenter for one page of 15. The presenter
 * answers through showCourses or showError, and both read pageIndex5 to decide between replacing
 * the list and appending to it, so that counter is the paging state all these paths share.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ketang99.qsx.R;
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

import app.base.adapter.BaseFragment;
import app.base.adapter.Inject;
import app.binding.SingleCourseBinding;
import app.course.presenter.CoursePresenter;
import app.course2.CourseListView;
import com.bumptech.glide.request.RequestOptions;
import app.recycler.decoration.DividerDecoration;
import app.util.DensityUtil;
import app.util.TextUtil;

import java.math.BigDecimal;
import java.util.HashMap;

public class FreeCourseFragment extends BaseFragment<SingleCourseBinding>
        implements CourseListView {
    /**
     * initObservers calls this for every request, so it must be injected before the first refresh
     * or load-more.
     */
    @Inject
    public CoursePresenter presenter;
    /**
     * Created in initView; showCourses and showError both touch it, so initView has to run before
     * any presenter result arrives.
     */
    public BaseQuickAdapter<UnifyCourse, BaseViewHolder> courseAdapter;

    /**
     * One-based number of the page most recently requested; 1 means the next result replaces the
     * list, and anything higher means it is appended.
     */
    public int pageIndex5 = 1;

    /**
     * Restarting at page 1 makes showCourses swap in fresh data and stop the refresh spinner
     * instead of appending.
     */
    private void reloadData() {
        pageIndex5 = 1;
        initObservers();
    }

    /**
     * Maps the tapped position back to its course through the adapter, then routes it by resource
     * type.
     */
    private void onItemClicked(BaseQuickAdapter adater, View view, int position) {
        UnifyCourse course = courseAdapter.getItem(position);
        openCourseDetail(course);
    }

    /**
     * The counter is raised before the request; showError lowers it again on failure, so the next
     * attempt asks for the same page.
     */
    private void loadNextPage() {
        pageIndex5++;
        initObservers();
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initBinding() {
        binding = SingleCourseBinding.inflate(LayoutInflater.from(activity));
    }

    @Override
    public void initObservers() {

        HashMap<String, Object> param = new HashMap<>();
        param.put("categoryId", getArguments().getString("PARAM_ID"));
        param.put("type", 1);
        // Offset of the page's first item, e.g. page 3 skips (3 - 1) * 15 = 30 and asks for items
        // 31 to 45.
        param.put("skipCount", (pageIndex5 - 1) * 15);
        param.put("maxResultCount", 15);
        presenter.loadMoreCourses(param);
    }

    //重写showCourses
    @Override
    public void showCourses(PageBean<UnifyCourse> data) {
        // A first page replaces the list and ends the pull-to-refresh spinner, while a later page
        // is appended and settles the load-more footer.
        if (pageIndex5 == 1) {
            courseAdapter.setNewData(data.getItems());
            binding.swipeRefreshLayout.setRefreshing(false);
        } else {
            courseAdapter.addData(data.getItems());
            courseAdapter.loadMoreComplete();
        }

        // Stops further load-more once all items are fetched, e.g. total 40: page 2 gives 30 < 40
        // and keeps going, page 3 gives 45 >= 40 and ends; a total of 0 ends on page 1.
        if (pageIndex5 * 15 >= data.getTotalCount()) {
            courseAdapter.loadMoreEnd();
        }
    }

    //重写appendCourses
    @Override
    public void appendCourses(PageBean<UnifyCourse> data) {
    }


    /**
     * Resource type 1 opens the video screen, 2 the live screen with type "0", 5 the system
     * screen, and 6 the combo screen with id and title; any other type does nothing.
     */
    public void openCourseDetail(UnifyCourse u) {
        if (u.getResourceTypeEnum() == 1) {
            ActivityUtils.startActivity(new Intent(activity, VideoDetailsActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("AdminBaseResourceId", u.getAdminBaseResourceId()));
        } else if (u.getResourceTypeEnum() == 2) {
            ActivityUtils.startActivity(new Intent(activity, LiveDetailsActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("AdminBaseResourceId", u.getAdminBaseResourceId())
                    .putExtra("type", "0"));
        } else if (u.getResourceTypeEnum() == 5) {
            ActivityUtils.startActivity(SystemDetailsActivity.class, "AdminBaseResourceId", u.getAdminBaseResourceId());
        } else if (u.getResourceTypeEnum() == 6) {
            HashMap<String, Object> param = new HashMap<>();
            param.put("PARAM_ID", u.getAdminBaseResourceId());
            param.put("PARAM_TITLE", u.getName());
            ActivityUtils.startActivity(ComboDetailActivity.class, param);
        }
    }

    @Override
    public void showError(int code, String message) {
        // A first-page failure is shown in a dialog and ends the refresh spinner; a later-page
        // failure marks the load-more footer as failed.
        if (pageIndex5 == 1) {
            DialogHelper.showMessageDialog(activity, message, null);
            binding.swipeRefreshLayout.setRefreshing(false);
        } else {
            // the failed page is requested again on retry
            pageIndex5--;
            courseAdapter.loadMoreFail();
        }
    }

    @Override
    public void showRetry(int code, String message) {

    }

    @Override
    public void initView() {


        // Pulling down reloads from page 1.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            reloadData();
        });
        //竖屏列表
        courseAdapter = new BaseQuickAdapter<UnifyCourse, BaseViewHolder>(R.layout.item_activity_free_course) {
            @Override
            public void convert(BaseViewHolder holder, UnifyCourse course) {
                // Binds one course row; other row parts depend on the resource type and on the
                // teacher list.
                holder.setText(R.id.tvName, course.getName());

                // Type 1 hides the tag area and builds the description from the lesson count and
                // the year, month and day cut from getValidity; the substrings need it to be at
                // least 16 characters long.
                if (course.getResourceTypeEnum() == 1) {
                    holder.setText(R.id.tvType, "录播").setBackgroundColor(R.id.tvType, Color.parseColor("#FFF1EB")).setTextColor(R.id.tvType, Color.parseColor("#DE3E29"));
                    holder.setGone(R.id.tags, false);
                    holder.setText(R.id.tvDesc, String.format("共%d课时  |  有效期至%s年%s月%s日 24时", course.getCount(),
                            course.getValidity().substring(0, 4),
                            course.getValidity().substring(5, 7),
                            course.getValidity().substring(8, 10),
                            course.getValidity().substring(11, 13),
                            course.getValidity().substring(14, 16)));
                } else {
                    // Every non-1 type is shown as live, with month and day taken from characters
                    // 5-6 and 8-9 of the begin and end times.
                    holder.setText(R.id.tvType, "直播").setBackgroundColor(R.id.tvType, Color.parseColor("#E1F7E9")).setTextColor(R.id.tvType, Color.parseColor("#3FB486"));
                    holder.setText(R.id.tvDesc, String.format("%s月%s日-%s月%s日 共%d次直播",
                            course.getLiveBeginTime().substring(5, 7),
                            course.getLiveBeginTime().substring(8, 10),
                            course.getLiveEndTime().substring(5, 7),
                            course.getLiveEndTime().substring(8, 10),
                            course.getCount()
                    ));
                    TagsLayout tagsLayout = holder.getView(R.id.tags);
                    // Rows are recycled, so the tags from an earlier course are cleared before
                    // this one's are added.
                    tagsLayout.removeAllViews();

                    // The upcoming-session tag is added only when getNearTime is non-empty, and it
                    // then needs at least 16 characters for the month, day, hour and minute cuts.
                    if (!TextUtils.isEmpty(course.getNearTime())) {
                        holder.setGone(R.id.tags, true);
                        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                        TextView textView = new TextView(mContext);
                        textView.setText(String.format("【近期直播】%s月%s日 %s:%s",
                                course.getNearTime().substring(5, 7),
                                course.getNearTime().substring(8, 10),
                                course.getNearTime().substring(11, 13),
                                course.getNearTime().substring(14, 16)
                        ));
                        textView.setTextSize(11);
                        textView.setPadding(5, 5, 5, 5);
                        textView.setTextColor(Color.parseColor("#7DB2E3"));
                        textView.setBackgroundColor(Color.TRANSPARENT);
                        tagsLayout.addView(textView, layoutParams);
                    } else {
                        holder.setGone(R.id.tags, false);
                    }
                }

                // Each bind builds a new horizontal teacher adapter over the course's list; an
                // empty list hides the strip, and the list must not be null.
                if (course.getTeachers().size() > 0) {

                    holder.setGone(R.id.rvHeader, true);
                    RecyclerView recyclerView = holder.getView(R.id.rvHeader);
                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                    BaseQuickAdapter<Teacher, BaseViewHolder> teacherBaseAdapter = new BaseQuickAdapter<Teacher, BaseViewHolder>(R.layout.item_user_header, course.getTeachers()) {
                        @Override
                        public void convert(BaseViewHolder holder, Teacher entity) {
                            holder.setText(R.id.tvName, entity.getName());
                            Glide.with(mContext).load(entity.getHeadPic()).apply(new RequestOptions().placeholder(R.drawable.default_head)).into((ImageView) holder.getView(R.id.ivIcon));
                        }
                    };
                    recyclerView.setAdapter(teacherBaseAdapter);
                } else {
                    holder.setGone(R.id.rvHeader, false);
                }


                // The price is set only when single-course sale is enabled; stripTrailingZeros
                // with toPlainString shows 99.00 as ￥99 and 0.50 as ￥0.5.
                if (!TextUtil.isSingleCourseSaleDisabled()) {
                    holder.setText(R.id.tvPrice, String.format("￥%s", new BigDecimal(course.getcPrice()).stripTrailingZeros().toPlainString()));
                }


            }
        };
        courseAdapter.setOnItemClickListener(this::onItemClicked);
        // Load-more fires when the list scrolls within 3 items of its end.
        courseAdapter.setPreLoadNumber(3);
        courseAdapter.setOnLoadMoreListener(this::loadNextPage, binding.recyclerView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Shown while the adapter holds no rows.
        courseAdapter.setEmptyView(R.layout.empty_nodata);
        // Adds a transparent 13dp gap between rows.
        binding.recyclerView.addItemDecoration(new DividerDecoration.Builder(activity).color(Color.TRANSPARENT).size(DensityUtil.dp2px(activity, 13.0F)).build());
        binding.recyclerView.setAdapter(courseAdapter);

    }


}
