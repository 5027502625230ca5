/*
 * Course screen with a left list of practices, a row of sub-category tags and an offset-paged
 * course list on the right. loadPractices fills the left list; showPracticeList requests
 * categories for the first practice, and each practice pick resets paging and requests that
 * practice's categories. onCategoriesLoaded rebuilds the tags and loads courses for the first
 * category, or for the practice itself when it has none. Refresh, load-more and tag taps reuse the
 * same selection, and showCourses appends each page to courses.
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

import app.home.CourseListAdapter;
import app.home.PracticeAdapter;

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
 * 说明：课程
 */
public class PracticeCourseFragment extends BaseFragment<FragmentOtherBinding> implements CourseView, PagedLoadListener {

    public List<PracticeBean> practices;//垂直一级类列表内容
    public PracticeAdapter practiceAdapter;
    /**
     * Indexes into practices and categories; together they pick the id each course request sends.
     */
    public int selectedPracticeIndex = 0, selectedCategoryIndex = 0;

    public CourseListAdapter courseAdapter;
    /**
     * Zero-based page; paged requests send pageIndex2 * pageSize2 as the offset, so index 2 starts
     * at 40.
     */
    public int pageIndex2 = 0;
    public int pageSize2 = 20;
    /**
     * Backing list of courseAdapter, created here so initView can hand it to the adapter before
     * any response arrives.
     */
    public List<CourseListBean.Items> courses = new ArrayList<>();

    /**
     * True when the next response starts a fresh list, false for load-more; showCourses and
     * onCourseLoadFailed branch on it.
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

    @Override
    public void initData() {
        // A tag tap resets to page 0, so passing pageIndex2 here gives the same offset, 0.
        binding.tabLayoutMan.setOnTagClickListener((view, position, parent) -> {
            selectedCategoryIndex = position;
            pageIndex2 = 0;
            refreshing = true;
            if (courses != null && courses.size() > 0) courses.clear();

            binding.tvTitle.setText(categoryNames.get(position));
            coursePresenter.getCourseList(categories.get(selectedCategoryIndex).getId(), pageIndex2, pageSize2);

            return false;
        });

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex2 = 0;
            refreshing = true;
            if (courses != null && courses.size() > 0) courses.clear();
            // Until onCategoriesLoaded sets categories, or with no sub-categories, courses are
            // requested for the selected practice itself.
            if (categories != null && categories.size() > 0)
                coursePresenter.getCourseList(categories.get(selectedCategoryIndex).getId(), pageIndex2 * pageSize2, pageSize2);
            else
                coursePresenter.getCourseList(practices.get(selectedPracticeIndex).getId(), pageIndex2 * pageSize2, pageSize2);
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Advances one page from the same selection, using the category or, when there are
            // none, the practice, as refresh does.
            pageIndex2++;
            refreshing = false;
            if (categories.size() > 0)
                coursePresenter.getCourseList(categories.get(selectedCategoryIndex).getId(), pageIndex2 * pageSize2, pageSize2);
            else
                coursePresenter.getCourseList(practices.get(selectedPracticeIndex).getId(), pageIndex2 * pageSize2, pageSize2);
        });

        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Opens search on the keyboard search action, or on IME_NULL only when a key event
                // is attached; returning false leaves the event to default handling.
                if (event != null || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    startActivity(new Intent(activity, SearchActivity.class).putExtra("Keyword", binding.etSearch.getText().toString()));
                }
            }
            return false;
        });

        // Each course opens VideoDetailsActivity with the row's AdminBaseResourceId; positions
        // match because the adapter shows the courses list.
        courseAdapter.setOnItemClickListener(position -> {
            startActivity(new Intent(getActivity(), VideoDetailsActivity.class)
                    .putExtra("AdminBaseResourceId", courses.get(position).getAdminBaseResourceId()));
        });
    }

    @Override
    public void initView() {
        binding.recyclerLeft.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration decoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.recycler_itme_line));
        binding.recyclerRight.addItemDecoration(decoration);
        binding.recyclerRight.setLayoutManager(new LinearLayoutManager(getActivity()));


        courseAdapter = new CourseListAdapter(getActivity(), courses);
        binding.recyclerRight.setAdapter(courseAdapter);
    }

    @Override
    public void initObservers() {
        // The startup chain begins here: practices lead to categories, and categories lead to the
        // first course page, so loadData has nothing to do.
        coursePresenter.loadPractices();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onPracticesLoaded(List<PracticeBean> practices) {
        this.practices = practices;
        showPracticeList(practices);
    }

    @Override
    public void onPracticeLoadFailed(int code, String message) {

    }

    @Override
    public void onCoursesUpdated(CourseListBean bean) {

    }

    @Override
    public void onCoursesFailed(int code, String message) {

    }

    /**
     * 课程内容-左侧1模块分类
     *
     * @param curriculumFirst
     */
    public final void showPracticeList(List<PracticeBean> curriculumFirst) {
        // The list must be non-empty, since the first practice's categories are requested straight
        // away.
        practiceAdapter = new PracticeAdapter(getActivity(), curriculumFirst);
        binding.recyclerLeft.setAdapter(practiceAdapter);
        categoryPresenter.loadCategories(1, curriculumFirst.get(0).getId());
        // Picking a practice clears the course list and paging, resets the tag choice to the
        // first, and requests that practice's categories; its courses follow from
        // onCategoriesLoaded.
        practiceAdapter.setOnItemSelectedListener(position -> {
            pageIndex2 = 0;
            refreshing = true;
            selectedCategoryIndex = 0;
            if (courses != null && courses.size() > 0) courses.clear();
            categoryPresenter.loadCategories(1, curriculumFirst.get(position).getId());
            selectedPracticeIndex = position;
        });
    }

