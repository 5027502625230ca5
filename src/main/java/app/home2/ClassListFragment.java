/*
 * Fragment with a left list of two class kinds and a right paged course list, filtered by a row of
 * category tags. Picking the first kind requests its categories; onCategoriesLoaded fills the tag
 * row, picks the first tag, or the kind's own id when there are none, and calls loadCourses.
 * Picking the second kind skips categories and loads courses with an empty category id. Refresh,
 * load-more and every selection share pageIndex3, refreshing and groupCourses, which
 * onGroupCoursesLoaded and onGroupLoadFailed read to settle the refresh layout.
 */
package app.home2;

import androidx.recyclerview.widget.DividerItemDecoration;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.ui.common.activity.SystemDetailsActivity;
import com.garrotec.lyjy.ui.common.activity.video.VideoDetailsActivity;
import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.ui.common.model.ResourceCategoryBean;
import com.garrotec.lyjy.ui.main.home.activity.SearchActivity;
import com.garrotec.lyjy.ui.main.home.model.CourseListBean;
import com.garrotec.lyjy.ui.main.home.model.GroupCourseBean;
import com.garrotec.lyjy.ui.main.home.model.PracticeBean;
import com.garrotec.lyjy.ui.main.home.model.TextualBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import app.home.TextualAdapter;
import app.home.GroupCourseAdapter;

import java.util.ArrayList;
import java.util.List;

import course.CoursePresenter;
import app.content.ResourceCategoryPresenter;
import app.course.view.CourseView;
import app.mvp.view.PagedLoadListener;

import app.binding.FragmentOtherBinding;

import app.base.adapter.BaseFragment;
import app.base.adapter.Inject;

/**
 * 说明：专题班
 */
public class ClassListFragment extends BaseFragment<FragmentOtherBinding> implements CourseView, PagedLoadListener {

    public TextualAdapter tabAdapter;
    public GroupCourseAdapter courseAdapter;
    /**
     * Backing list of courseAdapter; responses are appended to it, so each reset path clears it
     * before requesting page 1.
     */
    public List<GroupCourseBean> groupCourses;
    public List<TextualBean> tabs;
    public TextualBean selectedTab;
    /**
     * 0：系统班
     * 1：专题班
     */
    public int tabIndex = 0;
    public int categoryIndex = 0;
    /**
     * One-based page number sent with each course request; refresh and every selection set it back
     * to 1.
     */
    public int pageIndex3 = 1;
    /**
     * Category filter for course requests; it stays empty while the second class kind is selected.
     */
    public String categoryId = "";
    /**
     * True when the next response starts a fresh list (first load, refresh or new selection),
     * false for load-more; the response and failure callbacks branch on it.
     */
    public boolean refreshing = true;

    @Inject
    public CoursePresenter coursePresenter;

    @Inject
    public ResourceCategoryPresenter categoryPresenter;

    public List<ResourceCategoryBean> categories;
    public List<String> categoryNames;

    @Override
    public void initBinding() {
        binding = FragmentOtherBinding.inflate(LayoutInflater.from(activity));
    }

