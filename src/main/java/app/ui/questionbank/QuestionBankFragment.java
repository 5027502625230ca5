/*
 * Shows statistics for one question bank and opens its chapter, mock, daily, error-book,
 * favourites and record screens. The bank id and title arrive through fragment arguments written
 * by newInstance and read in initView. initData attaches debounced click handlers, and loadData
 * fetches totals from ExamRepository and writes them into the binding. Login and logout events run
 * loadData again. Each navigation handler refuses to open a screen while bankId is empty, and
 * three of them first send a user without an access token to the login screen.
 */
package app.ui.questionbank;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import event.EventMessage;
import event.EventType;

import app.util.view.ClickUtils;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.login.LoginActivity;
import com.garrotec.lyjy.ui.main.qb.QBChapterActivity;
import com.garrotec.lyjy.ui.main.qb.QBCollectActivity;
import com.garrotec.lyjy.ui.main.qb.QBDayLxActivity;
import com.garrotec.lyjy.ui.main.qb.QBErrorBookActivity;
import com.garrotec.lyjy.ui.main.qb.QBMockActivity;
import com.garrotec.lyjy.ui.main.qb.QBRecordActivity;
import com.garrotec.lyjy.ui.main.qb.model.QbPageBean;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.api.repository.ExamRepository;

import app.binding.QbPageBinding;

import app.util.ToastUtils;
import app.util.UserSession;

import app.base.adapter.BaseFragment;

import base.HttpObserver;

/**
 * 题库首页
 */
public class QuestionBankFragment extends BaseFragment<QbPageBinding> {

    /**
     * initView may overwrite this with null, but every use goes through TextUtils.isEmpty, which
     * treats null and empty alike.
     */
    public String bankId = "";
    public String bankTitle = "";

