package com.garrotec.lyjy.ui.course.activity;

import com.garrotec.lyjy.ui.base.BaseActivity;

import app.binding.PreLocalFileBinding;
import courses.CurriculumFragment;

/**
 * 课程中心: one course tab per child subject of the subject in PARAM_ID (or the chosen subject).
 * The page itself is CurriculumFragment, which reads PARAM_ID from this screen's intent and
 * inflates the course-centre layout, so this screen only hosts it under a title bar.
 */
public class CourseCenterActivity extends BaseActivity<PreLocalFileBinding> {

    @Override
    public void initViewBinding() {
        // A title bar over a container: the fragment fills the container.
        vb = PreLocalFileBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        vb.titleBarView.setTitle("课程中心");
        if (getSupportFragmentManager().findFragmentById(vb.flContainer.getId()) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(vb.flContainer.getId(), new CurriculumFragment())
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