    /**
     * Wires listeners onto views and adapters created in initView, so initView must have run first
     * or tabAdapter and courseAdapter are null here.
     */
    @Override
    public void initData() {
        // Tapping a tag switches the filter to that category and reloads from page 1; categories
        // and categoryNames share one order because both come from onCategoriesLoaded.
        binding.tabLayoutMan.setOnTagClickListener((view, position, parent) -> {
            categoryIndex = position;
            pageIndex3 = 1;
            refreshing = true;
            String tabName = categoryNames.get(position);
            binding.tvTitle.setText(tabName);
            categoryId = categories.get(position).getId();
            if (groupCourses != null && groupCourses.size() > 0) groupCourses.clear();
            loadCourses();
            return false;
        });
        tabAdapter.setOnItemSelectedListener(position -> {
            tabIndex = position;
            pageIndex3 = 1;
            refreshing = true;
            String tabName;
            if (groupCourses != null && groupCourses.size() > 0) groupCourses.clear();
            if (tabIndex == 1) {
                // categoryNames stays null until onCategoriesLoaded runs. Clearing it in place
                // and rebuilding the adapter leaves the tag row empty.
                if (categoryNames != null && categoryNames.size() >0){
                    categoryNames.clear();
                    showCategoryTags(categoryNames);
                }
                tabName = tabs.get(tabIndex).getName();
                binding.tvTitle.setText(tabName);
                categoryId = "";
                loadCourses();
            } else {
                // Any other tab asks for its type-5 categories under that tab's id; its courses
                // are loaded later, from onCategoriesLoaded.
                categoryPresenter.loadCategories(5, tabs.get(position).getId());
            }

        });
        courseAdapter.setOnItemClickListener(position -> {
            Intent intent;
            // The selected left tab decides the details screen: the first kind opens
            // SystemDetailsActivity, the other VideoDetailsActivity.
            if ( tabIndex == 0)
                intent = new Intent(activity, SystemDetailsActivity.class);
            else intent = new Intent(activity, VideoDetailsActivity.class);

            intent.putExtra("AdminBaseResourceId", groupCourses.get(position).getAdminBaseResourceId());
            startActivity(intent);
        });
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Fires on the keyboard search action, or on IME_NULL only when a key event is
            // attached, as with a hardware Enter; returning false leaves the event to default
            // handling.
            if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (event != null || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    startActivity(new Intent(activity, SearchActivity.class).putExtra("Keyword", binding.etSearch.getText().toString()));
                }
            }
            return false;
        });
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex3 = 1;
            refreshing = true;
            if (groupCourses != null && groupCourses.size() > 0) groupCourses.clear();
            loadCourses();
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more keeps the current filter and asks for the next page, which is appended
            // instead of replacing the list.
            pageIndex3++;
            refreshing = false;
            loadCourses();
        });
    }

    @Override
    public void initView() {
        // Both left tabs carry the same id string, so the category-less fallback in
        // onCategoriesLoaded sends the same id whichever tab is selected.
        groupCourses = new ArrayList<>();
        tabs = new ArrayList<>();
        selectedTab = new TextualBean();
        selectedTab.setName("系统班");
        selectedTab.setId("00000000-0000-0000-0000-000000000000");
        tabs.add(selectedTab);
        selectedTab = new TextualBean();
        selectedTab.setName("专题班");
        selectedTab.setId("00000000-0000-0000-0000-000000000000");
        tabs.add(selectedTab);
        tabAdapter = new TextualAdapter(getActivity(), tabs);
        binding.recyclerLeft.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerLeft.setAdapter(tabAdapter);

        DividerItemDecoration decoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.recycler_itme_line));
        binding.recyclerRight.addItemDecoration(decoration);
        binding.recyclerRight.setLayoutManager(new LinearLayoutManager(getActivity()));

        courseAdapter = new GroupCourseAdapter(getActivity(), groupCourses);
        binding.recyclerRight.setAdapter(courseAdapter);
    }

    @Override
    public void initObservers() {
        categoryPresenter.loadCategories(5, "");
    }

    @Override
    public void loadData() {
        // Before the first category response, onCategoriesLoaded makes the request once the
        // first category is known.
        if (categories != null) loadCourses();
    }

    @Override
    public void onTextualsLoaded(List<TextualBean> textuals) {

    }

    @Override
    public void onGroupCoursesLoaded(PageBean<GroupCourseBean> page) {
        // A fresh list shows or hides the empty view by the returned count; on load-more a page
        // under 20 items is taken as the last, so 12 items end paging with no more data.
        if (refreshing) {
            binding.refreshLayout.finishRefresh();
            if (page.getItems().size()>0)  binding.noDataView.setVisibility(View.GONE);
            else binding.noDataView.setVisibility(View.VISIBLE);
        } else if (page.getItems().size() < 20){
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        // Items are appended in both cases, because the reset paths have already emptied
        // groupCourses before a fresh list.
        groupCourses.addAll(page.getItems());
        courseAdapter.notifyDataSetChanged();
    }
    public final void loadCourses() {
        // Every course request goes through here and reads categoryId, tabIndex and pageIndex3 at
        // call time, so callers set those fields first.
        coursePresenter.loadGroupCourses(categoryId, tabIndex, pageIndex3, pageSize, 1);
    }

    public final void showCategoryTags(List<String> categoryNames){
        // A new TagAdapter is built on each call, one inflated TextView per name; selecting index
        // 0 highlights the first tag, the same category onCategoriesLoaded picks.
        TagAdapter tagAdapter = new TagAdapter<String>(categoryNames) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView view = (TextView) LayoutInflater.from(activity).inflate(R.layout.dialog_view_textview, parent, false);
                view.setText(s);
                return view;
            }
        };
        binding.tabLayoutMan.setAdapter(tagAdapter);
        tagAdapter.setSelectedList(0);
    }

    @Override
    public void onGroupLoadFailed(int code, String message) {
        if (refreshing) {
            binding.refreshLayout.finishRefresh(false);
        } else {
            // A failed load-more steps the page back so the next attempt asks for the same page:
            // page 3 fails, pageIndex3 returns to 2, and the next load-more requests 3 again. Page
            // 1 is never lowered.
            if (pageIndex3 > 1) pageIndex3--;
            binding.refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void onCategoriesLoaded(List<ResourceCategoryBean> categories) {
        // categoryNames is replaced by a new list rather than refilled, so the tag adapter gets a
        // fresh list on each response.
        this.categories = categories;
        categoryNames = new ArrayList<>();
        for (ResourceCategoryBean categoryBean : categories)
            categoryNames.add(categoryBean.getName());

        showCategoryTags(categoryNames);

        if (this.categories.size() > 0) {
            binding.tvTitle.setText(categories.get(0).getName());
            categoryId = categories.get(0).getId();
        } else {
            // 没有子分类时使用当前左侧分类
            binding.tvTitle.setText(tabs.get(tabIndex).getName());
            categoryId = tabs.get(tabIndex).getId();
        }

        // Paging fields are not reset here; the first load or the tab selection that led to this
        // call has already set page 1 and refreshing.
        loadCourses();
    }

    @Override
    public void onCategoryLoadFailed(int code, String message) {

    }

    @Override
    public void onCoursesLoaded(CourseListBean bean) {

    }

    @Override
    public void onCoursesUpdated(CourseListBean bean) {

    }

    @Override
    public void onCoursesFailed(int code, String message) {

    }

    @Override
    public void onNetError(int code, String error) {

    }

    @Override
    public void onPracticesLoaded(List<PracticeBean> practices) {

    }

    @Override
    public void onPracticeLoadFailed(int code, String message) {

    }

    @Override
    public void onCourseLoadFailed(int code, String message) {

    }
}
