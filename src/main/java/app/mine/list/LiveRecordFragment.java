/*
 * Shows the student's live-course resources in a paged list with dividers and opens live details
 * for a tapped row. StudentRecordPresenter loads kind-2 pages, and showResources passes each page
 * to bindPageData with records. records is also the adapter's backing list, so click positions
 * index it directly. The empty-state button posts MAIN_SELECT_LIVE and closes the activity. Among
 * the error callbacks, only onToastError reacts, by showing a toast.
 */
package app.mine.list;

import app.util.view.ClickUtils;
import androidx.recyclerview.widget.DividerItemDecoration;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.App;
import com.garrotec.lyjy.ui.common.activity.live.LiveDetailsActivity;
import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.ui.main.mine.model.StudentRecordBean;
import com.garrotec.lyjy.ui.main.mine.model.StudentResourceBean;

import java.util.ArrayList;
import java.util.List;

import app.base.adapter.BaseFragment;
import app.base.adapter.Inject;
import app.binding.FragmentClassLiveBinding;
import app.course.adapter.StudentResourceAdapter;
import event.EventType;
import app.mvp.presenter.LiveRecordPresenter;
import app.mvp.view.LiveRecordCallback;
import app.util.ToastUtils;
import app.view.RecordView;
import presenter.StudentRecordPresenter;

public class LiveRecordFragment extends BaseFragment<FragmentClassLiveBinding> implements RecordView, LiveRecordCallback {

    @Inject
    public StudentRecordPresenter presenter;

    @Inject
    public LiveRecordPresenter recordPresenter;
    /**
     * Built over records in initView, so the adapter and the fragment read the same list object.
     */
    public StudentResourceAdapter adapter;
    public List<StudentResourceBean> records;

    @Override
    public void initBinding() {
        binding = FragmentClassLiveBinding.inflate(LayoutInflater.from(activity));
    }

    @Override
    public void initView() {
        records = new ArrayList<>();
        DividerItemDecoration decoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.recycler_itme_line));
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycler.addItemDecoration(decoration);
        adapter = new StudentResourceAdapter(getActivity(), records);
        binding.recycler.setAdapter(adapter);

        binding.noDataView.setSrc(R.mipmap.icon_no_order);
        binding.noDataView.setStrTps("您还没有购买课程，快去选购吧~");
        binding.noDataView.setStrRetry("选购课程");
        binding.noDataView.setRetryBackground(R.drawable.login_btn_bg);
    }

    @Override
    public void loadData() {
        // Requests kind 2 using the base fragment's current pageIndex and pageSize. Results come
        // back through showResources or showResourceError.
        presenter.loadStudentResources(2, pageIndex, pageSize);
    }

    @Override
    public void initData() {
        ClickUtils.onClickDebounced(binding.noDataView.getRetry(), this::onSelectCourseClick);
        adapter.setOnItemClickListener(this::openLiveDetails);
    }

    @Override
    public void initObservers() {

    }

    @Override
    public void showResources(PageBean<StudentResourceBean> data) {
        bindPageData(records, data, adapter);
    }

    @Override
    public void showResourceError(int errorCode, String errorMessage) {

    }

    /**
     * Has no body, so nothing changes on screen when this callback fires.
     */
    @Override
    public void onEmptyState() {

    }

    private void onSelectCourseClick(View view) {
        App.postEventWrapped(EventType.MAIN_SELECT_LIVE);
        activity.finish();
    }

    @Override
    public void showRecords(PageBean<StudentRecordBean> data) {
    }

    @Override
    public void showRecordError(int errorCode, String errorMessage) {

    }

    private void openLiveDetails(int position) {
        // The details screen receives the row's resource id together with a fixed type extra of
        // "0".
        Intent intent2 = new Intent(activity, LiveDetailsActivity.class);
        intent2.putExtra("AdminBaseResourceId", records.get(position).getAdminBaseResourceId());
        intent2.putExtra("type", "0");
        startActivity(intent2);
    }

    @Override
    public void onToastError(int errorCode, String errorMessage) {
        ToastUtils.showToast(activity, errorMessage);
    }
}
