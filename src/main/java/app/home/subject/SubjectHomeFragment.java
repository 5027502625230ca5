/*
 * Builds the subject home screen: an ad banner, a horizontal free-course strip and a vertical
 * course list for the subject id stored under SP_SUBJECT_ID, plus entry tiles that open other
 * screens. initView sizes the banner and creates both list adapters, and initData wires debounced
 * click handlers. initObservers shows the loading dialog and sends one ad request and two course
 * requests, whose results come back through the AdListView and CourseListView callbacks. Those
 * callbacks fill freeAdapter or courseAdapter, hide a section whose page is empty, and stop the
 * swipe refresh. Course taps go through openCourseDetail, and login, logout and subject-change
 * events send the requests again.
 */
package app.home.subject;

import app.util.view.ClickUtils;
import app.util.view.RoundBackgroundSpan;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.ketang99.qsx.R;
import com.garrotec.lyjy.ui.combo.ComboDetailActivity;
import com.garrotec.lyjy.ui.common.activity.SubjectActivity;
import com.garrotec.lyjy.ui.common.activity.SystemDetailsActivity;
import com.garrotec.lyjy.ui.common.activity.live.LiveDetailsActivity;
import com.garrotec.lyjy.ui.common.activity.video.VideoDetailsActivity;
import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.ui.common.model.Teacher;
import com.garrotec.lyjy.ui.common.model.UnifyCourse;
import com.garrotec.lyjy.ui.course.activity.CourseCenterActivity;
import com.garrotec.lyjy.ui.course.activity.FreeCourseActivity;
import com.garrotec.lyjy.ui.course.activity.LiveCourseActivity;
import com.garrotec.lyjy.ui.main.home.model.ADGetListBean;
import com.garrotec.lyjy.ui.main.qb.QBExamLxActivity;
import com.garrotec.lyjy.ui.news.NewsActivity;
import com.garrotec.lyjy.widget.TagsLayout;
import com.xuexiang.xutil.app.ActivityUtils;

import app.dialog.ContactServiceDialog;
import app.base.adapter.BaseFragment;
import app.base.adapter.Inject;
import app.binding.FragmentHome2Binding;
import app.course.presenter.CoursePresenter;
import app.course2.CourseListView;
import app.mvp.presenter.AdPresenter;
import app.mvp.view.AdListView;
import app.recycler.decoration.DividerDecoration;
import app.recycler.decoration.DividerDecoration2;
import app.util.AdBannerHelper;
import app.util.DensityUtil;
import app.util.LogUtils;
import app.util.PrefsHelper;
import app.util.ScreenUtils;
import app.util.StatusBarUtils;
import app.util.TextUtil;
import app.util.ToastUtils;

import event.EventMessage;
import event.EventType;

import com.bumptech.glide.request.RequestOptions;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * 描述：首页
 */


public class SubjectHomeFragment extends BaseFragment<FragmentHome2Binding> implements AdListView, CourseListView {
    /**
     * Injected presenter whose results arrive in showAdList or showAdListError.
     */
    @Inject
    public AdPresenter adPresenter;
    /**
     * Injected presenter behind both course queries, used by initObservers and handleEventMsg.
     */
    @Inject
    public CoursePresenter coursePresenter;
    /**
     * Adapter for the horizontal free-course strip; it is null until initView creates it, and
     * appendCourses fills it.
     */
    public BaseQuickAdapter<UnifyCourse, BaseViewHolder> freeAdapter;
    /**
     * Adapter for the vertical course list; it is null until initView runs, which is why
     * handleEventMsg checks it first; showCourses fills it.
     */
    public BaseQuickAdapter<UnifyCourse, BaseViewHolder> courseAdapter;

    //打开免费课程列表
    private void openFreeCourse(View v) {
        startActivity(new Intent(activity, FreeCourseActivity.class));
    }

    // 打开课程列表
    private void openCourseCenter(View v) {
        startActivity(new Intent(activity, CourseCenterActivity.class));
    }

    /**
     * initData binds this to the title bar's back icon, so that icon opens subject selection
     * instead of going back.
     */
    private void onSubjectClick(View view) {
        //选择考试科目
        startActivity(new Intent(activity, SubjectActivity.class));
    }

