package com.garrotec.lyjy.ui.course.activity;

import com.garrotec.lyjy.ui.base.BaseActivity;

import app.binding.CourseCenterBinding;
import courses.CurriculumFragment;

/**
 * 课程中心: one course tab per child subject of the subject in PARAM_ID (or the chosen subject).
 * The page itself is CurriculumFragment, which reads PARAM_ID from this screen's intent and
 * inflates the course-centre layout, so this screen only hosts it.
 */
public class CourseCenterActivity extends BaseActivity<CourseCenterBinding> {

    @Override
    public void initViewBinding() {
        // No own view: the fragment below fills the window's content frame.
    }

    @Override
    public void initView() {
        if (getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new CurriculumFragment())
                    .commit();
        }
    }

    @Override
    public void initClick() {
    }

    @Override
    public void initData() {
    }
}
