/*
 * Shows one exam question from an ExamBean, takes the user's answer from the question view, sends
 * it through the subclass's presenter and then marks it right or wrong. onCreateView inflates the
 * binding once and runs initView, which reads the arguments and draws the question and any saved
 * result, then initData, which routes question-view callbacks to onOptionsChanged.
 * onOptionsChanged stores the selection in the shared fields, writes it into the answer views with
 * fillUserAnswer and calls submitAnswer, which reads the answer back from those views. The
 * presenter replies through setLoading with whether the answer was right, or through showMessage
 * or showFailure on error. isPractice is read in initView and setLoading, so it only takes effect
 * if set before the view is created.
 */
package app.ui.questionbank;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import event.EventMessage;

import event.EventType;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.App;
import com.garrotec.lyjy.ui.main.qb.QBExamKsActivity;
import com.garrotec.lyjy.ui.main.qb.model.ExamBean;
import com.garrotec.lyjy.ui.main.qb.model.ExamDetailBean;
import com.garrotec.lyjy.ui.main.qb.model.ExamOption;
import com.garrotec.lyjy.ui.main.qb.model.ExamResultBean;
import com.garrotec.lyjy.ui.main.qb.model.QuestionType;

import app.base.adapter.BaseFragment;

import app.binding.QbExamBinding2;

import app.richtext.HtmlTextUtils;

import app.util.LogUtils;
import app.util.PrefsHelper;
import app.util.TextUtil;
import app.util.ToastUtils;

import exam.ExamPresenter;

import exam.view.ExamDetailView;

import java.util.List;

public abstract class BaseExamFragment extends BaseFragment implements ExamDetailView {
    /**
     * Paper id read from PARAM_ID2 and passed to every submitExam call.
     */
    public String paperId;
    /**
     * The question shown. If it is set before initView it is kept; otherwise it comes from
     * PARAM_CONTENT. setLoading writes its answered, user-answer and wrong flags after each reply.
     */
    public ExamBean exam;
    public QbExamBinding2 binding2;
    /**
     * paramId3 is sent with the EXAM_ANSWER_SUCCESS event outside practice mode.
     */
    public String paramId3, paramId4;
    /**
     * Read from PARAM_BOOLEAN only in practice mode. When true, initView opens the analysis and
     * locks the options straight away.
     */
    public boolean showAnswer;
    /**
     * Set by showAnalysis and cleared by showMessage. Outside practice mode, initView redraws the
     * marked result when either this or the exam's answered flag is true.
     */
    public boolean answerShown;
    /**
     * Last selection reported by the question view. All three stay null until the first callback.
     */
    public List<ExamOption> options = null;
    public String fillText = null;
    public String fillAnswer = null;
    /**
     * Answer last read by submitAnswer. For fill-in questions it is replaced by fillAnswer.
     * setLoading stores it on the exam.
     */
    public String userAnswer = "";
    public boolean isPractice;

    public abstract ExamPresenter getPresenter();

    /**
     * Runs on each callback from the question view, so every change is submitted at once. The
     * fields must be set before fillUserAnswer, and fillUserAnswer must run before submitAnswer,
     * because submitAnswer reads the text views that fillUserAnswer writes.
     */
    private void onOptionsChanged(List<ExamOption> options, String fillText, String fillAnswer) {
        hideKeyboard();
        this.options = options;
        this.fillText = fillText;
        this.fillAnswer = fillAnswer;
        fillUserAnswer();
        submitAnswer();
    }

    @Override
    public void initObservers() {

    }

