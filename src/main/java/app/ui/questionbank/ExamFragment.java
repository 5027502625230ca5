package app.ui.questionbank;

import android.os.Bundle;

import com.garrotec.lyjy.ui.main.qb.model.ExamBean;

import app.base.adapter.Inject;

import exam.ExamPresenter;

/**
 * One question of an exam sitting (QBExamKsActivity). Answers are submitted with the time spent,
 * the result goes back to the host, and the analysis shows only once the paper is submitted.
 */
public class ExamFragment extends BaseExamFragment {

    @Inject
    public ExamPresenter presenter;

    public ExamFragment() {
        // The exam flow of BaseExamFragment; set here so a recreated page keeps it.
        isPractice = true;
    }

    /**
     * answerLogId is the log answers are submitted to, examId the paper and paperId the paper's
     * own id; isSubmit shows the answers of a handed-in paper.
     */
    public static ExamFragment newInstance(String answerLogId, String examId, String paperId, ExamBean exam, boolean isSubmit) {
        ExamFragment fragment = new ExamFragment();
        Bundle args = new Bundle();
        args.putString("PARAM_ID2", answerLogId);
        args.putString("PARAM_ID3", examId);
        args.putString("PARAM_ID4", paperId);
        args.putSerializable("PARAM_CONTENT", exam);
        args.putBoolean("PARAM_BOOLEAN", isSubmit);
        fragment.setArguments(args);
        return fragment;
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
