/*
 * Runs a timed or untimed exam over a paged list of questions, from loading the paper to
 * submitting it and opening its report. Paper data is stored by showAnswerDetail, which flattens
 * it into exams, builds one ExamFragment per question and decides whether the countdown starts,
 * resumes or is offered after a prompt. Page changes keep currentExam in step, and the favourite
 * toggle, the answered count and the submit prompts all read from it and from exams. Answering
 * events from the fragments mark questions answered and move the pager forward. Every submit path
 * calls loadExamReport(answerLogId); showResult then opens the report page and, 50 ms later, stops
 * the timer and marks the paper submitted.
 */
package com.garrotec.lyjy.ui.main.qb;

import app.util.view.ClickUtils;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.base.adapter.Inject;

import com.garrotec.lyjy.App;
import com.garrotec.lyjy.R;
import com.garrotec.lyjy.ui.base.BaseActivity;
import com.garrotec.lyjy.ui.main.qb.model.ExamBean;
import com.garrotec.lyjy.ui.main.qb.model.ExamDetailBean;
import com.garrotec.lyjy.ui.main.qb.model.ExamResultBean;
import com.garrotec.lyjy.ui.main.qb.model.QBCollectBean;

import app.dialog.DialogHelper;

import app.util.ToastUtils;

import app.binding.QbExamBinding;

import event.EventMessage;
import event.EventType;

import app.ui.questionbank.ExamFragment;

import app.home.ExamPagerAdapter;

import exam.ExamPresenter;
import exam.FavoritePresenter;
import helper.ExamUtil;

import exam.view.CollectView;
import exam.view.ExamDetailView;

import java.util.ArrayList;
import java.util.List;

/**
 * 考试页
 */
public class QBExamKsActivity extends BaseActivity<QbExamBinding> implements ExamDetailView, CollectView {

    @Inject
    public ExamPresenter presenter;
    @Inject
    public FavoritePresenter collectPresenter;

    /**
     * Seconds handed to the countdown view by startTimer; set just before each start, either as
     * the full duration or as the time left on resume.
     */
    public int remainSeconds = 0;
    /**
     * Identifiers read from the launch intent in initView and passed on to the card and report
     * pages and to every presenter request.
     */
    public String examId;
    /**
     * Answer log id from the loaded detail; each submit path sends it to loadExamReport, so
     * submitting before a paper has loaded sends null.
     */
    public String answerLogId;
    public String paperId;
    public String planId;
    public String examName;

    /**
     * Last loaded paper detail; null until the first non-empty load, and the submit, card and exit
     * actions check for that.
     */
    public ExamDetailBean examDetail;
    public List<ExamBean> exams;
    public ExamBean currentExam;
    /**
     * Question whose favourite request is in flight, so the reply updates that question even if
     * the user has moved to another page meanwhile.
     */
    private ExamBean pendingFavoriteExam;

    public List<Fragment> fragments;
    /**
     * Size of exams; the last valid pager index is questionCount - 1, used by the next, answer and
     * advance checks.
     */
    public int questionCount;
    /**
     * Seconds already spent on the paper before this session, taken from the detail and added to
     * the countdown's own elapsed time.
     */
    public int elapsedSeconds;

    @Override
    public void initClick() {
        // Previous and next use a 300 ms throttle so quick repeated taps still page, while the
        // other buttons are debounced.
        ClickUtils.onClickDebounced(vb.backLayout, this::onBackClick);
        ClickUtils.onClickDebounced(vb.rightIcon, this::onSettingClick);
        ClickUtils.onClickThrottled(vb.lastLayout, 300, this::onPreviousClick);
        ClickUtils.onClickThrottled(vb.nextLayout, 300, this::onNextClick);
        ClickUtils.onClickDebounced(vb.collectLayout, this::onCollectClick);
        ClickUtils.onClickDebounced(vb.answerCardLayout, this::onAnswerCardClick);
        ClickUtils.onClickDebounced(vb.submitLayout, this::onSubmitClick);
    }

    private void onBackClick(View view) {
        // 退出考试
        confirmExit();
    }

    private void onSettingClick(View view) {
        // 设置
        startActivity(new Intent(mContext, QBSettingActivity.class));
    }

    private void onPreviousClick(View view) {
        // 上一题
        if (vb.viewPager.getCurrentItem() == 0) {
            ToastUtils.showToast(mContext, "已经没有上一题了~");
            return;
        }
        vb.viewPager.setCurrentItem(vb.viewPager.getCurrentItem() - 1, true);
    }

