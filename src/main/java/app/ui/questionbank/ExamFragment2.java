package app.ui.questionbank;

import android.os.Bundle;

import com.garrotec.lyjy.ui.main.qb.model.ExamBean;

import app.base.adapter.Inject;

import exam.ExamPresenter;

/**
 * One question of a practice (QBExamLxActivity): an answer is judged at once and the options lock
 * to show the result and the analysis.
 */
public class ExamFragment2 extends BaseExamFragment {

    @Inject
    public ExamPresenter presenter;

    /**
     * answerLogId is the log answers are submitted to, examId the paper and paperId the paper's
     * own id.
     */
    public static ExamFragment2 newInstance(String answerLogId, String examId, String paperId, ExamBean exam) {
        ExamFragment2 fragment = new ExamFragment2();
        Bundle args = new Bundle();
        args.putString("PARAM_ID2", answerLogId);
        args.putString("PARAM_ID3", examId);
        args.putString("PARAM_ID4", paperId);
        args.putSerializable("PARAM_CONTENT", exam);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The host's submit button: sends the answer shown on this page.
     */
    public void submitAnswers() {
        if (exam != null && binding2 != null) {
            fillUserAnswer();
            submitAnswer();
        }
    }

    @Override
    public ExamPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void initBinding() {
        // BaseExamFragment inflates its own view.
    }
}
