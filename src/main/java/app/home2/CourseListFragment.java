/*
 * Shows a two-pane course browser: textual items on the left, category tags above, and a paged
 * course list on the right. initView asks coursePresenter for textuals; onTextualsLoaded fills the
 * left list and requests categories for the first textual, and onCategoriesLoaded builds the tags
 * and requests the first course page. Selecting a textual, tapping a tag, pulling to refresh or
 * loading more each reset or advance page and isRefresh before calling getCourseList.
 * onCourseListLoaded then uses isRefresh to pick the refresh-layout finish call and appends to the
 * shared courses list. The code expects the textuals reply before categories, and categories
 * before any refresh or load more.
 */
package app.home2;

import androidx.recyclerview.widget.DividerItemDecoration;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.ui.common.activity.video.VideoDetailsActivity;
import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.ui.common.model.ResourceCategoryBean;
import com.garrotec.lyjy.ui.main.home.activity.SearchActivity;
import com.garrotec.lyjy.ui.main.home.model.CourseListBean;
import com.garrotec.lyjy.ui.main.home.model.GroupCourseBean;
import com.garrotec.lyjy.ui.main.home.model.PracticeBean;
import com.garrotec.lyjy.ui.main.home.model.TextualBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import app.home.TextualAdapter;
import app.home.CourseListAdapter;

import app.base.adapter.BaseFragment;
import app.base.adapter.Inject;

import app.binding.FragmentOtherBinding;

import app.content.ResourceCategoryPresenter;

import app.mvp.view.PagedLoadListener;

import course.CoursePresenter;

import app.course.view.CourseView;

import java.util.ArrayList;
import java.util.List;

public class CourseListFragment extends BaseFragment<FragmentOtherBinding> implements CourseView, PagedLoadListener {
    @Inject
    public CoursePresenter coursePresenter;
    @Inject
    public ResourceCategoryPresenter resourcePresenter;

    // 教材类型下标
    public int textualIndex = 0;
    /**
     * Position of the selected category tag and an index into categories; it goes back to 0
     * whenever a different textual is chosen.
     */
    public int categoryIndex = 0;

    public TextualAdapter textualAdapter;
    public CourseListAdapter courseAdapter;

    public List<TextualBean> textuals;
    public List<ResourceCategoryBean> categories;

    /**
     * Tag labels built in onCategoriesLoaded in the same order as categories, so one tag position
     * indexes both lists.
     */
    public List<String> mVals;

    /**
     * Zero-based page number; refresh and load more send page * pageSize3 as the offset, so page 2
     * with 20 per page asks from item 40.
     */
    public int page = 0;
    public int pageSize3 = 20;
    /**
     * True when the next course result starts a fresh list, false when it is a load-more page;
     * onCourseListLoaded and onCourseLoadFailed branch on it.
     */
    public boolean isRefresh = true;

    /**
     * Backing list handed to courseAdapter in initView; callers only clear it or append to it and
     * then notify the adapter, so it is never reassigned.
     */
    public List<CourseListBean.Items> courses = new ArrayList<>();


    @Override
    public void initBinding() {
        this.binding = FragmentOtherBinding.inflate(LayoutInflater.from(activity));
    }

    @Override
    public void onNetError(int code, String msg) {

    }

    @Override
    public void onServerError(int code, String msg) {

    }

    @Override
    public void initObservers() {
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initView() {

        // Starts the request chain: the reply arrives in onTextualsLoaded, which in turn requests
        // categories.
        coursePresenter.getTextuals();

        // 教材类型
        binding.recyclerLeft.setLayoutManager(new LinearLayoutManager(getActivity()));

        // 设置分割线
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.recycler_itme_line));
        binding.recyclerRight.addItemDecoration(itemDecoration);

