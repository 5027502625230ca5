/*
 * Lists the student's purchased resources and opens a detail screen for the tapped one. loadData
 * asks the presenter for resources of type 5 using paging fields inherited from BaseFragment. The
 * presenter's showResources callback then passes the page to bindPageData together with this
 * fragment's list and adapter. When the list is empty, the empty view's retry button posts
 * MAIN_SELECT_XTB and finishes the host activity.
 */
package app.mine.list;

import androidx.recyclerview.widget.DividerItemDecoration;
import app.util.view.ClickUtils;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.App;
import com.garrotec.lyjy.ui.common.activity.SystemDetailsActivity;
import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.ui.main.mine.model.StudentRecordBean;
import com.garrotec.lyjy.ui.main.mine.model.StudentResourceBean;

import java.util.ArrayList;
import java.util.List;

import app.course.adapter.StudentResourceNameAdapter;

import app.binding.ClassSystemBinding;

import event.EventType;

import presenter.StudentRecordPresenter;

import app.base.adapter.BaseFragment;
import app.base.adapter.Inject;

import app.view.RecordView;

@Deprecated
public class StudentResourceFragment extends BaseFragment<ClassSystemBinding> implements RecordView {

    @Inject
    public StudentRecordPresenter presenter;

    public StudentResourceNameAdapter adapter;
    public List<StudentResourceBean> resources;

    @Override
    public void initObservers() {
    }

    @Override
    public void loadData() {
        // Resource type 5 is fixed here. pageIndex and pageSize are not declared in this class and
        // come from BaseFragment.
        presenter.loadStudentResources(5,pageIndex,pageSize);
    }

    @Override
    public void initBinding() {
        binding = ClassSystemBinding.inflate(LayoutInflater.from(activity));
    }

    @Override
    public void initView() {
        resources = new ArrayList<>();

        DividerItemDecoration decoration = new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.recycler_itme_line));
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycler.addItemDecoration(decoration);
        adapter = new StudentResourceNameAdapter(getActivity(), resources);
        binding.recycler.setAdapter(adapter);

        binding.mNoDataView.setSrc(R.mipmap.icon_no_order);
        binding.mNoDataView.setStrTps("您还没有购买课程，快去选购吧~");
        binding.mNoDataView.setStrRetry("选购课程");
        binding.mNoDataView.setRetryBackground(R.drawable.login_btn_bg);
    }

    @Override
    public void initData() {
        // The retry button is wired through ClickUtils.onClickDebounced, and item taps are
        // forwarded by position to openResourceDetail.
        ClickUtils.onClickDebounced(binding.mNoDataView.getRetry(), this::onRetryClicked);
        adapter.setOnItemClickListener(position -> openResourceDetail(position));
    }

    //region 业务

    private void openResourceDetail(int position) {
        // The position indexes the same resources list given to the adapter, so it must match what
        // bindPageData placed there.
        startActivity(new Intent(activity, SystemDetailsActivity.class)
                .putExtra("AdminBaseResourceId", resources.get(position).getAdminBaseResourceId()));
    }

    //endregion

    //region 回调

    @Override
    public void showRecords(PageBean<StudentRecordBean> records) {

    }

    @Override
    public void showRecordError(int resultId, String msg) {

    }

    @Override
    public void showResources(PageBean<StudentResourceBean> resourceBeanPageBean) {
        bindPageData(resources, resourceBeanPageBean, adapter);
    }

    @Override
    public void showResourceError(int resultId, String msg) {
    }

    //endregion

    //region 点击事件

    private void onRetryClicked(View v) {
        // The event is posted first, and the hosting activity is finished afterwards.
        App.postEventWrapped(EventType.MAIN_SELECT_XTB);
        activity.finish();
    }

//endregion
}
