/*
 * Shows one subject's courses from a combo in a vertical list, fetched from the resource
 * repository. newInstance stores the three ids as arguments, and initView reads them back and
 * creates the course list and its adapter. loadData requests the course detail and refills that
 * same list in place, so the adapter sees the change. An empty result shows the no-data view, and
 * its retry button runs loadData again.
 */
package app.combo;

import app.util.view.ClickUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.repository.ResourceRepository;
import app.base.adapter.BaseFragment;
import app.binding.ComboContentListBinding;
import app.combo.adapter.CourseAdapter;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.combo.model.ComboCourseBean;

import java.util.ArrayList;
import java.util.List;

import base.HttpObserver;

public class ComboCourseFragment extends BaseFragment<ComboContentListBinding> {

    public CourseAdapter courseAdapter;
    /**
     * Handed to the adapter by reference in initView; loadData changes this list rather than
     * replacing it, so it must exist before loadData runs.
     */
    public List<ComboCourseBean.GroupsDTO.CoursesDTO> courses;
    public String thirdId = "";
    public String resourceId = "";
    public String secondId = "";

    public static ComboCourseFragment newInstance(String thirdId, String resourceId, String secondId) {
        ComboCourseFragment fragment = new ComboCourseFragment();
        Bundle bundle = new Bundle();
        // The parameter order does not match the key names: the second parameter goes under
        // PARAM_ID, the third under PARAM_ID2 and the first under PARAM_ID3, and initView reads
        // them back with the same mapping.
        bundle.putString("PARAM_ID", resourceId);
        bundle.putString("PARAM_ID2", secondId);
        bundle.putString("PARAM_ID3", thirdId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initObservers() {
    }

    @Override
    public void loadData() {
        ResourceRepository
                .getInstance()
                .getComboCourseDetail(resourceId, secondId)
                .subscribe(new HttpObserver<HttpResult<ComboCourseBean>>(activity) {
                    @Override
                    public void onFailure(int code, String msg) {
                        handleError(msg);
                    }

                    @Override
                    public void onSuccess(HttpResult<ComboCourseBean> data) {
                        // Clearing first means a retry or a repeat load replaces the rows instead
                        // of appending to them.
                        courses.clear();
                        if (data.result != null && data.result.getGroups() != null) {
                            // Flattens the courses of every group into one list in group order,
                            // e.g. groups of 2 and 3 courses give 5 rows; a null result or null
                            // groups leave the list empty.
                            for (int i = 0; i < data.result.getGroups().size(); i++) {
                                courses.addAll(data.result.getGroups().get(i).getCourses());
                            }
                        }
                        courseAdapter.notifyDataSetChanged();
                        // Zero courses shows the no-data view, which carries the retry button; one
                        // or more courses hides it.
                        binding.mNoDataView.setVisibility(courses.size() > 0 ? View.GONE : View.VISIBLE);
                    }
                });
    }

    @Override
    public void initBinding() {
        binding = ComboContentListBinding.inflate(LayoutInflater.from(activity));
    }

    @Override
    public void initView() {
        resourceId = getArguments().getString("PARAM_ID");
        secondId = getArguments().getString("PARAM_ID2");
        thirdId = getArguments().getString("PARAM_ID3");
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        courses = new ArrayList<>();
        courseAdapter = new CourseAdapter(activity, courses, thirdId, secondId);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(courseAdapter);
    }

    @Override
    public void initData() {
        ClickUtils.onClickDebounced(binding.mNoDataView.getRetry(), this::onRetryClick);
    }

    private void onRetryClick(View view) {
        loadData();
    }
}