        //课程分类教材
        binding.recyclerRight.setLayoutManager(new LinearLayoutManager(getActivity()));
        // courseAdapter must exist before initData registers its click listener on it, so initView
        // has to run first.
        courseAdapter = new CourseListAdapter(getActivity(), courses);
        binding.recyclerRight.setAdapter(courseAdapter);

    }

    @Override
    public void onTextualsLoaded(List<TextualBean> textualBeans) {
        this.textuals = textualBeans;
        setupTextualList(textualBeans);
    }

    public final void setupTextualList(List<TextualBean> textualBeans) {
        textualAdapter = new TextualAdapter(getActivity(), textualBeans);
        binding.recyclerLeft.setAdapter(textualAdapter);

        // Expects at least one textual: the first one's id loads the categories, and get(0) on an
        // empty list throws IndexOutOfBoundsException.
        resourcePresenter.loadCategories(1, textualBeans.get(0).getId());
        // The listener captures this same list, so a selected position maps straight to
        // textualBeans.get(position).
        textualAdapter.setOnItemSelectedListener(position -> onTextualSelected(textualBeans, position));
    }

    /**
     * 选择教材
     */
    private void onTextualSelected(List<TextualBean> textualBeans, int position) {
        // Resets paging so the categories reply, which fetches the first course page, starts a new
        // list; categoryIndex returns to the first tag to match the tag marked selected there.
        page = 0;
        categoryIndex = 0;
        isRefresh = true;
        if (courses != null && courses.size() > 0) {
            courses.clear();
        }
        resourcePresenter.loadCategories(1, textualBeans.get(position).getId());
        // textualIndex is read by onCategoriesLoaded when the textual has no categories, and by
        // refresh and load more when categories is empty.
        textualIndex = position;
    }

    @Override
    public void initData() {


        //分类标签点击
        binding.tabLayoutMan.setOnTagClickListener(this::onCategoryTagClick);


        //下拉
        binding.refreshLayout.setOnRefreshListener(this::onRefreshAction);

        //上拉加载
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMoreAction);

        //搜索-回车键搜索
        binding.etSearch.setOnEditorActionListener(this::onSearchSubmit);

        //课程点击
        courseAdapter.setOnItemClickListener(this::openCourseDetail);

    }

    /**
     * 课程目录分类选择
     */
    private boolean onCategoryTagClick(View view, int position, FlowLayout parent) {
        if (categoryIndex != position) {
            categoryIndex = position;
        }
        page = 0;
        isRefresh = true;
        if (courses != null && courses.size() > 0) {
            courses.clear();
            // Here the adapter is notified at once, so the old courses disappear before the new
            // page arrives.
            courseAdapter.notifyDataSetChanged();
        }
        binding.tvTitle.setText(mVals.get(position));
        // page is 0 here, so the tapped category's list is requested from offset 0.
        coursePresenter.getCourseList(categories.get(position).getId(), page, pageSize3);
        return false;
    }

    /**
     * 下拉
     *
     * @param refreshLayout
     */
    private void onRefreshAction(RefreshLayout refreshLayout) {
        page = 0;
        isRefresh = true;

        if (courses != null && courses.size() > 0) {
            courses.clear();
        }
        // Falls back to the textual's own id when the current textual has no categories, the same
        // choice onCategoriesLoaded made.
        if (categories.size() > 0) {
            coursePresenter.getCourseList(categories.get(categoryIndex).getId(), page * pageSize3, pageSize3);
        } else {
            coursePresenter.getCourseList(textuals.get(textualIndex).getId(), page * pageSize3, pageSize3);
        }
    }

    /**
     * 上拉加载
     *
     * @param refreshLayout
     */
    private void onLoadMoreAction(RefreshLayout refreshLayout) {
        // Advances before requesting; if the request fails, onCourseLoadFailed steps page back so
        // the next attempt asks for the same offset.
        page = page + 1;
        isRefresh = false;

        if (categories.size() > 0) {
            coursePresenter.getCourseList(categories.get(categoryIndex).getId(), page * pageSize3, pageSize3);
        } else {
            coursePresenter.getCourseList(textuals.get(textualIndex).getId(), page * pageSize3, pageSize3);
        }

    }

    /**
     * 搜索-回车键搜索
     *
     * @param v
     * @param actionId
     * @param event
     * @return
     */
    private boolean onSearchSubmit(TextView v, int actionId, KeyEvent event) {
        // IME_NULL covers the Enter key. A search starts for an action with no KeyEvent, or on
        // the key-down event only.
        if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                startActivity(new Intent(activity, SearchActivity.class).putExtra("Keyword", binding.etSearch.getText().toString()));
            }
        }
        // Returning false reports the action as unhandled, so the editor's default handling still
        // runs.
        return false;
    }

    /**
     * 课程点击
     *
     * @param position
     */
    private void openCourseDetail(int position) {
        // position comes from courseAdapter, which shows the same courses list, so it indexes the
        // clicked item directly.
        startActivity(new Intent(getActivity(), VideoDetailsActivity.class)
                .putExtra("AdminBaseResourceId", courses.get(position).getAdminBaseResourceId()));
    }

    @Override
    public void onPracticeLoaded(List<PracticeBean> practiceBeans) {

    }

    @Override
    public void onCategoriesLoaded(List<ResourceCategoryBean> catesList) {
        this.categories = catesList;
        // Rebuilt on each reply so the labels stay parallel to the new categories list.
        mVals = new ArrayList<>();

        for (ResourceCategoryBean bean : catesList) {
            mVals.add(bean.getName());
        }

        TagAdapter adapter = new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(activity)
                        .inflate(R.layout.dialog_view_textview, parent, false);
                tv.setText(o);
                return tv;
            }
        };
        binding.tabLayoutMan.setAdapter(adapter);

        int[] val = {0};
        // Marks tag 0 as selected, matching the first category requested below and categoryIndex,
        // which is 0 after a textual change.
        adapter.setSelectedList(val);


        // 根据categories请求数据
        if (catesList.size() > 0) {
            binding.tvTitle.setText(catesList.get(0).getName());
            // page is 0 after the initial load and after a textual change, so this asks for the
            // first page.
            coursePresenter.getCourseList(catesList.get(0).getId(), page, pageSize3);
        } else {
            // With no categories, both the title and the course request fall back to the selected
            // textual.
            binding.tvTitle.setText(textuals.get(textualIndex).getName());
            coursePresenter.getCourseList(textuals.get(textualIndex).getId(), page, pageSize3);
        }

    }

    @Override
    public void onGroupCoursesLoaded(PageBean<GroupCourseBean> courseBeanPageBean) {
    }

    @Override
    public void onCourseLoaded(CourseListBean coursesBeen) {
    }

    @Override
    public void onCourseResult(CourseListBean courseListBean) {
        // Closes any pending refresh before delegating; onCourseListLoaded makes the matching
        // finish call for load more.
        binding.refreshLayout.finishRefresh();
        onCourseListLoaded(courseListBean);
    }

    /**
     * 请求课程成功
     *
     * @param courseListBean
     */
    public final void onCourseListLoaded(CourseListBean courseListBean) {
        // A refresh shows the empty view only when zero items came back. For load more, a reply of
        // 13 items is under 20, so the footer switches to no-more-data; exactly 20 items leaves
        // load more enabled.
        if (isRefresh) {
            if (courseListBean.getItems().size() > 0) {
                binding.noDataView.setVisibility(View.GONE);
            } else {
                binding.noDataView.setVisibility(View.VISIBLE);
            }
            binding.refreshLayout.finishRefresh();
        } else {
            if (courseListBean.getItems().size() < 20) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
        }
        // Appends in both cases; a refresh starts from an empty list because the caller cleared
        // courses before the request.
        courses.addAll(courseListBean.getItems());
        courseAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCourseLoadFailed(int code, String msg) {
        if (isRefresh) {
            binding.refreshLayout.finishRefresh(false);
        } else {
            // Undoes the increment from onLoadMoreAction: a failed page 3 drops back to 2, and the
            // next load more raises it to 3 again and asks for offset 60 once more.
            page = page - 1;
            binding.refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void onRequestError(int code, String msg) {
    }


    @Override
    public void onCodeError(int code, String msg) {

    }

    @Override
    public void onFailed(int code, String msg) {

    }
}