    public static QuestionBankFragment newInstance(String bankId, String bankName) {
        QuestionBankFragment fragment = new QuestionBankFragment();
        Bundle args = new Bundle();
        // These keys must match the ones read in initView.
        args.putString("PARAM_ID", bankId);
        args.putString("PARAM_CONTENT", bankName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        bankId = getArguments().getString("PARAM_ID");
        bankTitle = getArguments().getString("PARAM_CONTENT");
    }

    @Override
    public void initData() {
        // The three mock rows share one screen and differ only in the PARAM_TYPE value they pass
        // (2, 1 and 3).
        ClickUtils.onClickDebounced(binding.llZjlx, this::openChapterPage);
        ClickUtils.onClickDebounced(binding.llLnzt, this::openMockPaperType2);
        ClickUtils.onClickDebounced(binding.llMnst, this::openMockPaperType1);
        ClickUtils.onClickDebounced(binding.llMyst, this::openMockPaperType3);
        ClickUtils.onClickDebounced(binding.llMryl, this::openDayExercise);
        ClickUtils.onClickDebounced(binding.llKdlx, this::openFixedChapter);
        ClickUtils.onClickDebounced(binding.llCtb, this::openErrorBook);
        ClickUtils.onClickDebounced(binding.llScj, this::openCollection);
        ClickUtils.onClickDebounced(binding.llZtjl, this::openRecords);
    }

    @Override
    public void initObservers() {
    }

    @Override
    public void loadData() {
        // With no bank no request is made, and the statistics views keep whatever they showed
        // before.
        if(TextUtils.isEmpty(bankId)){
            return;
        }
        ExamRepository.getInstance().getTotalStatistics2(this, bankId).subscribe(new HttpObserver<HttpResult<QbPageBean>>(activity) {
            @Override
            public void onFailure(int code, String msg) {
                handleError(msg);
            }

            @Override
            public void onSuccess(HttpResult<QbPageBean> dataResp) {
                QbPageBean bean = dataResp.result;
                // The rate is a fraction, multiplied by 100, rounded to 2 places with HALF_EVEN
                // and stripped of trailing zeros: 0.123456 gives 12.35, 0.12345 gives 12.34 (tie
                // to even), 0.5 gives 50.
                BigDecimal finalAns = new BigDecimal("" + bean.getAorrectRate())
                        .multiply(new BigDecimal(100))
                        .setScale(2, RoundingMode.HALF_EVEN)
                        .stripTrailingZeros();
                // toPlainString matters because stripping 50.00 yields 5E+1, which toString would
                // print in exponent form.
                binding.tvRightPercent.setText(""+finalAns.toPlainString()+"%");
                binding.tvDoCounts.setText(""+bean.getAnsweredCount());
                binding.tvAllCounts.setText(""+bean.getTotalCount());
                // Each section row shows its answered count over its total.
                binding.tvChapterCounts.setText("已做  "+bean.getChapterAnswered()+" / "+bean.getChapterSectionCount());
                binding.tvMnCounts.setText("已做  "+bean.getSimulationAnswered()+" / "+bean.getSimulationCount());
                binding.tvYearCounts.setText("已做  "+bean.getRealExamAnswered()+" / "+bean.getRealExamCount());
                binding.tvMyCounts.setText("已做  "+bean.getSecretExamAnswerd()+" / "+bean.getSecretExamCount());
                binding.tvMrCounts.setText("已做  "+bean.getDayAnswered()+" / "+bean.getDayExamCount());
                binding.tvKdCounts.setText("已做  "+bean.getKnowledgePointAnswerd()+" / "+bean.getKnowledgePointCount());
            }
        });
    }

    @Override
    public void handleEventMsg(EventMessage msg) {
        super.handleEventMsg(msg);
        // A change in login state refetches the statistics.
        if(msg.type == EventType.LOGIN_SUCCESS || msg.type == EventType.LOGIN_OUT){
            loadData();
        }
    }

    @Override
    public void initBinding() {
        // Inflated without a parent view.
        binding = QbPageBinding.inflate(LayoutInflater.from(activity));
    }

    /** 打开章节页面 */
    private void openChapterPage(View view) {
        if(TextUtils.isEmpty(bankId)){
            ToastUtils.showToast(activity, "该分类下没有题库");
            return;
        }
        Intent intent = new Intent(activity, QBChapterActivity.class);
        // Chapter, mock and daily screens receive the id under PARAM_CONTENT, while the error
        // book, favourites and records screens receive it under PARAM_ID2.
        intent.putExtra("PARAM_CONTENT", bankId);
        intent.putExtra("PARAM_CONTENT2", bankTitle);
        activity.startActivity(intent);
    }

    /** 打开试卷页面（类型 2） */
    private void openMockPaperType2(View view) {
        if(TextUtils.isEmpty(bankId)){
            ToastUtils.showToast(activity, "该分类下没有题库");
            return;
        }
        Intent intent = new Intent(activity, QBMockActivity.class);
        intent.putExtra("PARAM_CONTENT", bankId);
        intent.putExtra("PARAM_CONTENT2", bankTitle);
        intent.putExtra("PARAM_TYPE", 2);
        activity.startActivity(intent);
    }

    /** 打开试卷页面（类型 1） */
    private void openMockPaperType1(View view) {
        if(TextUtils.isEmpty(bankId)){
            ToastUtils.showToast(activity, "该分类下没有题库");
            return;
        }
        Intent intent = new Intent(activity, QBMockActivity.class);
        intent.putExtra("PARAM_CONTENT", bankId);
        intent.putExtra("PARAM_CONTENT2", bankTitle);
        intent.putExtra("PARAM_TYPE", 1);
        activity.startActivity(intent);
    }

    /** 打开试卷页面（类型 3） */
    private void openMockPaperType3(View view) {
        if(TextUtils.isEmpty(bankId)){
            ToastUtils.showToast(activity, "该分类下没有题库");
            return;
        }
        Intent intent = new Intent(activity, QBMockActivity.class);
        intent.putExtra("PARAM_CONTENT", bankId);
        intent.putExtra("PARAM_CONTENT2", bankTitle);
        intent.putExtra("PARAM_TYPE", 3);
        activity.startActivity(intent);
    }

    /** 打开每日一练 */
    private void openDayExercise(View view) {
        if(TextUtils.isEmpty(bankId)){
            ToastUtils.showToast(activity, "该分类下没有题库");
            return;
        }
        Intent intent = new Intent(activity, QBDayLxActivity.class);
        intent.putExtra("PARAM_CONTENT", bankId);
        // The daily screen receives only the id, not the title.
        activity.startActivity(intent);
    }

    /** 打开固定章节页面 */
    private void openFixedChapter(View view) {
        if(TextUtils.isEmpty(bankId)){
            ToastUtils.showToast(activity, "该分类下没有题库");
            return;
        }
        Intent intent = new Intent(activity, QBChapterActivity.class);
        intent.putExtra("PARAM_CONTENT", bankId);
        intent.putExtra("PARAM_CONTENT2", bankTitle);
        // Same screen as openChapterPage plus a fixed PARAM_CONTENT3 value, which openChapterPage
        // does not pass.
        intent.putExtra("PARAM_CONTENT3", "59B7BD0E-3390-4F8D-8930-070CDBB9C8B1");
        activity.startActivity(intent);
    }

    /** 错题本 */
    private void openErrorBook(View view) {
        // Login is checked before the bank, so a logged-out user goes to login even when bankId is
        // empty.
        if (TextUtils.isEmpty(UserSession.getAccessToken())) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            if(TextUtils.isEmpty(bankId)){
                ToastUtils.showToast(activity, "该分类下没有题库");
                return;
            }

            Intent intent = new Intent(activity, QBErrorBookActivity.class);
            intent.putExtra("PARAM_ID2", bankId);
            intent.putExtra("PARAM_CONTENT2", bankTitle);
            activity.startActivity(intent);
        }
    }

    /** 打开收藏夹 */
    private void openCollection(View view) {
        // Same login-then-bank gating as openErrorBook.
        if (TextUtils.isEmpty(UserSession.getAccessToken())) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            if(TextUtils.isEmpty(bankId)){
                ToastUtils.showToast(activity, "该分类下没有题库");
                return;
            }

            Intent intent = new Intent(activity, QBCollectActivity.class);
            intent.putExtra("PARAM_ID2", bankId);
            intent.putExtra("PARAM_CONTENT2", bankTitle);
            activity.startActivity(intent);
        }
    }

    /** 打开做题记录 */
    private void openRecords(View view) {
        // Same login-then-bank gating as openErrorBook.
        if (TextUtils.isEmpty(UserSession.getAccessToken())) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            if(TextUtils.isEmpty(bankId)){
                ToastUtils.showToast(activity, "该分类下没有题库");
                return;
            }
            Intent intent = new Intent(activity, QBRecordActivity.class);
            intent.putExtra("PARAM_ID2", bankId);
            intent.putExtra("PARAM_CONTENT2", bankTitle);
            activity.startActivity(intent);
        }
    }

}
