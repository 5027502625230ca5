package com.garrotec.lyjy.ui.main.answering.activity;

import com.garrotec.lyjy.ui.base.BaseActivity;

import app.binding.FragmentAllQuestionBinding;
import app.question.ui.MyQuestionFragment;

/**
 * 我的答疑: the questions the user asked. The list is MyQuestionFragment, so this screen only hosts
 * it in the window's content frame.
 */
public class ActivityMyQuestion extends BaseActivity<FragmentAllQuestionBinding> {

    @Override
    public void initViewBinding() {
        // No own view: the fragment fills the content frame.
    }

    @Override
    public void initView() {
        if (getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, MyQuestionFragment.newInstance3(0))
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
