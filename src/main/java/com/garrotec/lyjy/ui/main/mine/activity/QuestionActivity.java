/*
 * Requests resources through the student record presenter when its data loads, passing 3 with the
 * base class page values. Every result and error callback is empty, so nothing from the response
 * appears on screen.
 */
package com.garrotec.lyjy.ui.main.mine.activity;

import android.view.LayoutInflater;

import com.garrotec.lyjy.ui.base.BaseActivity;
import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.ui.main.mine.model.StudentRecordBean;
import com.garrotec.lyjy.ui.main.mine.model.StudentResourceBean;

import app.view.RecordView;

import app.binding.QuestionBinding;

import presenter.StudentRecordPresenter;

import inject.InjectPresenter;

public class QuestionActivity extends BaseActivity<QuestionBinding> implements RecordView {
    @InjectPresenter
    public StudentRecordPresenter presenter;

    @Override
    public void initClick() {

    }

    @Override
    public void initData() {
        // pageNo and pageCount come from the base class, and 3 is passed unchanged as the first
        // argument.
        presenter.loadStudentResources(3,pageNo,pageCount);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initViewBinding() {
        vb = QuestionBinding.inflate(LayoutInflater.from(this));
    }

    /**
     * Records are never requested here, so this and the other callbacks exist only to satisfy
     * RecordView.
     */
    @Override
    public void showRecords(PageBean<StudentRecordBean> records) {

    }

    @Override
    public void showRecordError(int code, String msg) {}

    @Override
    public void showResources(PageBean<StudentResourceBean> moduleBeanList) {

    }

    @Override
    public void showResourceError(int errorCode, String msg) {}
}
