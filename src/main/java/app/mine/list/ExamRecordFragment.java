/*
 * Lists the student's exam resources in a paged list and opens the matching exam screen when one
 * is tapped. A tap stores the item's name and id in fields and asks DetailPresenter for the exam
 * path. The answer arrives in openExamPath, which reads those fields back, so they carry state
 * between the request and its callback. The empty-state button posts a main-screen selection event
 * and closes the activity. The record callbacks and every error callback do nothing.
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
import com.garrotec.lyjy.ui.common.model.ExamPathBean;
import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.ui.main.mine.model.StudentRecordBean;
import com.garrotec.lyjy.ui.main.mine.model.StudentResourceBean;
import com.garrotec.lyjy.ui.main.qb.QBChapterActivity;
import com.garrotec.lyjy.ui.main.qb.QBExamChooseModeActivity;

import java.util.ArrayList;
import java.util.List;

import app.base.adapter.BaseFragment;
import app.base.adapter.Inject;
import app.binding.FragmentClassSpecialBinding;
import app.course.adapter.StudentResourceImageAdapter;
import event.EventType;
import app.mvp.presenter.DetailPresenter;
import app.mvp.view.ExamPathCallback;
import app.view.RecordView;
import presenter.StudentRecordPresenter;

public class ExamRecordFragment extends BaseFragment<FragmentClassSpecialBinding> implements RecordView, ExamPathCallback {

    @Inject
    public StudentRecordPresenter presenter;

    @Inject
    public DetailPresenter examPresenter;
    public StudentResourceImageAdapter adapter;
    public List<StudentResourceBean> exams;
    public String examId;
    public String examTitle;

    @Override
    public void initBinding() {
        binding = FragmentClassSpecialBinding.inflate(LayoutInflater.from(activity));
    }

    @Override
    public void initView() {
        // exams is the list the adapter is built on, and showResources passes this same list to
        // bindPageData, so tapped positions index it directly.
        exams = new ArrayList<>();
        DividerItemDecoration decoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.recycler_itme_line));
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycler.addItemDecoration(decoration);
        adapter = new StudentResourceImageAdapter(getActivity(), exams);
        binding.recycler.setAdapter(adapter);

        binding.mNoDataView.setSrc(R.mipmap.icon_no_order);
        binding.mNoDataView.setStrTps("您还没有购买课程，快去选购吧~");
        binding.mNoDataView.setStrRetry("选购课程");
        binding.mNoDataView.setRetryBackground(R.drawable.login_btn_bg);
    }

    @Override
    public void loadData() {
        // Passes 3 as the resource kind; the video and live fragments call the same presenter
        // method with 1 and 2.
        presenter.loadStudentResources(3, pageIndex, pageSize);
    }

    @Override
    public void initData() {
        ClickUtils.onClickDebounced(binding.mNoDataView.getRetry(), this::onSelectCourseClick);
        adapter.setOnItemClickListener(this::onExamItemClick);
    }

    @Override
    public void initObservers() {

    }

    /**
     * A second tap before the path arrives overwrites examId and examTitle, so openExamPath uses
     * the most recently tapped item.
     */
    private void onExamItemClick(int position) {
        examTitle = exams.get(position).getName();
        examId = exams.get(position).getAdminBaseResourceId();
        examPresenter.loadExamPath(examId);
    }

    /**
     * Posts MAIN_SELECT_XTB and finishes the host activity, leaving any further navigation to
     * whatever handles that event.
     */
    private void onSelectCourseClick(View view) {
        App.postEventWrapped(EventType.MAIN_SELECT_XTB);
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
        bindPageData(exams, data, adapter);
    }

    @Override
    public void showResourceError(int errorCode, String errorMessage) {
    }

    @Override
    public void openExamPath(ExamPathBean bean) {
        Intent intent;
        // A paper type equal to this fixed id, compared ignoring case, opens the chapter screen
        // with only the category id. Every other type opens the mode chooser with the category id,
        // both exam ids and the remembered title.
        if (bean.getPaperTypeId().equalsIgnoreCase("c1c75b6a-3a5b-e35b-a30b-39f814887aad")) {
            intent = new Intent(activity, QBChapterActivity.class);
            intent.putExtra("PARAM_CONTENT", bean.getCategoryId());
        } else {
            intent = new Intent(activity, QBExamChooseModeActivity.class);
            intent.putExtra("PARAM_ID", bean.getCategoryId());
            intent.putExtra("PARAM_ID3", examId);
            intent.putExtra("PARAM_ID2", bean.getExamId());
            intent.putExtra("PARAM_TITLE", examTitle);
        }
        startActivity(intent);
    }

    @Override
    public void onError(int errorCode, String errorMessage) {

    }
}