    public final void showCourses(CourseListBean bean) {
        if (refreshing) {
            if (bean.getItems().size() > 0) binding.noDataView.setVisibility(View.GONE);
            else binding.noDataView.setVisibility(View.VISIBLE);
            binding.refreshLayout.finishRefresh();
        } else if (bean.getItems().size() < 20){
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            binding.refreshLayout.finishLoadMore();
        }

        courses.addAll(bean.getItems());
        courseAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCourseLoadFailed(int code, String message) {
        if (refreshing) {
            binding.refreshLayout.finishRefresh(false);
        } else {
            // A failed load-more steps back one page so the next one requests the same offset
            // again: index 3 (offset 60) fails, drops to 2, and is retried as 3.
            pageIndex2--;
            binding.refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void onCategoriesLoaded(List<ResourceCategoryBean> categories) {
        this.categories = categories;
        categoryNames = new ArrayList<>();
        for (ResourceCategoryBean categoryBean : categories)
            categoryNames.add(categoryBean.getName());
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
        // Uses the first category when any exist, otherwise the selected practice's own name and
        // id. pageIndex2 is 0 on each path that leads here, so it equals the offset.
        if (categories.size() > 0) {
            binding.tvTitle.setText(categories.get(0).getName());
            coursePresenter.getCourseList(categories.get(0).getId(), pageIndex2, pageSize2);
        } else {
            binding.tvTitle.setText(practices.get(selectedPracticeIndex).getName());
            coursePresenter.getCourseList(practices.get(selectedPracticeIndex).getId(), pageIndex2, pageSize2);
        }
    }

    @Override
    public void onCategoryLoadFailed(int code, String message) {
    }

    @Override
    public void onCoursesLoaded(CourseListBean bean) {
        // Ends the refresh animation before showCourses, which sets the rest of the layout state
        // from refreshing.
        binding.refreshLayout.finishRefresh();
        showCourses(bean);
    }

    @Override
    public void onTextualsLoaded(List<TextualBean> textuals) {

    }

    @Override
    public void onGroupCoursesLoaded(PageBean<GroupCourseBean> page) {

    }

    @Override
    public void onGroupLoadFailed(int code, String message) {

    }

    @Override
    public void onNetError(int code, String error) {

    }
}
