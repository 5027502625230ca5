/*
 * Lists the courses of a course-details bean's categories in a RecyclerView and opens
 * VideoDetailsActivity for a tapped course. initView reads the CourseDetailsBean stored under
 * "bean" in the arguments and asks the presenter for one list per flagged category.
 * onCourseListSuccess merges each reply into shownBean and rebuilds the adapter. Every failure
 * callback, like showLoading and dismissLoading, is empty.
 */
package app.course;

import android.content.Intent;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.adapter.BaseFragment;
import app.base.adapter.Inject;
import app.binding.FragmentRecommendBinding;

import com.garrotec.lyjy.ui.common.activity.video.VideoDetailsActivity;
import com.garrotec.lyjy.ui.main.home.model.CourseDetailsBean;
import com.garrotec.lyjy.ui.main.home.model.CourseListBean;

import course.chapter.ui.CourseListAdapter;

import contract.CourseDetailsView;

import presenter.CourseDetailsPresenter;

public class CourseListFragment extends BaseFragment<FragmentRecommendBinding> implements CourseDetailsView {
    /**
     * initView calls getCourseList on this, so it must be set before initView runs.
     */
    @Inject
    public CourseDetailsPresenter presenter;
    public CourseListAdapter adapter;
    /**
     * page 0 and pageSize4 20 go out with every request; nothing in this class changes them.
     */
    public int page = 0;
    public int pageSize4 = 20;
    public CourseDetailsBean courseDetails;
    /**
     * Holds the merged reply on screen; null until the first success, and reset to null in
     * initView.
     */
    private CourseListBean shownBean;

    @Override
    public void initObservers() {

    }

    @Override
    public void onCourseDetailsFailed(int i, String s) {

    }

    @Override
    public void onCourseListFailed(int i, String s) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onCollectFailed(int i, String s) {

    }

    @Override
    public void onCancelCollectFailed(int i, String s) {

    }

    @Override
    public void onCollectStatus(Boolean aBoolean) {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void initBinding() {
        binding = FragmentRecommendBinding.inflate(LayoutInflater.from(activity));
    }

    @Override
    public void initView() {
        courseDetails = (CourseDetailsBean) getArguments().getSerializable("bean");
        // One list request goes out for every category contact flagged isRealNote, and all of them
        // use the same page and pageSize4. Each reply that succeeds is added to the items already
        // shown, so the list holds the courses of every reply.
        shownBean = null;
        for (int i = 0; i < courseDetails.getOrganizationBaseResourceOutPutDto().getOrganizationResourceCategoryContact().size(); i++) {
            if (courseDetails.getOrganizationBaseResourceOutPutDto().getOrganizationResourceCategoryContact().get(i).isRealNote()) {
                String parentId = courseDetails.getOrganizationBaseResourceOutPutDto().getOrganizationResourceCategoryContact().get(i).getOrganizationResourceCategory().getId();
                presenter.getCourseList(parentId, page, pageSize4);
            }
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void initData() {

    }


    @Override
    public void onCourseListSuccess(CourseListBean bean) {
        // A new adapter is built on every success, holding the earlier items followed by the new ones.
        if (shownBean != null) {
            // Prepends the earlier items to the new reply's own list, changing that list; e.g. 20
            // shown plus a reply of 5 gives 25, with the older 20 first.
            bean.getItems().addAll(0, shownBean.getItems());
        }
        shownBean = bean;
        adapter = new CourseListAdapter(activity, bean.getItems());
        binding.recyclerView.setAdapter(adapter);
        // The handler captures the merged bean, whose list is the one the adapter shows, so a
        // clicked position indexes the same item.
        adapter.setOnItemClickListener(position -> openVideoDetails(bean, position));
    }

    private void openVideoDetails(CourseListBean bean, int position) {
        // Only the tapped item's AdminBaseResourceId is passed to the details screen.
        startActivity(new Intent(activity, VideoDetailsActivity.class)
                .putExtra("AdminBaseResourceId", bean.getItems().get(position).getAdminBaseResourceId()));
    }

    @Override
    public void onCollectStatusFailed(int i, String s) {

    }

    @Override
    public void onCourseDetailsSuccess(CourseDetailsBean bean) {

    }


}