    private void onNextClick(View view) {
        // 下一题
        if (vb.viewPager.getCurrentItem() == (questionCount - 1)) {
            ToastUtils.showToast(mContext, "已经没有下一题了~");
            return;
        }
        vb.viewPager.setCurrentItem(vb.viewPager.getCurrentItem() + 1, true);
    }

    private void onCollectClick(View view) {
        // 收藏
        if (currentExam == null) return;
        pendingFavoriteExam = currentExam;
        if (currentExam.isIsAddFavorites()) {
            collectPresenter.removeFavorite(paperId, currentExam.getQuestionId());
        } else {
            collectPresenter.addFavorite(paperId, currentExam.getQuestionId());
        }
    }

    private void onAnswerCardClick(View view) {
        // 答题卡
        if (examDetail != null) {
            // Only opens once a paper is loaded; the two type extras are fixed values passed
            // through unchanged.
            Intent intent = new Intent(mContext, QBCardActivity.class);
            intent.putExtra("PARAM_ID2", paperId);
            intent.putExtra("PARAM_ID3", planId);
            intent.putExtra("PARAM_TYPE", 2);
            intent.putExtra("PARAM_TYPE2", 0);
            startActivity(intent);
        }
    }

    private void onSubmitClick(View view) {
        // 开始交卷
        if (examDetail == null) return;
        // Once submitted, the same button opens the report instead of submitting again.
        if (examDetail.isIsSubmit()) {
            // 显示报告
            Intent intent = new Intent(mContext, QBAssessActivity.class);
            intent.putExtra("PARAM_ID", examId);
            intent.putExtra("PARAM_ID2", paperId);
            intent.putExtra("PARAM_ID3", planId);
            intent.putExtra("PARAM_TITLE", examName);
            startActivity(intent);
        } else {
            String str = "您还有题目尚未做完，确定交卷吗？";
            // The milder prompt is used only when every question is answered; any gap keeps the
            // incomplete warning.
            if (getAnsweredCount() == questionCount) {
                str = "您确定交卷吗？";
            }
            DialogHelper.showTitledDialogWithButton(mContext, str, "立即交卷", "取消", this::submitExam);
        }
    }

    private void submitExam(View view) {
        showLoading();
        presenter.loadExamReport(answerLogId);
    }

    @Override
    public void initData() {
        // The request is posted 50 ms later on a new Handler rather than made during initData,
        // while the loading indicator is already showing.
        showLoading();
        new Handler().postDelayed(() -> {
            presenter.loadPaperDetail(planId, paperId, true);
        }, 50L);
    }