    private void showHelpDialog(View view) {
        // Opened from the title bar's right icon.
        new ContactServiceDialog(activity).show();
    }

    private void onFreeCourseEntryClick(View view) {
        //免费课程
        startActivity(new Intent(activity, FreeCourseActivity.class));
    }

    private void openLiveCourse(View view) {
        //直播课程
        startActivity(new Intent(activity, LiveCourseActivity.class));
    }

    private void onCourseCenterEntryClick(View view) {
        //课程中心
        startActivity(new Intent(activity, CourseCenterActivity.class));
    }

    private void openNews(View view) {
        //考试资讯
        startActivity(new Intent(activity, NewsActivity.class));
    }


    /**
     * Click handler for the welfare image, which initView hides; it has no body.
     */
    public static void onEmptyClick(View view) {
    }

    @Override
    public void showRetry(int code, String msg) {
        // Unlike showError, this stops only the refresh spinner and leaves the loading dialog
        // open.
        ToastUtils.showToast(activity, msg);
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    private void onFreeItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the strip's current data, last set by appendCourses.
        openCourseDetail(freeAdapter.getItem(position));
    }

    private void onFreeItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Fires for the tvGo button registered in the free adapter's convert, so the button and
        // the row open the same detail screen.
        openCourseDetail(freeAdapter.getItem(position));
    }

    private void onCourseItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The course adapter registers no child views, so only whole-row taps reach this.
        openCourseDetail(courseAdapter.getItem(position));
    }


    @Override
    public void initObservers() {
        // Shown on each call, which includes pull-to-refresh and login or logout events.
        showLoading();
        adPresenter.loadAds(4);
        //课程列表
        HashMap<String, Object> param = new HashMap<String, Object>();
        // The subject id is read again on each call, so a new subject applies on the next load;
        // skipCount 0 with maxResultCount pageSize fetches only the first page.
        param.put("categoryId", PrefsHelper.getStringValue("SP_SUBJECT_ID"));
        param.put("isHot", true);
        param.put("isAudition", true);
        param.put("skipCount", 0);
        param.put("maxResultCount", pageSize);
        // This request's result comes back through appendCourses, which fills the free-course
        // list, and its failure through showRetry.
        coursePresenter.loadCourses(param);

        //免费课列表
        HashMap<String, Object> param2 = new HashMap<String, Object>();
        // Differs from the first query: it has no isAudition and adds type 0.
        param2.put("categoryId", PrefsHelper.getStringValue("SP_SUBJECT_ID"));
        param2.put("isHot", true);
        param2.put("skipCount", 0);
        param2.put("type", 0);
        param2.put("maxResultCount", pageSize);

        // This request's result comes back through showCourses, which fills the course list. That
        // callback, together with showError, is the only one that dismisses the loading dialog
        // shown above.
        coursePresenter.loadMoreCourses(param2);
    }

    @Override
    public void loadData() {

    }


    @Override
    public void initBinding() {
        // The other methods all read binding, so it has to be set before initView, initData or any
        // callback uses it.
        binding = FragmentHome2Binding.inflate(LayoutInflater.from(activity));
    }

    @Override
    public void showCourses(PageBean<UnifyCourse> courses) {
        dismissLoading();
        // getItems() must be non-null. An empty page hides the whole section, and the adapter
        // keeps its earlier items out of sight rather than being cleared.
        if (courses.getItems().size() > 0) {
            courseAdapter.setNewData(courses.getItems());
            binding.llCourse.setVisibility(View.VISIBLE);
        } else {
            binding.llCourse.setVisibility(View.GONE);
        }
        // Stops the spinner in either branch.
        binding.swipeRefreshLayout.setRefreshing(false);

    }

    @Override
    public void showError(int resCode, String msg) {
        ToastUtils.showToast(activity, msg);
        binding.swipeRefreshLayout.setRefreshing(false);
        // Closes the dialog from initObservers along with the spinner.
        dismissLoading();
    }

    /*按资源类型打开详情*/
    public void openCourseDetail(UnifyCourse courseItem) {
        // Chooses the screen by resource type; any other value opens nothing. courseItem must be
        // non-null because it is used right away.
        if (courseItem.getResourceTypeEnum() == 1) {//1-视频，2-直播，3-题库，6-组合课
            // NEW_TASK is set on these intents; the detail screen gets the resource id under
            // AdminBaseResourceId.
            ActivityUtils.startActivity(new Intent(activity, VideoDetailsActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("AdminBaseResourceId", courseItem.getAdminBaseResourceId()));
        } else if (courseItem.getResourceTypeEnum() == 2) {
            // The live screen also receives type as the string "0".
            ActivityUtils.startActivity(new Intent(activity, LiveDetailsActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("AdminBaseResourceId", courseItem.getAdminBaseResourceId())
                    .putExtra("type", "0"));
        } else if (courseItem.getResourceTypeEnum() == 3) {
            //打开题库
            LogUtils.logInfo(new Gson().toJson(courseItem));
            // The question-bank screen receives both ids: the course id as PARAM_ID3 and the
            // resource id as PARAM_ID2.
            ActivityUtils.startActivity(new Intent(activity, QBExamLxActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("PARAM_TITLE", courseItem.getName())
                    .putExtra("PARAM_ID3", courseItem.getId())
                    .putExtra("PARAM_ID2", courseItem.getAdminBaseResourceId()));
        } else if (courseItem.getResourceTypeEnum() == 5) {
            // Type 5 uses the key-and-value overload of ActivityUtils, with no flag set here.
            ActivityUtils.startActivity(SystemDetailsActivity.class, "AdminBaseResourceId", courseItem.getAdminBaseResourceId());
        } else if (courseItem.getResourceTypeEnum() == 6) {
            //组合课
            HashMap<String, Object> param = new HashMap<>();
            param.put("PARAM_ID", courseItem.getAdminBaseResourceId());
            param.put("PARAM_TITLE", courseItem.getName());
            // The combo screen gets its extras from this map.
            ActivityUtils.startActivity(ComboDetailActivity.class, param);
        }
    }

    @Override
    public void showAdListError(int resCode, String msg) {
        // A failed ad load only stops the spinner; the banner keeps whatever it last showed, and
        // the loading dialog stays open.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void handleEventMsg(EventMessage msg) {
        // Base handling runs first, then this fragment's own events.
        super.handleEventMsg(msg);
        EventType type = msg.type;
        //收到该事件
        if (type == EventType.LOGIN_SUCCESS || type == EventType.LOGIN_OUT) {
            // courseAdapter can still be null if the event comes before initView; the rebind
            // redraws the current rows before the reload finishes.
            if (courseAdapter != null) {
                courseAdapter.notifyDataSetChanged();
            }
            // Full reload, which includes the ads and the loading dialog.
            initObservers();
        } else if (type == EventType.REFRESH_ALL_DATA_BY_SELECTC_SUBJECT) {
            // A subject change refreshes the title and both course queries with the new
            // SP_SUBJECT_ID. It does not reload the ads or show the loading dialog.
            binding.titleBarView.setTitle(PrefsHelper.getStringValue("SP_SUBJECT_NAME"));
            //课程列表
            HashMap<String, Object> param = new HashMap<String, Object>();
            param.put("categoryId", PrefsHelper.getStringValue("SP_SUBJECT_ID"));
            param.put("isHot", true);
            param.put("isAudition", true);
            param.put("skipCount", 0);
            param.put("maxResultCount", pageSize);
            coursePresenter.loadCourses(param);

            //免费课列表
            HashMap<String, Object> param2 = new HashMap<String, Object>();
            param2.put("categoryId", PrefsHelper.getStringValue("SP_SUBJECT_ID"));
            param2.put("isHot", true);
            param2.put("skipCount", 0);
            param2.put("type", 0);
            param2.put("maxResultCount", pageSize);

            coursePresenter.loadMoreCourses(param2);
        }
    }

    @Override
    public void initView() {
        StatusBarUtils.fitStatusBar(activity, binding.rootLayout);
        binding.titleBarView.setTitle(PrefsHelper.getStringValue("SP_SUBJECT_NAME"));
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh runs the full load again; each result or failure callback stops
                // the spinner.
                initObservers();
            }
        });


        //设置ad高度
        Point size = new Point();
        ViewGroup.LayoutParams params2 = binding.banner.getLayoutParams();
        getActivity().getWindowManager().getDefaultDisplay().getSize(size);
        // The height is one third of the screen width minus 20dp; a 1080px-wide screen at density
        // 3 gives (1080 - 60) * 0.33 = 336.6, truncated to 336px.
        params2.height = (int) ((size.x - DensityUtil.dp2px(activity, 20)) * 0.33);
        binding.banner.setLayoutParams(params2);

        binding.rvFreeCourse.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        // Adds a transparent 13dp gap between cards.
        binding.rvFreeCourse.addItemDecoration(new DividerDecoration2.Builder(activity).setSize(DensityUtil.dp2px(activity, 13))
                .setColorRes(com.bokecc.vod.R.color.transparent).build());
        freeAdapter = new BaseQuickAdapter<UnifyCourse, BaseViewHolder>(R.layout.item_home_fragment_free_course) {
            @Override
            public void convert(BaseViewHolder helper, UnifyCourse item) {
                SpannableStringBuilder spanStr = new SpannableStringBuilder();
                // The text is the two-character label, two spaces, then the course name.
                spanStr.append("免费" + "  " + item.getName());
                RoundBackgroundSpan span = new RoundBackgroundSpan(Color.parseColor("#FFF1EB"),
                        Color.parseColor("#DE3E29"), ScreenUtils.dp2px(mContext, 3));
                // The span covers indices 0 to 2, exactly the label, drawn with the two given
                // colors and a 3dp corner radius.
                spanStr.setSpan(span, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Registering tvGo sends its taps to onFreeItemChildClick rather than to the row
                // listener.
                helper.setText(R.id.tvName, spanStr)
                        .addOnClickListener(R.id.tvGo);
                // Only the first teacher is shown; with no teachers, the name and avatar are not
                // set here.
                if (item.getTeachers().size() > 0) {
                    helper.setText(R.id.tvTeacher, item.getTeachers().get(0).getName());
                    Glide.with(mContext).load(item.getTeachers().get(0).getHeadPic())
                            .apply(new RequestOptions().placeholder(R.drawable.default_head))
                            .into((ImageView) helper.getView(R.id.ivIcon));
                }
            }
        };
        freeAdapter.setOnItemClickListener((adapter, view, position) -> onFreeItemClick(adapter, view, position));
        freeAdapter.setOnItemChildClickListener((adapter, view, position) -> onFreeItemChildClick(adapter, view, position));
        binding.rvFreeCourse.setAdapter(freeAdapter);
        //课程列表
        binding.rvCourse.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvCourse.addItemDecoration(new DividerDecoration.Builder(activity).setSize(DensityUtil.dp2px(activity, 13))
                .setColorRes(com.bokecc.vod.R.color.transparent).build());
        courseAdapter = new BaseQuickAdapter<UnifyCourse, BaseViewHolder>(R.layout.item_home_fragment_course) {
            @Override
            public void convert(BaseViewHolder helper, UnifyCourse item) {
                // Validity is cut by fixed positions: 0-4 year, 5-7 month, 8-10 day. It must be at
                // least 16 characters or substring throws. The format has three %s, so the hour
                // and minute arguments are ignored. The price drops trailing zeros, so 199.00
                // shows as ￥199 and 99.50 as ￥99.5.
                helper.setText(R.id.tvName, item.getName())
                        .setText(R.id.tvDesc, String.format("有效期至%s年%s月%s日 24时", item.getValidity().substring(0, 4),
                                item.getValidity().substring(5, 7),
                                item.getValidity().substring(8, 10),
                                item.getValidity().substring(11, 13),
                                item.getValidity().substring(14, 16)))
                        .setText(R.id.tvPrice, String.format("￥%s", new BigDecimal(item.getcPrice()).stripTrailingZeros().toPlainString()));

                TagsLayout tagsLayout = helper.getView(R.id.tags);
                // Holders are recycled, so earlier tags are cleared before the current item's tags
                // are added.
                tagsLayout.removeAllViews();
                if (!TextUtils.isEmpty(item.getFlags())) {
                    tagsLayout.setVisibility(View.VISIBLE);
                    // One params object is shared by all tag views.
                    ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    //循环加载标签
                    String[] tagArray = item.getFlags().split(",");
                    // Flags are comma-separated, so "A,B" produces two tag views.
                    for (int i = 0; i < tagArray.length; i++) {
                        TextView tv = new TextView(mContext);
                        tv.setText(tagArray[i]);
                        tv.setTextSize(11);
                        // Padding is in raw pixels; text size 11 is in sp.
                        tv.setPadding(5, 5, 5, 5);
                        tv.setTextColor(Color.parseColor("#ff7299d4"));
                        tv.setBackgroundColor(Color.parseColor("#F4F7FA"));
                        tagsLayout.addView(tv, layoutParams);
                    }
                } else {
                    tagsLayout.setVisibility(View.GONE);
                }

                RecyclerView rvHeader = helper.getView(R.id.rvHeader);
                // A new layout manager and teacher adapter are set on every bind, backed directly
                // by the item's teacher list.
                rvHeader.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
                rvHeader.setAdapter(new BaseQuickAdapter<Teacher, BaseViewHolder>(R.layout.item_user_header, item.getTeachers()) {
                    @Override
                    public void convert(BaseViewHolder helper, Teacher item) {
                        helper.setText(R.id.tvName, item.getName());
                        Glide.with(mContext).load(item.getHeadPic())
                                .apply(new RequestOptions().placeholder(R.drawable.default_head))
                                .into((ImageView) helper.getView(R.id.ivIcon));
                    }
                });


                //按配置隐藏价格
                if (TextUtil.isSingleCourseSaleDisabled()) {
                    // Both branches set visibility because a recycled holder may carry the other
                    // state.
                    helper.getView(R.id.tvPrice).setVisibility(View.GONE);
                    helper.getView(R.id.tvQi).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.tvPrice).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tvQi).setVisibility(View.VISIBLE);
                }
            }
        };
        courseAdapter.setOnItemClickListener((adapter, view, position) -> onCourseItemClick(adapter, view, position));

        binding.rvCourse.setAdapter(courseAdapter);

        // The welfare entry is always hidden, which makes its click binding in initData
        // unreachable.
        binding.ivNewWelfare.setVisibility(View.GONE);
    }

    @Override
    public void showAdList(ADGetListBean adlist) {
        // Banner setup is left to the helper, using the height set in initView.
        AdBannerHelper.setupBanner(activity, adlist, binding.banner);
    }

    @Override
    public void appendCourses(PageBean<UnifyCourse> courses) {
        // The free-course strip follows the same empty-page rule as showCourses but does not close
        // the loading dialog.
        if (courses.getItems().size() > 0) {
            freeAdapter.setNewData(courses.getItems());
            binding.llFree.setVisibility(View.VISIBLE);
        } else {
            binding.llFree.setVisibility(View.GONE);
        }
        binding.swipeRefreshLayout.setRefreshing(false);
    }
    /**
     * Every entry uses a debounced click, so repeated fast taps do not open a screen twice.
     */
    @Override
    public void initData() {
        //选科
        ClickUtils.onClickDebounced(binding.titleBarView.getBack(), view -> onSubjectClick(view));
        //提示
        ClickUtils.onClickDebounced(binding.titleBarView.getIv_right1(), view -> showHelpDialog(view));
        //免费课
        ClickUtils.onClickDebounced(binding.llFreeCourse, view -> onFreeCourseEntryClick(view));
        //直播课入口
        ClickUtils.onClickDebounced(binding.llLive, view -> openLiveCourse(view));
        //课程列表
        ClickUtils.onClickDebounced(binding.llCourseCenter, view -> onCourseCenterEntryClick(view));
        //考试资讯
        ClickUtils.onClickDebounced(binding.llNews, view -> openNews(view));
        //福利
        ClickUtils.onClickDebounced(binding.ivNewWelfare, view -> onEmptyClick(view));
        //更多免费课
        ClickUtils.onClickDebounced(binding.llMoreFreeCourse, view -> openFreeCourse(view));
        //更多课程列表
        ClickUtils.onClickDebounced(binding.llMoreComboCourse, view -> openCourseCenter(view));
    }
}
