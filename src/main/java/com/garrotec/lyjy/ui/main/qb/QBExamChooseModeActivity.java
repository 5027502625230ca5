/*
 * Lets the user start a question-bank paper either as continued or fresh practice or as an exam,
 * after showing the paper's details. The title and three ids come from intent extras, and the
 * presenter loads the exam info that showExamInfo receives. showExamInfo fills the score, time and
 * section list and sets mode and, when missing, resourceId. Both button handlers read that state
 * to pick the target activity and its PARAM_BOOLEAN flag. Unbought papers get a purchase dialog
 * instead, and every path out of this screen finishes it.
 */
package com.garrotec.lyjy.ui.main.qb;

import app.util.view.ClickUtils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.adapter.Inject;
import app.binding.QbExamModeBinding;
import app.dialog.DialogHelper;
import app.dialog.MessageDialog2;
import app.quiz.ExamSectionAdapter;
import app.util.LogUtils;

import com.garrotec.lyjy.ui.base.BaseActivity;
import com.garrotec.lyjy.ui.main.qb.model.ExamInfoBean;
import com.garrotec.lyjy.ui.order.ConfirmOrderActivity;

import exam.ExamInfoPresenter;
import exam.view.ExamInfoView;

/**
 * 做卷子选择模式
 */
public class QBExamChooseModeActivity extends BaseActivity<QbExamModeBinding> implements ExamInfoView {
    @Inject
    public ExamInfoPresenter presenter;
    /**
     * Stays 0 until a paper arrives; then 1 when the paper is already set for the user, otherwise
     * 2.
     */
    public int mode;
    public String exerciseId;
    public String examId;
    /**
     * Passed on as PARAM_ID3 and used as the purchase target; filled from the exam info when the
     * intent carries none.
     */
    public String resourceId;
    public String title;
    public ExamInfoBean examInfo;

    @Override
    public void initViewBinding() {
        vb = QbExamModeBinding.inflate(LayoutInflater.from(this));
    }


    @Override
    public void initData() {
        // examId is the PARAM_ID2 extra; the result comes back through showExamInfo or showError.
        presenter.loadExamInfo(examId);

    }

    @Override
    public void initView() {
        this.title = getIntent().getStringExtra("PARAM_TITLE");
        this.exerciseId = getIntent().getStringExtra("PARAM_ID");
        this.examId = getIntent().getStringExtra("PARAM_ID2");
        this.resourceId = getIntent().getStringExtra("PARAM_ID3");
        vb.tvExamTitle.setText(title);
        LogUtils.logInfo("examId>>" + examId);
        LogUtils.logInfo("adminBaseResourceId>>" + resourceId);

    }

    @Override
    public void initClick() {
        // Debounced so a quick double tap cannot start two activities.
        ClickUtils.onClickDebounced(vb.btnExam, v -> {
            onStartExamClick(v);
        });
        ClickUtils.onClickDebounced(vb.btnLx, v -> {
            onPracticeClick(v);
        });
    }

