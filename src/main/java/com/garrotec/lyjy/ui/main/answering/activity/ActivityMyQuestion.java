package com.garrotec.lyjy.ui.main.answering.activity;

import com.garrotec.lyjy.ui.base.BaseActivity;

import app.binding.PreLocalFileBinding;
import app.question.ui.MyQuestionFragment;

/**
 * 我的答疑: the questions the user asked. The list is MyQuestionFragment, so this screen only hosts
 * it under a title bar.
 */
public class ActivityMyQuestion extends BaseActivity<PreLocalFileBinding> {

    @Override
    public void initViewBinding() {
        // A title bar over a container: the fragment fills the container.
        vb = PreLocalFileBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        vb.titleBarView.setTitle("我的答疑");
        if (getSupportFragmentManager().findFragmentById(vb.flContainer.getId()) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(vb.flContainer.getId(), MyQuestionFragment.newInstance(0))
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
