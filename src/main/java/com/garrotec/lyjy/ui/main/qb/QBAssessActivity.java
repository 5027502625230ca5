/*
 * Shows the score page after a test. initView reads the ids and title from intent extras, and
 * initData asks ExamPresenter for the result keyed by contentId. The presenter answers through
 * showScore, which fills every result view, or through showFailure, which shows the network error;
 * the other ExamDetailView callbacks are left empty here. initView must run before initData, since
 * the request uses contentId.
 */
package com.garrotec.lyjy.ui.main.qb;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import app.util.view.ClickUtils;

import event.EventType;

import com.garrotec.lyjy.App;
import com.garrotec.lyjy.ui.base.BaseActivity;
import com.garrotec.lyjy.ui.main.qb.model.ExamDetailBean;
import com.garrotec.lyjy.ui.main.qb.model.ExamResultBean;

import app.binding.QbAssessBinding;
import app.base.adapter.Inject;
import app.util.TimeUtil;
import app.util.ToastUtils;
import exam.ExamPresenter;
import exam.view.ExamDetailView;

/**
 * 测评界面
 */
public class QBAssessActivity extends BaseActivity<QbAssessBinding> implements ExamDetailView {
    @Inject
    public ExamPresenter presenter;
    public String examId;
    /**
     * Read from the "PARAM_ID2" extra; it is the only id sent to the presenter when loading the
     * result.
     */
    public String contentId;
    public String examTypeId;
    public String title;

    @Override
    public void initViewBinding() {
        vb = QbAssessBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void showFailure(int status, String message) {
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
    public void showAnswerDetail(ExamDetailBean result) {

    }

    @Override
    public void initClick() {
        // This link and tvRestart both post EXAM_RESTART before closing the screen, while
        // tvSeeAnswer only closes it.
        ClickUtils.onClickDebounced(vb.tvAddScore, this::onRestartClick);

        // 敬请期待
        ClickUtils.onClickDebounced(vb.btnListenTeacher, this::showComingSoon);
        ClickUtils.onClickDebounced(vb.llComment, QBAssessActivity::onNoopClick);
        // 在来一次
        ClickUtils.onClickDebounced(vb.tvRestart, this::onRestartButtonClick);
        ClickUtils.onClickDebounced(vb.tvSeeAnswer, this::onFinishClick);
    }

    private void onRestartClick(View v) {
        App.postEventWrapped(EventType.EXAM_RESTART);
        finish();
    }

    private void showComingSoon(View v) {
        ToastUtils.showToast(mContext, "即将开通，敬请期待");
    }

    /**
     * Static and empty, so llComment gets a debounced click handler that does nothing.
     */
    public static void onNoopClick(View v) {
        // no-op
    }

    private void onRestartButtonClick(View v) {
        App.postEventWrapped(EventType.EXAM_RESTART);
        finish();
    }

    private void onFinishClick(View v) {
        finish();
    }

    @Override
    public void initData() {
        presenter.loadExamResult(contentId);
    }

    @Override
    public void initView() {
        examId = getIntent().getStringExtra("PARAM_ID");
        contentId = getIntent().getStringExtra("PARAM_ID2");
        examTypeId = getIntent().getStringExtra("PARAM_ID3");
        title = getIntent().getStringExtra("PARAM_TITLE");
        vb.tvExamTitle.setText(title + "");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showScore(ExamResultBean data) {
        // A null result leaves every view as it was inflated.
        if (data != null) {
            vb.tvTotalScore.setText("总分：" + data.getTotalScore() + "分");
            vb.tvTime.setText("时间：" + data.getAnswerDuration() + "分钟");
            vb.tvMyScore.setText(data.getScore() + "");
            // Guards the division, so with a total of 0 the progress bar is not touched. With
            // integer scores the percentage is truncated: 33 of 40 gives 3300 / 40 = 82.
            if (data.getTotalScore() > 0) {
                vb.mCircleProgressBar.setProgress(data.getScore() * 100 / data.getTotalScore());
            }
            vb.tvRightPercent.setText(data.getAccuracyRate() + "%");
            vb.tvMaxScore.setText(data.getTotalScore() + "分");
            vb.tvBeatPeopleCounts.setText(data.getDefeatPercent() + "%");
            vb.tvOrderNum.setText(data.getGlobalRanking() + "");
            // Elapsed time arrives in seconds and is formatted by TimeUtil, while tvTime above
            // shows answerDuration as received, with a minutes suffix.
            vb.tvMyTime.setText(TimeUtil.formatMinuteSecondText(data.getElapsedInSecond()));
            vb.tvLevel.setText(data.getLevel() + "");
            vb.tvCorrectPercent.setText(data.getRightPercentLevel() + "");
            vb.tvSuggestion.setText(data.getSuggest() + "");
        }
    }

}
