/*
 * A compound view that inflates its layout into itself and wires five debounced click targets in
 * every constructor. Only the record entry does anything: when a login token exists, it opens
 * QBRecordActivity with the subject id set through setSubjectId. The other four handlers check the
 * token and then return.
 */
package com.garrotec.lyjy.ui.main.qb.views;

import app.util.view.ClickUtils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrotec.lyjy.ui.main.qb.QBRecordActivity;

import app.binding.ViewQbReportBinding;

import app.util.UserSession;

/**
 * 封装刷题报告界面
 */
public class QbReportView extends FrameLayout {

    /**
     * The field initializer runs after the FrameLayout constructor and before each constructor
     * body, so binding exists when bindClicks runs. Passing this with true attaches the inflated
     * layout as children of this view.
     */
    public ViewQbReportBinding binding = ViewQbReportBinding.inflate(LayoutInflater.from(getContext()), this, true);

    public String subjectId;

    public QbReportView(@NonNull Context context) {
        super(context);
        bindClicks(null);
    }

    public QbReportView(@NonNull Context context, @Nullable AttributeSet set) {
        super(context, set);
        bindClicks(set);
    }

    public QbReportView(@NonNull Context context, @Nullable AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        bindClicks(set);
    }

    public void bindClicks(AttributeSet set) {
        ClickUtils.onClickDebounced(binding.llZtjl, this::openRecord);
        // These four targets use static methods, since they need no view state.
        ClickUtils.onClickDebounced(binding.llSc, QbReportView::requireLoginOne);
        ClickUtils.onClickDebounced(binding.llCtb, QbReportView::requireLoginTwo);
        ClickUtils.onClickDebounced(binding.llTkbj, QbReportView::requireLoginThree);
        ClickUtils.onClickDebounced(binding.llTkdy, QbReportView::requireLoginFour);
    }

    //到做题记录
    private void openRecord(View view) {
        // Without a token the tap does nothing, with no message or redirect.
        if (TextUtils.isEmpty(UserSession.getToken())) {
            return;
        }
        final Context context = getContext();
        Intent intent = new Intent(context, QBRecordActivity.class);
        // subjectId stays null if setSubjectId was never called, and the extra then carries null.
        intent.putExtra("PARAM_CONTENT", subjectId);
        context.startActivity(intent);
    }

    //仅校验登录状态，无后续操作
    public static void requireLoginOne(View view) {
        if (TextUtils.isEmpty(UserSession.getToken())) {
            return;
        }

    }

    //仅校验登录状态，无后续操作
    public static void requireLoginTwo(View view) {
        if (TextUtils.isEmpty(UserSession.getToken())) {
            return;
        }

    }

    //仅校验登录状态，无后续操作
    public static void requireLoginThree(View view) {
        if (TextUtils.isEmpty(UserSession.getToken())) {
            return;
        }

    }

    //仅校验登录状态，无后续操作
    public static void requireLoginFour(View view) {
        if (TextUtils.isEmpty(UserSession.getToken())) {
            return;
        }

    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }
}