    /**
     * Success reply from the presenter, where isRight is the server's verdict. In practice mode it
     * only posts the event, without paramId3, and does no marking here. Otherwise it locks and
     * marks the options, posts the event with paramId3, and shows the result before the analysis.
     */
    @Override
    public void setLoading(Boolean isRight) {
        dismissLoading();
        exam.setIsAnwsered(true);
        exam.setUserAnwser(userAnswer);
        if (isPractice) {
            App.postEvent(new EventMessage(EventType.EXAM_ANSWER_SUCCESS, exam.getQuestionId(), isRight));
        }
        else {
            // The server answers whether the answer is right.
            exam.setIsWrong(!isRight);
            // lockOptions, markAnswer and refreshOptions run in this order here and in initView.
            binding2.examQuestionView.lockOptions();
            binding2.examQuestionView.markAnswer(userAnswer, exam.getRefrenceAnswer(), !isRight);
            binding2.examQuestionView.refreshOptions();

            App.postEvent(new EventMessage(EventType.EXAM_ANSWER_SUCCESS, exam.getQuestionId(), paramId3, isRight));

            showAnswerResult();
            showAnalysis();
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void showMessage(int code, String msg) {
        answerShown = false;
        dismissLoading();
        handleError(msg);
    }

    public void updateTextSize() {
        // The size comes from the QB_TEXT_SIZE preference and defaults to 14. It is applied at the
        // end of initView and on CHANGE_QB_TEXT_SIZE. It does not touch tvCorrectAnswer or
        // tvMyAnswer, which keep the fixed size that showQuestionType gave them.
        int textSize = PrefsHelper.getIntValue("QB_TEXT_SIZE", 14);

        binding2.examQuestionView.setTextSize(textSize);

        binding2.tvCorrectAnswer2.setTextSize(textSize);
        binding2.tvAnalysis.setTextSize(textSize);
    }

    /**
     * 显示答案结果（题干底部区域，分为“正确答案”与“选择/回答正确/错误”），此处需放在“解析内容”显示之前
     */
    public void showAnswerResult() {
        // Types 1, 2 and 3 share one branch. Every type leaves the views unchanged while the
        // stored user answer is empty. A wrong answer gets the red background and the icon; a
        // right one gets the green background and no icon.
        int type = exam.getType();
        switch (type) {
            case 1: //单选
            case 3: //判断
            case 2: //多选
                if (!TextUtils.isEmpty(exam.getUserAnwser())) {
                    if (exam.isIsWrong()) {
                        binding2.llAnswerResult.setBackgroundResource(R.drawable.bg_grad_tl_tr_8);
                        binding2.ivAnswerResult.setVisibility(View.VISIBLE);
                        binding2.tvAnswerResult.setText("选择错误");
                    } else {
                        binding2.llAnswerResult.setBackgroundResource(R.drawable.bg_grad_tl_tr_green_8);
                        binding2.ivAnswerResult.setVisibility(View.GONE);
                        binding2.tvAnswerResult.setText("选择正确");
                    }
                    binding2.tvMyAnswer.setText(exam.getUserAnwser());
                }

                break;
            case 4: //填空
                if (!TextUtils.isEmpty(exam.getUserAnwser())) {
                    if (exam.isIsWrong()) {
                        binding2.llAnswerResult.setBackgroundResource(R.drawable.bg_grad_tl_tr_8);
                        binding2.ivAnswerResult.setVisibility(View.VISIBLE);
                        binding2.tvAnswerResult.setText("回答错误");
                    }
                    else {
                        binding2.llAnswerResult.setBackgroundResource(R.drawable.bg_grad_tl_tr_green_8);
                        binding2.ivAnswerResult.setVisibility(View.GONE);
                        binding2.tvAnswerResult.setText("回答正确");
                    }

                    //将"###"替换回"|"后显示
                    String userInput = exam.getUserAnwser();
                    // Fill-in answers keep their blanks joined by ###, and they are shown with |
                    // between them instead. For example, "a###b" is shown as "a|b".
                    userInput = userInput.replace("###", "|");
                    binding2.tvMyAnswer.setText(userInput);
                }
                break;
            case 5: //简答
                // Short-answer questions get no right or wrong marking. Only the icon and label
                // change, and the answer goes to the separate tvMyAnswer2 view.
                if (!TextUtils.isEmpty(exam.getUserAnwser())) {

                    binding2.ivAnswerResult.setImageResource(R.mipmap.icon_exam_qa_parse);
                    binding2.tvAnswerResult.setText("参考答案");

                    //简答题写入
                    binding2.tvMyAnswer2.setText(exam.getUserAnwser());
                }
                break;
        }
    }

    /**
     * 按题型设置题目与答案区
     */
    public void showQuestionType() {
        LogUtils.logInfo("examBean.getType()>>" + exam.getType());

        // Each type binds the question view with its QuestionType. Types 1 to 4 show the common
        // answer area and type 5 shows the Q&A area. Any other type value binds nothing.
        int type = exam.getType();
        switch (type) {
            case 1: //单选
                binding2.examQuestionView.bindQuestion(QuestionType.SINGLE, exam);

                binding2.llAnswerTypeCommon.setVisibility(View.VISIBLE);
                binding2.llAnswerTypeQa.setVisibility(View.GONE);

                // Choice answers use size 17; fill-in answers further down use 13 because they can
                // be longer text.
                binding2.tvCorrectAnswer.setTextSize(17);
                binding2.tvMyAnswer.setTextSize(17);

                binding2.tvCorrectAnswer.setText(exam.getRefrenceAnswer());
                break;
            case 2: //多选
                binding2.examQuestionView.bindQuestion(QuestionType.MULTI, exam);
                binding2.llAnswerTypeCommon.setVisibility(View.VISIBLE);
                binding2.llAnswerTypeQa.setVisibility(View.GONE);

                binding2.tvCorrectAnswer.setTextSize(17);
                binding2.tvMyAnswer.setTextSize(17);

                binding2.tvCorrectAnswer.setText(exam.getRefrenceAnswer());
                break;
            case 3: //判断
                binding2.examQuestionView.bindQuestion(QuestionType.JUDGE, exam);
                binding2.llAnswerTypeCommon.setVisibility(View.VISIBLE);
                binding2.llAnswerTypeQa.setVisibility(View.GONE);

                binding2.tvCorrectAnswer.setTextSize(17);
                binding2.tvMyAnswer.setTextSize(17);

                binding2.tvCorrectAnswer.setText(exam.getRefrenceAnswer());
                break;
            case 4: //填空

                binding2.examQuestionView.bindQuestion(QuestionType.FILL_BLANK, exam);

                binding2.llAnswerTypeCommon.setVisibility(View.VISIBLE);
                binding2.llAnswerTypeQa.setVisibility(View.GONE);

                binding2.tvCorrectAnswer.setTextSize(13);
                binding2.tvMyAnswer.setTextSize(13);

                // Concatenating with "" turns a null reference answer into the text "null" instead
                // of throwing. The result is cleaned and parsed as HTML.
                String answerFillText = "" + exam.getRefrenceAnswer();
                String answerFillHtml = TextUtil.cleanHtml(answerFillText, true);
                binding2.tvCorrectAnswer.setText(Html.fromHtml(answerFillHtml));
                break;
            case 5: //简答
                binding2.examQuestionView.bindQuestion(QuestionType.QUESTION_ANSWER, exam);

                binding2.llAnswerTypeCommon.setVisibility(View.GONE);
                binding2.llAnswerTypeQa.setVisibility(View.VISIBLE);

                // The same null handling applies here. The rich text is shown stripped in the Q&A
                // reference-answer view.
                String answerHtml = "" + exam.getRefrenceAnswer();
                HtmlTextUtils.setRichTextStripped(binding2.tvCorrectAnswer2, answerHtml);
                break;
        }
    }

    @Override
    public void showDetail(ExamDetailBean examDetail) {

    }

    public void showAnalysis() {
        binding2.llParseContent.setVisibility(View.VISIBLE);
        // Saved so that initView can show the analysis again if the view is rebuilt.
        answerShown = true;//点击提交返回后需要显示解析
    }

    @Override
    public void showResult(ExamResultBean examResult) {

    }

    /** 选中选项后显示 */
    public void fillUserAnswer() {
        // Writes the current selection into the answer views that submitAnswer reads. Single
        // choice shows the first option's letter. Multiple choice appends every letter in list
        // order, so A then C gives "AC". Judge questions show the first option's text, not its
        // letter. Fill-in clears the view when fillAnswer is empty. Short answer only writes when
        // fillText is non-empty, so otherwise the view keeps its old text.
        int type = exam.getType();
        switch (type) {
            case 1: //单选
                if (options != null) {
                    binding2.tvMyAnswer.setText(options.get(0).getLetter());
                }
                break;
            case 2: //多选
                if (options != null) {
                    binding2.tvMyAnswer.setText("");
                    for (int i = 0; i < options.size(); i++) {
                        binding2.tvMyAnswer.setText(binding2.tvMyAnswer.getText().toString() + options.get(i).getLetter());
                    }
                }
                break;
            case 3: //判断
                if (options != null) {
                    binding2.tvMyAnswer.setText(options.get(0).getText());
                }
                break;
            case 4: //填空
                if (!TextUtils.isEmpty(fillAnswer)) {

                    //将"###"替换回"|"后显示
                    String userInput = fillAnswer;
                    userInput = userInput.replace("###", "|");
                    binding2.tvMyAnswer.setText(userInput);
                } else {
                    binding2.tvMyAnswer.setText("");
                }
                break;
            case 5: //简答
                if (!TextUtils.isEmpty(fillText)) {
                    binding2.tvMyAnswer2.setText(fillText);
                }
                break;
        }
    }

    /**
     * Takes the answer back from the displayed text: tvMyAnswer2 for type 5 and tvMyAnswer
     * otherwise. Empty text or the placeholder "无" stops the submit with a toast.
     */
    public void submitAnswer() {
        if (exam.getType() == 5) {
            if (TextUtils.isEmpty(userAnswer = binding2.tvMyAnswer2.getText().toString()) ||
                    userAnswer.equals("无")) {//初始答案仍保留，需排除
                ToastUtils.showToast(activity, "请填写答案");
                return;
            }
        } else {
            if (TextUtils.isEmpty(userAnswer = binding2.tvMyAnswer.getText().toString()) ||
                    userAnswer.equals("无")) {
                //不能提交空答案或初始答案
                if (exam.getType() == 4) {
                    ToastUtils.showToast(activity, "请填写答案");
                } else {
                    ToastUtils.showToast(activity, "请选择答案");
                }
                return;
            }
        }

        if (exam.getType() == 4) {
            // The raw fillAnswer, still joined with ###, is sent instead of the displayed text
            // with |.
            userAnswer = fillAnswer;
        }

        if (isPractice) {
            showLoading();
            // The elapsed time only comes from a QBExamKsActivity host. Other hosts, and all
            // non-practice submits, send 0. The fourth argument tells the presenter whether the
            // analysis panel was already open.
            int elapsedTotal = 0;
            //取累加练答题时用时
            if (activity instanceof QBExamKsActivity) {
                elapsedTotal = ((QBExamKsActivity) activity).getElapsedTotal();
            }
            getPresenter().submitExam(paperId, exam.getQuestionId(), userAnswer, binding2.llParseContent.getVisibility() == View.VISIBLE, elapsedTotal);
        }
        else {
            showLoading();
            getPresenter().submitExam(paperId, exam.getQuestionId(), userAnswer, binding2.llParseContent.getVisibility() == View.VISIBLE, 0);
        }
    }

    @Override
    public void showAnswerDetail(ExamDetailBean examDetail) {

    }

    @Override
    public void showFailure(int i, String msg) {
        handleError(msg);
    }

    @Override
    public void showScore(ExamResultBean examResult) {

    }

    @Override
    public void handleEventMsg(EventMessage event) {
        super.handleEventMsg(event);

        // A text-size change posted from elsewhere resizes this question in place.
        if (event.type == EventType.CHANGE_QB_TEXT_SIZE) {
            updateTextSize();
        }
    }

    @Override
    public void initView() {
        // The arguments must hold PARAM_ID2, and also PARAM_CONTENT unless exam was set earlier;
        // otherwise exam is null and showQuestionType throws.
        paperId = getArguments().getString("PARAM_ID2");
        paramId3 = getArguments().getString("PARAM_ID3");
        paramId4 = getArguments().getString("PARAM_ID4");

        if (exam == null) {
            exam = (ExamBean) getArguments().getSerializable("PARAM_CONTENT");
        }
        if (isPractice) {
            showAnswer = getArguments().getBoolean("PARAM_BOOLEAN");
        }

        showQuestionType();
        if (isPractice) {
            // In practice mode with showAnswer, the analysis is opened and the options are locked,
            // but they are only marked if the question was answered. Without showAnswer, only the
            // saved answer is preselected.
            if (showAnswer) {
                binding2.llParseContent.setVisibility(View.VISIBLE);

                binding2.examQuestionView.lockOptions();
                if (exam.isIsAnwsered()) {
                    binding2.examQuestionView.markAnswer(
                            exam.getUserAnwser(), exam.getRefrenceAnswer(), exam.isIsWrong());

                    showAnswerResult();
                }
                binding2.examQuestionView.refreshOptions();
                //设置解析
                String parseText = "无";
                if (!TextUtils.isEmpty(exam.getAnalysis())) {
                    parseText = exam.getAnalysis();
                }
                HtmlTextUtils.setRichText(binding2.tvAnalysis, parseText);
            }
            else {
                if (exam.isIsAnwsered()) {
                    binding2.examQuestionView.setMyAnswer(exam.getUserAnwser());
                }
            }
        }
        else {
            // Outside practice mode the analysis text is always set. The panel only becomes
            // visible for an answered question or after showAnalysis.
            String parseText = "无";
            if (!TextUtils.isEmpty(exam.getAnalysis())) {
                parseText = exam.getAnalysis();
            }
            HtmlTextUtils.setRichText(binding2.tvAnalysis, parseText);
            if (answerShown || exam.isIsAnwsered()) {
                binding2.llParseContent.setVisibility(View.VISIBLE);
                binding2.examQuestionView.lockOptions();
                binding2.examQuestionView.markAnswer(exam.getUserAnwser(),
                        exam.getRefrenceAnswer(), exam.isIsWrong());
                binding2.examQuestionView.refreshOptions();
                showAnswerResult();
            }
        }

        updateTextSize();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Inflation and the init steps run only while rootView is null. A later call returns the
        // same view without running initView again. initView runs before initData, so the listener
        // is attached after the first drawing.
        if (rootView == null) {
            binding2 = QbExamBinding2.inflate(LayoutInflater.from(activity));
            rootView = binding2.getRoot();

            initView();
            initData();
            initObservers();
            onViewReady(savedInstanceState);
        }

        return rootView;
    }

    @Override
    public void initData() {
        // Without this listener, option clicks never reach onOptionsChanged and nothing is
        // submitted.
        binding2.examQuestionView.setOnClickOptionListener(this::onOptionsChanged);
    }

}
