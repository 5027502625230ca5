/*
 * Runs a practice session over one exam's questions. The launch intent supplies the exam kind and
 * ids, and after a short delay one of three presenter loads runs. The showAnswerDetail callback
 * turns the returned items into one question list and builds one pager page for each question.
 * Page changes keep currentExam, the counter, the type label and the favourite icon in step. The
 * answered flags on each question, set by answer-success events, drive the exit prompt, the
 * progress event and the offer to restart.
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

import com.garrotec.lyjy.App;
import com.garrotec.lyjy.R;
import com.garrotec.lyjy.ui.base.BaseActivity;
import com.garrotec.lyjy.ui.main.qb.model.ExamBean;
import com.garrotec.lyjy.ui.main.qb.model.ExamDetailBean;
import com.garrotec.lyjy.ui.main.qb.model.ExamResultBean;
import com.garrotec.lyjy.ui.main.qb.model.QBCollectBean;

import app.ui.questionbank.ExamFragment2;

import app.dialog.DialogHelper;

import exam.ExamPresenter;

import exam.FavoritePresenter;

import java.util.ArrayList;
import java.util.List;

import app.binding.QbExamBinding;

import app.util.LogUtils;
import app.util.SoftReferenceCache;
import app.util.ToastUtils;

import app.base.adapter.Inject;

import event.EventMessage;
import event.EventType;

import app.home.ExamPagerAdapter;

import exam.view.CollectView;
import exam.view.ExamDetailView;

import helper.ExamUtil;

public class QBExamLxActivity extends BaseActivity<QbExamBinding> implements ExamDetailView, CollectView {

    @Inject
    public FavoritePresenter favoritePresenter;
    @Inject
    public ExamPresenter examPresenter;

    /**
     * Key for favourite requests, the answer card, each fragment and the progress event.
     */
    public String examId;
    public String baseResourceId;
    public List<ExamBean> exams;
    /**
     * Picks the presenter load (1, 2 or other), and the value 0 also turns on the unfinished-exit
     * warning.
     */
    public int examType;
    /**
     * Size of the question list and upper bound for page moves; it stays 0 until a non-empty
     * answer detail arrives.
     */
    public int questionCount;
    public List<Fragment> fragments;
    public ExamBean currentExam;
    /**
     * Question whose favourite request is in flight, so the reply updates it even if the user has
     * paged away.
     */
    private ExamBean pendingFavoriteExam;
    public String examTitle;
    public String subjectId;
    public String answerLogId;
    /**
     * Passed to every presenter load; restart and reset set it true before reloading.
     */
    public boolean restartFlag;

    private void exitActivity(View view) {
        finish();
    }

    private void onBackClick(View view) {
        checkExit();
    }

    public void checkExit() {
        // Only examType 0 warns; with 3 of 10 answered the dialog appears and its callback closes
        // the activity, while at 10 of 10, or for any other type, the activity closes at once.
        if (examType == 0 && countAnswered() < questionCount) {
            DialogHelper.showTitledDialogWithButton(mContext, "您还有题目尚未做完，确定退出吗？", "下次继续", "取消", this::exitActivity);
        } else {
            finish();
        }
    }

    /**
     * Sets restartFlag first so the reload asks the presenter for a fresh start; the flag is not
     * cleared afterwards.
     */
    private void restartExam(View view) {
        restartFlag = true;
        initData();
    }

    private void resetExam(View view) {
        restartFlag = true;
        initData();
    }

    private void openSettings(View view) {
        startActivity(new Intent(mContext, QBSettingActivity.class));
    }

    private void showPreviousQuestion(View view) {
        if (vb.viewPager.getCurrentItem() == 0) {
            ToastUtils.showToast(mContext, "已经没有上一题了~");
            return;
        }
        vb.viewPager.setCurrentItem(vb.viewPager.getCurrentItem() - 1, true);
    }

    private void showNextQuestion(View view) {
        // Last page index is questionCount - 1; with 10 questions page 9 shows the toast instead
        // of moving.
        if (vb.viewPager.getCurrentItem() == questionCount - 1) {
            ToastUtils.showToast(mContext, "已经没有下一题了~");
            return;
        }
        vb.viewPager.setCurrentItem(vb.viewPager.getCurrentItem() + 1, true);
    }

    /**
     * Same bound as showNextQuestion, but at the last page it reports that answering is finished.
     */
    public void moveToNextQuestion() {
        if (vb.viewPager.getCurrentItem() == questionCount - 1) {
            ToastUtils.showToast(mContext, "答题完毕");
            return;
        }
        vb.viewPager.setCurrentItem(vb.viewPager.getCurrentItem() + 1, true);
    }

    private void toggleFavorite(View view) {
        if (currentExam == null) {
            return;
        }
        // Recorded before the request so onFavoriteRemoved and onFavoriteAdded flip this question,
        // not whatever page is showing when the reply arrives.
        pendingFavoriteExam = currentExam;
        // A kept question leaves the favourites, any other is added.
        if (currentExam.isIsAddFavorites()) {
            favoritePresenter.removeFavorite(examId, currentExam.getQuestionId());
        } else {
            favoritePresenter.addFavorite(examId, currentExam.getQuestionId());
        }
    }

    private void submitCurrentPage(View view) {
        if (currentExam == null) {
            return;
        }
        // Fragments were added in the same order as exams, so the pager position indexes both
        // lists.
        ExamFragment2 fragment = (ExamFragment2) fragments.get(vb.viewPager.getCurrentItem());
        fragment.submitAnswers();
    }

    private void openAnswerCard(View view) {
        if (currentExam == null) {
            return;
        }
        Intent intent = new Intent(mContext, QBCardActivity.class);
        // The question list goes through SoftReferenceCache under "key_exam" rather than the
        // intent; PARAM_TYPE is fixed at 1 and the exam kind travels as PARAM_TYPE2.
        SoftReferenceCache.getInstance().put("key_exam", exams);
        intent.putExtra("PARAM_TYPE2", examType);
        intent.putExtra("PARAM_TYPE", 1);
        intent.putExtra("PARAM_ID2", examId);
        intent.putExtra("PARAM_ID3", baseResourceId);
        startActivity(intent);
    }

    @Override
    public void onLoadEmpty() {

    }

    @Override
    public void showFailure(int code, String errorMessage) {
        showNetError(errorMessage);
    }

    @Override
    public void showMessage(int code, String message) {

    }

    @Override
    public void showDetail(ExamDetailBean detail) {

    }

    @Override
    public void showAnswerDetail(ExamDetailBean detail) {
        dismissLoading();
        // Missing or empty items stop here with loading dismissed and no pages built.
        if (detail == null || detail.getItems() == null || detail.getItems().size() <= 0) {
            return;
        }
        examTitle = detail.getExaminationName();
        if (!TextUtils.isEmpty(examTitle)) {
            vb.titleContentText.setText(examTitle);
        }

        answerLogId = detail.getAnwserLogId();
        //去掉没有子类的ExamBean
        for (int i = 0; i < detail.getItems().size(); i++) {
            if (detail.getItems().get(i).getChildren() == null) {
                detail.getItems().remove(i);
                i--;
            }
        }
        // If nothing is left after ExamUtil.flatten, the earlier list, count and pages are kept.
        List<ExamBean> flattened = ExamUtil.flatten(detail.getItems());
        if (flattened.isEmpty()) {
            return;
        }
        exams = flattened;
        questionCount = exams.size();
        // The counter is one-based: position 0 shows "1" next to "/questionCount".
        vb.currentText.setText("1");
        vb.allText.setText("/" + questionCount);
        currentExam = exams.get(0);
        updateQuestionView(currentExam);
        fragments = new ArrayList<>();
        // One fragment per question, each given answerLogId, examId, the paper id and its own
        // question.
        for (int i = 0; i < questionCount; i++) {
            fragments.add(ExamFragment2.newInstance(answerLogId, examId, detail.getPaperId(), exams.get(i)));
        }
        ExamPagerAdapter pagerAdapter = new ExamPagerAdapter(getSupportFragmentManager(), fragments);
        vb.viewPager.setAdapter(pagerAdapter);
        vb.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Moving currentExam with the page makes favourite, submit and the type label act
                // on the visible question.
                vb.currentText.setText("" + (position + 1));
                currentExam = exams.get(position);
                updateQuestionView(currentExam);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //如果已经做完了 可以选择重新开始 还是 继续作答
        int answerCount = countAnswered();
        // All answered offers a restart through resetExam; partly answered jumps to the first
        // unanswered page, so flags true, true, false, true open page 2; none answered stays on
        // page 0.
        if (answerCount == questionCount) {
            DialogHelper.showTitledDialogWithButton(mContext, "您的题目已全部答完，是否重新开始？", "重新开始", "取消", this::resetExam);
        } else if (answerCount > 0 && answerCount < questionCount) {
            for (int i = 0; i < exams.size(); i++) {
                if (!exams.get(i).isIsAnwsered()) {
                    vb.viewPager.setCurrentItem(i);
                    break;
                }
            }
        }

    }

    @Override
    public void showResult(ExamResultBean resultBean) {

    }

    @Override
    public void showScore(ExamResultBean bean) {

    }

    @Override
    public void onCollectsLoaded(List<QBCollectBean> result) {

    }

    @Override
    public void onFavoriteRemoved() {
        ToastUtils.showToast(mContext, "已取消收藏");
        // Falls back to currentExam when no request was recorded; the icon changes only if the
        // target is still on screen, otherwise updateQuestionView shows the new flag when that
        // page is selected.
        ExamBean target = pendingFavoriteExam != null ? pendingFavoriteExam : currentExam;
        target.setIsAddFavorites(false);
        if (target == currentExam) vb.collectIcon.setImageResource(R.mipmap.icon_collect);
    }

    @Override
    public void onFavoriteAdded() {
        ToastUtils.showToast(mContext, "已收藏");
        ExamBean target = pendingFavoriteExam != null ? pendingFavoriteExam : currentExam;
        target.setIsAddFavorites(true);
        if (target == currentExam) vb.collectIcon.setImageResource(R.mipmap.icon_collect_selected);
    }

    @Override
    public void setLoading(Boolean bo) {

    }

    @Override
    public void handleEventMsg(EventMessage msg) {
        super.handleEventMsg(msg);
        // Marks the first question with the matching id as answered, posts the new count for
        // examId, and offers a restart once every question is answered.
        if (msg.type == EventType.EXAM_ANSWER_SUCCESS) {
            String questionId = (String) msg.data;
            for (int i = 0; i < exams.size(); i++) {
                if (exams.get(i).getQuestionId().equals(questionId)) {
                    exams.get(i).setIsAnwsered(true);
                    break;
                }
            }
            int answerCount = countAnswered();
            App.postEvent(new EventMessage(EventType.EXAM_UPDATE_PROGRESS, examId, answerCount));
            if (answerCount == questionCount) {
                DialogHelper.showTitledDialogWithButton(mContext, "您的题目已全部答完，是否重新开始？", "重新开始", "取消", this::restartExam);
            }
        } else if (msg.type == EventType.EXAM_SELECT_ANSWER_CARD) {
            // The answer card sends a zero-based page index.
            int questionIndex = (int) msg.data;
            vb.viewPager.setCurrentItem(questionIndex);
        }

    }

    /**
     * Counts the answered flags; before any data is loaded exams is null and the count is 0.
     */
    public int countAnswered() {
        int answerCount = 0;
        if (exams != null) {
            for (int i = 0; i < exams.size(); i++) {
                if (exams.get(i).isIsAnwsered()) {
                    answerCount++;
                }
            }
        }
        return answerCount;
    }

    @Override
    public void initClick() {
        ClickUtils.onClickDebounced(vb.backLayout, (View view) -> onBackClick(view));
        ClickUtils.onClickDebounced(vb.rightIcon, (View view) -> openSettings(view));
        // Previous and next are throttled at 300 ms while the other buttons are debounced.
        ClickUtils.onClickThrottled(vb.lastLayout, 300, (View view) -> showPreviousQuestion(view));
        ClickUtils.onClickThrottled(vb.nextLayout, 300, (View view) -> showNextQuestion(view));
        ClickUtils.onClickDebounced(vb.collectLayout, (View view) -> toggleFavorite(view));
        ClickUtils.onClickDebounced(vb.parseLayout, (View view) -> submitCurrentPage(view));
        ClickUtils.onClickDebounced(vb.answerCardLayout, (View view) -> openAnswerCard(view));
    }

    @Override
    public void initData() {
        showLoading();
        // The loading indicator shows first, and the load runs 50 ms later through a Handler on
        // the current thread.
        new Handler().postDelayed(() -> {
            loadExamData();
        }, 50);
    }

    private void loadExamData() {
        // Type 1 loads the summary, type 2 the detail, anything else the paper detail with
        // baseResourceId; all pass restartFlag.
        if (examType == 1) {
            examPresenter.loadExamDetailSummary(examId, restartFlag);
        } else if (examType == 2) {
            examPresenter.loadExamDetail(examId, restartFlag);
        } else {
            examPresenter.loadPaperDetail(baseResourceId, examId, restartFlag);
        }
    }

    @Override
    public void initView() {
        // A missing PARAM_TYPE yields 0, the kind whose exit warning is on; restartFlag defaults
        // to false.
        examType = getIntent().getIntExtra("PARAM_TYPE", 0);
        examTitle = getIntent().getStringExtra("PARAM_TITLE");
        subjectId = getIntent().getStringExtra("PARAM_ID");
        examId = getIntent().getStringExtra("PARAM_ID2");
        baseResourceId = getIntent().getStringExtra("PARAM_ID3");
        restartFlag = getIntent().getBooleanExtra("PARAM_BOOLEAN", false);
        LogUtils.logInfo("title>>" + examTitle);
        LogUtils.logInfo("subjectId>>" + subjectId);
        LogUtils.logInfo("examId>>" + examId);
        LogUtils.logInfo("adminBaseResourceId>>" + baseResourceId);
    }

    @Override
    public void initViewBinding() {
        vb = QbExamBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Routes the back key through checkExit so it gets the same warning as the back button;
        // returning true stops the default finish.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            checkExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void updateQuestionView(ExamBean currentExam) {
        // Types 1 to 5 get the def_bg_ui background and their label, type 6 white; any other type
        // leaves the previous label and colour.
        switch (currentExam.getType()) {
            case 1:
                vb.questionTypeLayout.setBackgroundColor(getColorRes(R.color.def_bg_ui));
                vb.questionTypeText.setText("单选题");
                break;

            case 2:
                vb.questionTypeLayout.setBackgroundColor(getColorRes(R.color.def_bg_ui));
                vb.questionTypeText.setText("多选题");
                break;

            case 3:
                vb.questionTypeLayout.setBackgroundColor(getColorRes(R.color.def_bg_ui));
                vb.questionTypeText.setText("判断题");
                break;

            case 4:
                vb.questionTypeLayout.setBackgroundColor(getColorRes(R.color.def_bg_ui));
                vb.questionTypeText.setText("填空题");
                break;

            case 5:
                vb.questionTypeLayout.setBackgroundColor(getColorRes(R.color.def_bg_ui));
                vb.questionTypeText.setText("问答题");
                break;

            case 6:
                vb.questionTypeLayout.setBackgroundColor(getColorRes(R.color.white));
                vb.questionTypeText.setText("材料题");
                break;

            default:
                break;

        }
        // A non-empty parentId overrides the switch, so a question under a material is labelled
        // 材料题 whatever its own type.
        if (!TextUtils.isEmpty(currentExam.getParentId())) {
            vb.questionTypeLayout.setBackgroundColor(getColorRes(R.color.white));
            vb.questionTypeText.setText("材料题");
        }

        //是否已收藏
        if (this.currentExam.isIsAddFavorites()) {
            vb.collectIcon.setImageResource(R.mipmap.icon_collect_selected);
        } else {
            vb.collectIcon.setImageResource(R.mipmap.icon_collect);
        }
    }
}
