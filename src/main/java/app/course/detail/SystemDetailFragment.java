/*
 * Shows a learning system's items as a list built from the "bean" argument. It also handles the
 * events those items raise. Live and recorded items open their detail screens, question items ask
 * the presenter for an exam path, and practice items show a notice to study on a PC. The
 * presenter's result comes back through openExamPath, which opens the chapter practice screen or
 * the exam mode chooser depending on the paper type. questionId is kept in a field from the
 * request until that callback.
 */
package app.course.detail;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.SystemListAdapter;
import app.base.adapter.BaseFragment;
import app.base.adapter.Inject;
import app.binding.FragmentCurriculimCatalogBinding;
import androidx.core.content.ContextCompat;
import app.dialog.DialogHelper;
import event.EventMessage;
import app.mvp.presenter.DetailPresenter;
import app.mvp.view.ExamPathCallback;
import app.util.CourseChapterUtil;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.ui.common.activity.live.LiveDetailsActivity;
import com.garrotec.lyjy.ui.common.activity.video.VideoDetailsActivity;
import com.garrotec.lyjy.ui.common.model.ExamPathBean;
import com.garrotec.lyjy.ui.common.model.SystemBean;
import com.garrotec.lyjy.ui.common.model.SystemDetailsBean;
import com.garrotec.lyjy.ui.main.qb.QBChapterActivity;
import com.garrotec.lyjy.ui.main.qb.QBExamChooseModeActivity;

import java.util.List;

public class SystemDetailFragment extends BaseFragment<FragmentCurriculimCatalogBinding> implements ExamPathCallback {

    @Inject
    public DetailPresenter presenter;


    public SystemListAdapter adapter;

    public SystemDetailsBean details;
    public List<SystemBean> systemList;
    public String questionId;
    public String title;

    @Override
    public void loadData() {
    }

    /**
     * Errors from the presenter are dropped without any message to the user.
     */
    @Override
    public void onError(int type, String message) {

    }

    ///////////////////////////////////////////////////////////////////////////
    // 实盘练习前往PC端提示
    ///////////////////////////////////////////////////////////////////////////
    public static void onPracticeNoticeClick(View view) {
    }

///////////////////////////////////////////////////////////////////////////
    // 初始化绑定实体类
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void initBinding() {
        binding = FragmentCurriculimCatalogBinding.inflate(LayoutInflater.from(activity));
    }

    @Override
    public void initObservers() {

    }

///////////////////////////////////////////////////////////////////////////
    // 分发总线事件
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void handleEventMsg(EventMessage msg) {
        super.handleEventMsg(msg);
        switch (msg.type) {

            case SYSTEM_LIVE_IN_DETAILS:
                // String.valueOf turns a null payload into the text "null" rather than throwing.
                // The live screen also gets type "0".
                startActivity(new Intent(activity, LiveDetailsActivity.class)
                .putExtra("AdminBaseResourceId", String.valueOf(msg.data))
                .putExtra("type","0"));
                break;

            case SYSTEM_RECORD_IN_DETAILS:
                startActivity(new Intent(activity, VideoDetailsActivity.class)
                        .putExtra("AdminBaseResourceId", String.valueOf(msg.data)));
                break;

            case SYSTEM_QUESTION_IN_DETAILS:
                // The id is kept in a field so openExamPath can later forward it as PARAM_ID3. A null
                // msg.data throws here.
                questionId = msg.data.toString();
                presenter.loadExamPath(questionId);
                break;

            case SYSTEM_PRACTICE_IN_DETAILS:
                DialogHelper.showTitledDialogOneButton(activity, "提示", "请在PC端进行实训学习", v -> {
                    onPracticeNoticeClick(v);
                });
                break;

        }
    }

///////////////////////////////////////////////////////////////////////////
    // 查看试卷回调方法
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void openExamPath(ExamPathBean bean) {
        Intent intent;
        // The paper type id is compared case-insensitively with one fixed id. That type goes to
        // the chapter screen with only the category id. Every other type passes the category, exam
        // and question ids plus title to the mode chooser.
        if(bean.getPaperTypeId().equalsIgnoreCase("c1c75b6a-3a5b-e35b-a30b-39f814887aad")) {
            intent = new Intent(activity, QBChapterActivity.class);
            intent.putExtra("PARAM_CONTENT", bean.getCategoryId());
        } else {
            intent = new Intent(activity, QBExamChooseModeActivity.class);
            intent.putExtra("PARAM_ID", bean.getCategoryId());
            intent.putExtra("PARAM_ID3", questionId);
            intent.putExtra("PARAM_ID2", bean.getExamId());
            intent.putExtra("PARAM_TITLE", title);
        }
        startActivity(intent);
    }


    @Override
    public void initView() {
        // Requires arguments holding a SystemDetailsBean under "bean". Missing arguments throw a
        // NullPointerException here.
        details = (SystemDetailsBean) getArguments().getSerializable("bean");
        DividerItemDecoration decoration = new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.recycler_item_line_5));
        // The list rows are whatever CourseChapterUtil derives from the details.
        systemList = CourseChapterUtil.toSystemBeans(details);
        adapter = new SystemListAdapter(getActivity(), systemList);
        binding.recyclerLbk.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerLbk.addItemDecoration(decoration);
        binding.recyclerLbk.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }
}