    @Override
    public void showError(int resultCode, String msg) {
        showNetError(msg);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showExamInfo(ExamInfoBean data) {
        if (data != null) {
            examInfo = data;
            if (data.getPaper() != null) {
                vb.btnExam.setVisibility(View.VISIBLE);
                vb.btnLx.setVisibility(View.VISIBLE);
                // In mode 1 the buttons are relabelled continue and restart; mode 2 keeps their
                // layout text.
                mode = data.isIsSetPaper() ? 1 : 2;
                vb.btnExam.setVisibility(View.VISIBLE);
                vb.btnLx.setVisibility(View.VISIBLE);
                if (mode == 1) {
                    vb.btnExam.setText("继续做题");
                    vb.btnLx.setText("重新开始");
                }

                // Mode 1 falls back to the paper's parent id and mode 2 to its own id.
                if (TextUtils.isEmpty(resourceId)) {
                    if (mode == 1) {
                        resourceId = data.getParentId();
                    } else {
                        resourceId = data.getId();
                    }
                }
                vb.tvTotalScore.setText(data.getPaper().getTotalScore() + "分");
                vb.tvTime.setText(data.getPaper().getTotalDuration() + "分钟");
                // The pass mark is 60% of the total, truncated: a total of 95 shows 57分.
                vb.tvPassScore.setText(((int) (data.getPaper().getTotalScore() * 0.6)) + "分");
                vb.tvCounts.setText(data.getPaper().getTotalCountWithChild() + "");

                ExamSectionAdapter sectionAdapter = new ExamSectionAdapter(mContext, data.getPaper().getSections());
                vb.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                vb.mRecyclerView.setAdapter(sectionAdapter);
            }

            // Checked even when the paper is null, so an unbought exam always prompts on load.
            if (!data.isBuy()) {
                //弹出购买
                showBuyDialog();
            }
        }

    }

    /**
     * Differs from startContinue only in the flag: true means the practice starts over.
     */
    private void startWithReset(Intent intent, View view) {
        intent.putExtra("PARAM_BOOLEAN", true);
        mContext.startActivity(intent);
        finish();
    }

    private void startContinue(Intent intent, View view) {
        intent.putExtra("PARAM_BOOLEAN", false);
        mContext.startActivity(intent);
        finish();
    }

    private void onStartExamClick(View view) {
        if (examInfo != null) {
            if (!examInfo.isBuy()) {
                //弹出购买
                showBuyDialog();
                return;
            }
        }
        Intent intent = new Intent(mContext, QBExamLxActivity.class);
        intent.putExtra("PARAM_ID", exerciseId);
        intent.putExtra("PARAM_ID2", examId);
        intent.putExtra("PARAM_ID3", resourceId);
        intent.putExtra("PARAM_TITLE", title);
        // mode only becomes 2 inside showExamInfo, which also sets examInfo, so examInfo is not
        // null here.
        if (mode == 2) {
            if (examInfo.isHasUserAnswer()) {
                //弹窗提示是否重新做
                DialogHelper.showTitledDialogWithCancel(mContext,
                        "提示",
                        "是否重新开始做题？",
                        "重新开始",
                        "继续做题",
                        v -> startWithReset(intent, v),
                        v -> startContinue(intent, v));
            } else {
                //直接做
                mContext.startActivity(intent);
                finish();
            }

        } else {
            //直接做
            mContext.startActivity(intent);
            finish();
        }


    }

    private void onPracticeClick(View view) {
        // Before the exam info loads there is no buy check, so navigation goes ahead.
        if (examInfo != null) {
            if (!examInfo.isBuy()) {
                //弹出购买
                showBuyDialog();
                return;

            }
        }
        Intent intent;
        // In mode 1 this button reads 重新开始: the same practice as start, begun anew.
        if (mode == 1) {
            intent = new Intent(mContext, QBExamLxActivity.class);
            intent.putExtra("PARAM_BOOLEAN", true);
        } else {
            // Modes 2 and 0 open QBExamKsActivity, with no flag and no title extra.
            intent = new Intent(mContext, QBExamKsActivity.class);
        }
        intent.putExtra("PARAM_ID", exerciseId);
        intent.putExtra("PARAM_ID2", examId);
        intent.putExtra("PARAM_ID3", resourceId);
        mContext.startActivity(intent);
        finish();
    }

    //跳转购买
    private void goToPurchase() {
        // Hands over resourceId with an empty second argument, then closes this screen.
        ConfirmOrderActivity.start(this, resourceId, "");
        finish();
    }

    public void showBuyDialog() {
        MessageDialog2 dialog = new MessageDialog2(mContext);
        dialog.setMessage("您还未购买此卷子");
        dialog.setTitle("立即购买，开启精彩试卷吧~");
        dialog.setConfirmListener(
                () -> goToPurchase()
        );
        // Closing the dialog without buying also leaves this screen.
        dialog.setCloseListener(() -> {
            finish();
        });
        dialog.show();

    }
}
