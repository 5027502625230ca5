/*
 * Jumps straight to CytaLiaNewActivity when the view is set up, closing itself with no transition.
 * As a SubjectView it acts only in showUserSubject, which saves the user's last bought subject,
 * its id and its display name into preferences; the other view callbacks, initClick and initData
 * do nothing.
 */
package com.garrotec.lyjy.ui.main.cytalia;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.google.gson.Gson;
import com.garrotec.lyjy.ui.base.BaseActivity;
import com.garrotec.lyjy.ui.common.model.Subject;
import com.garrotec.lyjy.ui.login.model.UserSubject;

import app.course.home.CourseHomeFragment;

import java.util.ArrayList;

import app.mvp.view.SubjectView;

import app.mvp.presenter.SubjectPresenter;

import app.binding.ActivityCytaLiaBinding;

import app.util.SubjectPrefs;
import app.util.PrefsHelper;

import app.base.adapter.Inject;

/**
 * This screen only forwards: initView starts CytaLiaNewActivity and finishes itself right
 * away.
 */
public class CytaLiaActivity extends BaseActivity<ActivityCytaLiaBinding> implements SubjectView {

    @Inject
    public SubjectPresenter subjectPresenter;

    public CourseHomeFragment presenter;

    @Override
    public void showSubjects(ArrayList<Subject> subjects) {

    }

    @Override
    public void showUserSubjectError(int errorCode, String message) {

    }

    @Override
    public void showSubjectsError(int errorCode, String message) {

    }

    @Override
    public void showUserSubject(UserSubject userSubject) {
        // A null userSubject writes nothing.
        if (userSubject != null) {
            // Stores the whole UserSubject as JSON and its sub category as the current subject id.
            // CytaLiaNewActivity reads SP_SUBJECT_ID and SP_SUBJECT_NAME in its initView.
            PrefsHelper.putStringValue("sp_user_last_buyed_subject", new Gson().toJson(userSubject));
            PrefsHelper.putStringValue("SP_SUBJECT_ID", userSubject.getSubCategory());
            // The name comes from the Subject JSON cached in SubjectPrefs under the sub category
            // id; when nothing is cached there, SP_SUBJECT_ID is updated but SP_SUBJECT_NAME keeps
            // whatever it held before.
            String content = SubjectPrefs.getStringValue(userSubject.getSubCategory());
            if (!TextUtils.isEmpty(content)) {
                Subject subject = new Gson().fromJson(content, Subject.class);
                PrefsHelper.putStringValue("SP_SUBJECT_NAME", subject.getName());
            }
        }
    }

    @Override
    public void initClick() {
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        startActivity(new Intent(mContext, CytaLiaNewActivity.class));
        finish();
        // Passing 0 for both animations makes the hop into CytaLiaNewActivity show no transition,
        // so the user sees only the new screen.
        overridePendingTransition(0, 0);
    }

    @Override
    public void initViewBinding() {
        vb = ActivityCytaLiaBinding.inflate(LayoutInflater.from(this));
    }


    /**
     * 获取到学习中心界面
     */
    public CourseHomeFragment getPresenter() {
        return presenter;
    }

}
