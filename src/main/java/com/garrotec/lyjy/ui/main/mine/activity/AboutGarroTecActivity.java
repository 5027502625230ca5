/*
 * Shows an about screen whose only dynamic content is the version label, set in initView from
 * ScreenUtils.getVersionName with a leading V. It has no click handling or data loading.
 */
package com.garrotec.lyjy.ui.main.mine.activity;

import android.view.LayoutInflater;

import app.binding.AboutBinding;

import app.util.ScreenUtils;

import com.garrotec.lyjy.ui.base.BaseActivity;

public class AboutGarroTecActivity extends BaseActivity<AboutBinding> {
    @Override
    public void initViewBinding() {
        vb = AboutBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initClick() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        vb.versionText.setText("V" + ScreenUtils.getVersionName(this));
    }
}
