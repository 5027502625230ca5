/*
 * Lists the student's recorded-video resources page by page and opens video details for a tapped
 * row. loadData asks StudentRecordPresenter for kind 1 with the base fragment's paging values.
 * showResources passes each page to bindPageData with records, the list the price adapter was
 * created over. The empty-state retry button posts MAIN_SELECT_COURSE and finishes the activity.
 * The record and error callbacks do nothing.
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
import com.garrotec.lyjy.ui.common.activity.video.VideoDetailsActivity;
import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.ui.main.mine.model.StudentRecordBean;
import com.garrotec.lyjy.ui.main.mine.model.StudentResourceBean;

import java.util.ArrayList;
import java.util.List;

import app.base.adapter.BaseFragment;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.adapter.Inject;
import app.binding.FragmentClassRecordBinding;
import app.course.adapter.StudentResourcePriceAdapter;
import event.EventType;
import app.view.RecordView;
import presenter.StudentRecordPresenter;

public class VideoRecordFragment extends BaseFragment<FragmentClassRecordBinding> implements RecordView {

    @Inject
    public StudentRecordPresenter presenter;
    public StudentResourcePriceAdapter adapter;
    public List<StudentResourceBean> records;

    @Override
    public void initBinding() {
        binding = FragmentClassRecordBinding.inflate(LayoutInflater.from(activity));
    }

    @Override
    public void initView() {
        records = new ArrayList<>();
        DividerItemDecoration decoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.recycler_itme_line));
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycler.addItemDecoration(decoration);
        // The adapter is built over records, so rows and the list used in the click handler stay
        // in step.
        adapter = new StudentResourcePriceAdapter(getActivity(), records);
        binding.recycler.setAdapter(adapter);

        binding.noDataView.setSrc(R.mipmap.icon_no_order);
        binding.noDataView.setStrTps("您还没有购买课程，快去选购吧~");
        binding.noDataView.setStrRetry("选购课程");
        binding.noDataView.setRetryBackground(R.drawable.login_btn_bg);
    }

    @Override
    public void loadData() {
        // Kind 1 here; the live and exam fragments pass 2 and 3 to the same presenter method.
        presenter.loadStudentResources(1, pageIndex, pageSize);
    }

    @Override
    public void initData() {
        ClickUtils.onClickDebounced(binding.noDataView.getRetry(), this::onSelectCourseClick);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The tapped row's resource id is the only extra VideoDetailsActivity receives.
                startActivity(new Intent(activity, VideoDetailsActivity.class)
                        .putExtra("AdminBaseResourceId", records.get(position).getAdminBaseResourceId()));
            }
        });
    }

    @Override
    public void initObservers() {

    }

    private void onSelectCourseClick(View view) {
        App.postEventWrapped(EventType.MAIN_SELECT_COURSE);
        activity.finish();
    }

    @Override
    public void showRecords(PageBean<StudentRecordBean> data) {

    }

    @Override
    public void showRecordError(int errorCode, String errorMessage) {

    }

    @Override
    public void showResources(PageBean<StudentResourceBean> data) {
        bindPageData(records, data, adapter);
    }

    @Override
    public void showResourceError(int errorCode, String errorMessage) {
    }
}
