/*
 * Shows the user's resources in one subject as a pull-to-refresh list. newInstance packs the
 * subject id and the content index into the arguments. initView reads them back and gives the
 * adapter the resources list. initObservers does the load and also serves as the refresh listener.
 * Each load replaces the list's contents, and the refresh spinner stops whether the load succeeds
 * or fails.
 */
package cytalia.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.main.cytalia.model.MyResourceBean;

import java.util.ArrayList;
import java.util.List;

import app.api.repository.ResourceRepository;
import app.base.adapter.BaseFragment;
import app.binding.LayoutSimpleRefreshListBinding;
import app.study.adapter.MyResourceAdapter;
import base.HttpObserver;

/**
 * 学习中心 page of one bought subject: the user's resources in it. resources holds them for
 * IncludeResourceFragment, which splits them by type.
 */
public class CourseListFragment extends BaseFragment<LayoutSimpleRefreshListBinding> {

    public String subjectId;
    public int contentIndex;
    public List<MyResourceBean.ResourcesDTO> resources = new ArrayList<>();
    public MyResourceAdapter adapter;

    /**
     * Use this instead of the bare constructor: initView reads PARAM_ID and PARAM_CONTENT from the
     * arguments, and getArguments() returns null when none were set.
     */
    public static CourseListFragment newInstance(String subjectId, int contentIndex) {
        CourseListFragment fragment = new CourseListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PARAM_ID", subjectId);
        bundle.putInt("PARAM_CONTENT", contentIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initBinding() {
        binding = LayoutSimpleRefreshListBinding.inflate(LayoutInflater.from(activity));
    }

    @Override
    public void initView() {
        subjectId = getArguments().getString("PARAM_ID");
        contentIndex = getArguments().getInt("PARAM_CONTENT");
        adapter = new MyResourceAdapter(activity, resources);
        binding.rvList.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvList.setAdapter(adapter);
        // A pull calls initObservers again with the same subjectId.
        binding.srLayout.setOnRefreshListener(this::initObservers);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initObservers() {
        ResourceRepository.getInstance().getMyResources(subjectId)
                .subscribe(new HttpObserver<HttpResult<List<MyResourceBean>>>(this) {
                    @Override
                    public void onSuccess(HttpResult<List<MyResourceBean>> result) {
                        binding.srLayout.setRefreshing(false);
                        // Every group's resources go into one list, in the order they came.
                        resources.clear();
                        // A null result leaves the list empty, and a group with null resources is
                        // skipped; groups of 3 and 2 resources give a list of 5.
                        if (result.result != null) {
                            for (MyResourceBean bean : result.result) {
                                if (bean.getResources() != null) {
                                    resources.addAll(bean.getResources());
                                }
                            }
                        }
                        // The list is cleared and refilled in place, as the object passed to the
                        // adapter in initView, and then the whole list is redrawn.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A failure stops the spinner, leaves the previous list as it was, and
                        // shows msg through handleError.
                        binding.srLayout.setRefreshing(false);
                        handleError(msg);
                    }
                });
    }

    @Override
    public void loadData() {
    }
}
