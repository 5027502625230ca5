/*
 * Shows the answer card: a six-column grid with one cell per question, plus counts of unanswered,
 * wrong and right questions. cardMode picks where the list comes from. Mode 0 asks ExamPresenter
 * for the paper detail and receives it in showAnswerDetail, while modes 1 and 2 read it from
 * SoftReferenceCache under "key_exam". Both paths end in updateCounts, which writes the counters
 * and picks the adapter's display mode. initView must run before initData, and initRecyclerView
 * before initData or showAnswerDetail, because these read cardMode and cardAdapter.
 */
package com.garrotec.lyjy.ui.main.qb;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.util.view.ClickUtils;

import event.EventMessage;
import event.EventType;

import com.garrotec.lyjy.App;
import com.garrotec.lyjy.ui.base.BaseActivity;
import com.garrotec.lyjy.ui.main.qb.model.ExamBean;
import com.garrotec.lyjy.ui.main.qb.model.ExamDetailBean;
import com.garrotec.lyjy.ui.main.qb.model.ExamResultBean;

import app.quiz.AnswerCardAdapter;
import app.base.adapter.Inject;
import app.binding.ActivityQbDoQuestionCardBinding;
import app.util.SoftReferenceCache;
import exam.ExamPresenter;
import exam.view.ExamDetailView;
import helper.ExamUtil;

import java.util.ArrayList;
import java.util.List;

public class QBCardActivity extends BaseActivity<ActivityQbDoQuestionCardBinding> implements ExamDetailView {
    @Inject
    public ExamPresenter presenter;
    /**
     * Handed to cardAdapter in initRecyclerView. Modes 1 and 2 replace it with the cached list,
     * and mode 0 refills it in place.
     */
    public List<ExamBean> examList = new ArrayList<>();
    public AnswerCardAdapter cardAdapter;
    public int examType;
    /**
     * 0 loads from the server and 1 or 2 reads the cached list; any other value loads nothing.
     */
    public int cardMode;
    public String paperId;
    public String subjectId;

    @Override
    public void initViewBinding() {
        vb = ActivityQbDoQuestionCardBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void showFailure(int status, String message) {
        vb.noDataView.setVisibility(View.VISIBLE);
        showNetError(message);
    }

    @Override
    public void setLoading(Boolean isLoading) {

    }

    @Override
    public void showMessage(int status, String message) {

    }

    @Override
    public void showDetail(ExamDetailBean result) {

    }

    @Override
    public void showResult(ExamResultBean result) {

    }

    @Override
    public void showAnswerDetail(ExamDetailBean detailBean) {
        // A missing detail or item list shows the empty view and hides the counters.
        if (detailBean == null || detailBean.getItems() == null) {
            vb.noDataView.setVisibility(View.VISIBLE);
            vb.llAnswerInfo.setVisibility(View.GONE);
        } else {
            vb.noDataView.setVisibility(View.GONE);
            vb.llAnswerInfo.setVisibility(View.VISIBLE);
            // Clearing first keeps a retry from appending the same questions twice.
            examList.clear();
            List<ExamBean> list = ExamUtil.flatten(detailBean.getItems());
            examList.addAll(list);
            // The submit flag is passed as withoutAnswer, so for a submitted paper the right and
            // wrong counts show even when examType is 2.
            updateCounts(detailBean.isIsSubmit());
        }
    }

    @Override
    public void showScore(ExamResultBean data) {

    }

    @Override
    public void initClick() {
        ClickUtils.onClickDebounced(vb.noDataView.getRetry(), this::onRetryClick);
    }

    private void onRetryClick(View v) {
        initData();
    }

    @Override
    public void initData() {
        if (cardMode == 0) {
            presenter.loadPaperDetail(subjectId, paperId, false);
        } else if (cardMode == 1) {
            // The cache may hold nothing, in which case an empty list is used and every counter
            // reads zero.
            examList = (List<ExamBean>) SoftReferenceCache.getInstance().get("key_exam");
            if (examList == null) {
                examList = new ArrayList<>();
            }
            cardAdapter.setNewData(examList);
            updateCounts(false);
        } else if (cardMode == 2) {
            examList = (List<ExamBean>) SoftReferenceCache.getInstance().get("key_exam");
            if (examList == null) {
                examList = new ArrayList<>();
            }
            cardAdapter.setNewData(examList);
            updateCounts(false);
        }
    }

    @Override
    public void initView() {

        examType = getIntent().getIntExtra("PARAM_TYPE", 0);
        cardMode = getIntent().getIntExtra("PARAM_TYPE2", 0);
        paperId = getIntent().getStringExtra("PARAM_ID2");
        subjectId = getIntent().getStringExtra("PARAM_ID3");

    }

    @Override
    public void initRecyclerView() {
        cardAdapter = new AnswerCardAdapter(mContext, examList);
        vb.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 6));
        vb.recyclerView.setAdapter(cardAdapter);
        // The tapped position is posted as the event data, and the card closes right after.
        cardAdapter.setOnItemClickListener(position -> {
            App.postEvent(new EventMessage(EventType.EXAM_SELECT_ANSWER_CARD, position));
            finish();
        });
    }

    /**
     * 更新做对做错等统计数据
     */
    public void updateCounts(boolean withoutAnswer) {
        // Answered questions are split into right and wrong by isIsWrong, and the rest count as
        // unanswered. For example, 10 questions with 7 answered and 2 of those wrong give 3
        // unanswered, 5 right and 7 − 5 = 2 wrong.
        int answerCounts = 0;
        int noAnswerCounts = 0;
        int answerRightCounts = 0;
        for (int i = 0; i < examList.size(); i++) {
            if (examList.get(i).isIsAnwsered()) {
                answerCounts++;
                if (!examList.get(i).isIsWrong()) {
                    answerRightCounts++;
                }
            } else {
                noAnswerCounts++;
            }
        }
        int wrongCounts = answerCounts - answerRightCounts;
        vb.tvNoAnswerCounts.setText(String.format("未做(%d)", noAnswerCounts));
        // With examType 2 and a false flag, the card uses display mode 2, hides the right row and
        // shows the answered count, e.g. "已做(7)". Otherwise mode 1 shows "做错(2)" and "作对(5)".
        if (examType == 2 && !withoutAnswer) {
            cardAdapter.setDisplayMode(2);
            vb.llAnswerRight.setVisibility(View.GONE);
            vb.tvAnswerCounts.setText(String.format("已做(%d)", answerCounts));
        } else {
            vb.llAnswerRight.setVisibility(View.VISIBLE);
            vb.tvAnswerCounts.setText(String.format("做错(%d)", wrongCounts));
            vb.tvAnswerRightCounts.setText(String.format("作对(%d)", answerRightCounts));
            cardAdapter.setDisplayMode(1);
        }
        // Redraws the grid after the list or the display mode changed.
        cardAdapter.notifyDataSetChanged();
    }

}