    @Override
    public void initView() {
        // The three ids must be read here, before initData sends them in the first paper request.
        examId = getIntent().getStringExtra("PARAM_ID");
        paperId = getIntent().getStringExtra("PARAM_ID2");
        planId = getIntent().getStringExtra("PARAM_ID3");

        // 先隐藏标题和底部解析区域，显示交卷按钮
        vb.titleContentText.setVisibility(View.GONE);
        vb.parseLayout.setVisibility(View.GONE);
        vb.submitLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the type label from the question type code; any question with a parent id is shown as a
     * material question whatever its code, and unknown codes leave the label unchanged.
     */
    public void updateQuestionView(ExamBean exam) {
        switch (exam.getType()) {
            case 1:
                // 单选题
                vb.questionTypeLayout.setBackgroundColor(getColorRes(R.color.def_bg_ui));
                vb.questionTypeText.setText("单选题");
                break;
            case 2:
                // 多选题
                vb.questionTypeLayout.setBackgroundColor(getColorRes(R.color.def_bg_ui));
                vb.questionTypeText.setText("多选题");
                break;
            case 3:
                // 判断题
                vb.questionTypeLayout.setBackgroundColor(getColorRes(R.color.def_bg_ui));
                vb.questionTypeText.setText("判断题");
                break;
            case 4:
                // 填空题
                vb.questionTypeLayout.setBackgroundColor(getColorRes(R.color.def_bg_ui));
                vb.questionTypeText.setText("填空题");
                break;
            case 5:
                // 问答题
                vb.questionTypeLayout.setBackgroundColor(getColorRes(R.color.def_bg_ui));
                vb.questionTypeText.setText("问答题");
                break;
            case 6:
                // 材料题
                vb.questionTypeLayout.setBackgroundColor(getColorRes(R.color.white));
                vb.questionTypeText.setText("材料题");
                break;
            default:
                break;
        }
        // 如果该题目有父级id，则是材料题目
        if (!TextUtils.isEmpty(exam.getParentId())) {
            vb.questionTypeLayout.setBackgroundColor(getColorRes(R.color.white));
            vb.questionTypeText.setText("材料题");
        }
        // 收藏
        if (currentExam.isIsAddFavorites()) {
            vb.collectIcon.setImageResource(R.mipmap.icon_collect_selected);
        } else {
            vb.collectIcon.setImageResource(R.mipmap.icon_collect);
        }
    }

    @Override
    public void onLoadStart() {
    }

    @Override
    public void setLoading(Boolean isLoading) {
    }

    @Override
    public void showDetail(ExamDetailBean detail) {

    }

    /**
     * 获取已答题数量
     *
     * @return 已答题数量
     */
    public int getAnsweredCount() {
        // Counts questions flagged answered; returns 0 when no paper has been loaded.
        int count = 0;
        if (exams != null) {
            for (int i = 0; i < exams.size(); i++) {
                if (exams.get(i).isIsAnwsered()) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * 统计完成用时
     *
     * @return 完成用时（单位：秒）
     */
    public int getElapsedTotal() {
        // Only timed papers report a duration, and only while the countdown is visible. For
        // example, 120 seconds from an earlier session plus 45 counted now gives 165; an untimed
        // paper or a hidden countdown gives 0.
        if (examDetail != null && examDetail.getAnswerDuration() > 0) {
            // 如果限时考试（即限制答题时长）
            if (vb.examCountDownView.getVisibility() == View.VISIBLE) {
                // 计时器显示状态，需要统计已经做过时长和当前计时器任务的做题时长
                return elapsedSeconds + vb.examCountDownView.getElapsedSec();
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    @Override
    public void showResult(ExamResultBean result) {
        // Marks the button as submitted and opens the report right away; stopping the timer and
        // flagging examDetail are left to the delayed finishSubmitFlow.
        vb.submitText.setText("已交卷");

        dismissLoading();
        // 跳转评估页面
        Intent intent = new Intent(mContext, QBAssessActivity.class);
        intent.putExtra("PARAM_ID", examId);
        intent.putExtra("PARAM_ID2", paperId);
        intent.putExtra("PARAM_ID3", planId);
        intent.putExtra("PARAM_TITLE", examName);
        startActivity(intent);
        // 延迟停掉计时并刷新试卷详情
        new Handler().postDelayed(this::finishSubmitFlow, 50L);
    }

    @Override
    public void showScore(ExamResultBean result) {

    }

    @Override
    public void showAnswerDetail(ExamDetailBean detail) {
        dismissLoading();

        // An empty or missing paper is ignored, leaving any earlier paper, pages and timer in
        // place.
        if (detail == null || detail.getItems() == null || detail.getItems().size() <= 0) {
            return;
        }

        examDetail = detail;
        // Pages are built from the flattened list, so the pager index, exams index and question
        // number (index + 1) all match.
        exams = ExamUtil.flatten(detail.getItems());
        examName = detail.getExaminationName();
        if (!TextUtils.isEmpty(examName)) {
            vb.titleContentText.setText(examName);
        }
        answerLogId = detail.getAnwserLogId();
        elapsedSeconds = detail.getElapsedInSecond();

        // The counter starts at question 1 of questionCount, matching the pager's first page.
        questionCount = exams.size();

        vb.currentText.setText("1");
        vb.allText.setText("/" + questionCount);

        currentExam = exams.get(0);
        // 更新显示
        updateQuestionView(currentExam);

        // 加载考题
        fragments = new ArrayList<>();
        for (int i = 0; i < questionCount; i++) {
            // Each fragment gets its question and the paper's submitted flag, so a submitted paper
            // is shown read-only to the fragments.
            fragments.add(ExamFragment.newInstance(answerLogId, paperId, detail.getPaperId(), exams.get(i), detail.isIsSubmit()));
        }

        ExamPagerAdapter pagerAdapter = new ExamPagerAdapter(getSupportFragmentManager(), fragments);
        vb.viewPager.setAdapter(pagerAdapter);
        // A listener is added on every load; each one sets the counter and currentExam from the
        // selected position.
        vb.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                vb.currentText.setText("" + (position + 1));
                // currentExam follows the selected page, and the favourite toggle acts on it.
                currentExam = exams.get(position);
                // 更新显示
                updateQuestionView(currentExam);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // 根据考试是否已经提交决定后续处理
        if (!detail.isIsSubmit()) {
            // 考试尚未提交
            if (detail.getAnswerDuration() > 0) {
                // 限时考试
                if (detail.getElapsedInSecond() > 0) {
                    // 已经做过部分考试
                    if (getAnsweredCount() == questionCount) {
                        // 题目已经全部答完，询问是否交卷或重新开始
                        DialogHelper.showTitledDialogWithCancel(mContext, "", "您的题目已全部答完，是否交卷？", "立即交卷", "重新开始", this::submitWhenAnsweredAll, this::reloadExam);
                    } else {
                        // 考卷尚未做完，询问是否继续考试
                        DialogHelper.showTitledDialogWithCancel(mContext, "", "是否继续上次考试？", "继续考试", "重新开始", (view) -> {
                            resumeExam(detail, view);
                        }, this::reloadExamFromResume);
                    }
                } else {
                    // 没有做过考试
                    vb.titleContentText.setVisibility(View.GONE);
                    // A fresh timed paper starts at the full duration: a 30-minute paper starts at
                    // 1800 seconds.
                    vb.examCountDownView.setVisibility(View.VISIBLE);
                    remainSeconds = detail.getAnswerDuration() * 60;
                    startTimer();
                }
            }
        } else {
            // 考试已经提交
            vb.submitText.setText("已交卷");
        }
    }

    /**
     * Resuming subtracts the time already used: a 30-minute paper with 300 seconds spent resumes
     * at 1800 - 300 = 1500 seconds.
     */
    private void resumeExam(ExamDetailBean detail, View view) {
        vb.titleContentText.setVisibility(View.GONE);
        vb.examCountDownView.setVisibility(View.VISIBLE);
        remainSeconds = (detail.getAnswerDuration() * 60) - detail.getElapsedInSecond();
        startTimer();
    }

    /**
     * Starting over asks for the paper again with the same arguments as the first load.
     */
    private void reloadExamFromResume(View view) {
        showLoading();
        presenter.loadPaperDetail(planId, paperId, true);
    }

    private void submitWhenAnsweredAll(View view) {
        showLoading();
        presenter.loadExamReport(answerLogId);
    }

    private void reloadExam(View view) {
        showLoading();
        presenter.loadPaperDetail(planId, paperId, true);
    }

    @Override
    public void showFailure(int code, String msg) {
        // Any failed request hides the loading indicator so the page is not left blocked.
        dismissLoading();
        showNetError(msg);
    }

    @Override
    public void showMessage(int code, String msg) {

    }

    /**
     * 取消收藏
     */
    @Override
    public void onFavoriteRemoved() {
        ToastUtils.showToast(mContext, "已取消收藏");
        // Falls back to currentExam only if no request was recorded; the icon is changed only when
        // the updated question is still on screen.
        ExamBean target = pendingFavoriteExam != null ? pendingFavoriteExam : currentExam;
        target.setIsAddFavorites(false);

        // 更新显示
        if (target == currentExam) vb.collectIcon.setImageResource(R.mipmap.icon_collect);
    }

    /**
     * 添加收藏
     */
    @Override
    public void onFavoriteAdded() {
        ToastUtils.showToast(mContext, "已收藏");
        // Same rule as removal: the recorded question gets the flag, and the icon follows only if
        // that question is showing.
        ExamBean target = pendingFavoriteExam != null ? pendingFavoriteExam : currentExam;
        target.setIsAddFavorites(true);

        // 更新显示
        if (target == currentExam) vb.collectIcon.setImageResource(R.mipmap.icon_collect_selected);
    }

    @Override
    public void onCollectsLoaded(List<QBCollectBean> beans) {

    }

    @Override
    public void handleEventMsg(EventMessage event) {
        super.handleEventMsg(event);
        // Sent after a question is answered, with the question id as data; the first question with
        // that id is marked answered.
        if (event.type == EventType.EXAM_ANSWER_SUCCESS) {
            // 答题回调，切换到下一题，如果是最后一题，则弹框提示是否交卷
            String questionId = (String) event.data;
            // 更新已答题目状态
            for (int i = 0; i < exams.size(); i++) {
                if (exams.get(i).getQuestionId().equals(questionId)) {
                    exams.get(i).setIsAnwsered(true);
                    break;
                }
            }
            // 发送更新进度的消息
            int answeredCount = getAnsweredCount();
            // Progress is posted with the paper id and the new answered count.
            App.postEvent(new EventMessage(EventType.EXAM_UPDATE_PROGRESS, paperId, answeredCount));

            // On the last page the user is offered submission, worded by whether every question is
            // answered, instead of being moved on.
            if (vb.viewPager.getCurrentItem() == (questionCount - 1)) {
                DialogHelper.showTitledDialogWithButton(mContext, answeredCount == questionCount ? "您的题目已全部答完，确定交卷吗？" : "您还有题目尚未做完，确定交卷吗？", "立即交卷", "取消", this::submitWhenLastQuestion);
                return;
            }
            // All answered before the last page also offers submission rather than paging forward.
            if (answeredCount == questionCount) {
                // 全部做完了
                DialogHelper.showTitledDialogWithButton(mContext, "您的题目已全部答完，确定交卷吗？", "立即交卷", "取消", this::submitWhenAllAnswered);
                return;
            }
            // 切换到下一题
            advanceQuestion();
        } else if (event.type == EventType.EXAM_SELECT_ANSWER_CARD) {
            // 切换答题卡
            int index = (Integer) event.data;
            vb.viewPager.setCurrentItem(index);
        } else if (event.type == EventType.EXAM_RESTART) {
            // 重新答题
            presenter.loadPaperDetail(planId, paperId, true);
            vb.submitText.setText("交卷");
        }
    }

    private void submitWhenAllAnswered(View view) {
        showLoading();
        presenter.loadExamReport(answerLogId);
    }

    private void submitWhenLastQuestion(View view) {
        showLoading();
        presenter.loadExamReport(answerLogId);
    }

    public void advanceQuestion() {
        // Stays on the last page; otherwise moves one page forward with animation.
        if (vb.viewPager.getCurrentItem() == (questionCount - 1)) {
            return;
        }
        vb.viewPager.setCurrentItem(vb.viewPager.getCurrentItem() + 1, true);
    }

    private void finishSubmitFlow() {
        // Hides the countdown and flags the paper submitted, so getElapsedTotal returns 0, the
        // time-up prompt is skipped and exit closes the page directly; the paper is then reloaded
        // with false as its last argument.
        vb.examCountDownView.stop();
        vb.examCountDownView.setVisibility(View.GONE);
        examDetail.setIsSubmit(true);
        presenter.loadPaperDetail(planId, paperId, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The countdown is stopped when the page is destroyed.
        vb.examCountDownView.stop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key presses go through the same exit check as the on-screen back button.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 主动触发返回按钮，提示是否退出
            confirmExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void confirmExit() {
        // 退出答题页面，判断当前试卷是否已经提交
        if (examDetail != null && !examDetail.isIsSubmit()) {
            int currentAnswered = getAnsweredCount();
            if (currentAnswered == 0) {
                // 尚未开始答题，提示是否退出
                DialogHelper.showTitledDialogWithButton(mContext, "您还未开始答题，确定退出吗？", "退出", "取消", this::exitActivity);
            } else {
                String str = "您还有题目尚未做完，确定交卷吗？";
                if (currentAnswered == questionCount) {
                    str = "您还未交卷，确定交卷吗？";
                }
                DialogHelper.showTitledDialogWithButton(mContext, str, "立即交卷", "取消", this::submitFromExitDialog);
            }
        } else {
            // 考试已经提交或者examDetail未加载完成时，直接关闭页面
            finish();
        }
    }

    private void submitFromExitDialog(View view) {
        showLoading();
        presenter.loadExamReport(answerLogId);
    }

    private void exitActivity(View view) {
        finish();
    }

    /**
     * Pausing and resuming the countdown only while it is visible keeps untimed and submitted
     * papers from touching it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (vb.examCountDownView.getVisibility() == View.VISIBLE) {
            vb.examCountDownView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (vb.examCountDownView.getVisibility() == View.VISIBLE) {
            vb.examCountDownView.resume();
        }
    }

    /*
     * 启动计时器
     * */
    public void startTimer() {
        // The remaining time must be set before start, since start runs from the value set here.
        vb.examCountDownView.setRemainSec(remainSeconds);
        vb.examCountDownView.start();
        vb.examCountDownView.setOnCountTimeEndListener(this::onTimeUp);
    }

    private void onTimeUp() {
        // 考试时间到了
        if (!examDetail.isIsSubmit()) {
            // 答题时间到
            DialogHelper.showTitledDialogWithCancel(mContext, "", "考试时间结束，是否交卷？", "立即交卷", "重新开始", this::submitAndFinish, this::restartExamOnTimeUp);
        }
    }

    private void restartExamOnTimeUp(View view) {
        showLoading();
        presenter.loadPaperDetail(planId, paperId, true);
    }

    private void submitAndFinish(View view) {
        showLoading();
        presenter.loadExamReport(answerLogId);
    }

    @Override
    public void initViewBinding() {
        // Inflates the layout binding that vb holds for every view access in this activity.
        vb = QbExamBinding.inflate(LayoutInflater.from(this));
    }
}
