package com.garrotec.lyjy.ui.common.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.garrotec.lyjy.R;
import com.garrotec.lyjy.ui.base.BaseActivity;
import com.garrotec.lyjy.ui.main.MainActivity;

import app.binding.ActivitySplashBinding;
import app.util.PrefsHelper;
import app.util.StatusBarUtils;

/**
 * The launcher: the intro guide on the very first start; on every later one the main screen, or
 * the subject choice while no subject is saved (SubjectActivity then opens the main screen).
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding> {

    public static final String GUIDE_SHOWN = "GUIDE_SHOWN";

    @Override
    public void initViewBinding() {
        vb = ActivitySplashBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initView() {
        StatusBarUtils.makeTransparent(this);
        vb.splash.setImageResource(R.mipmap.ic_launcher);
    }

    @Override
    public void initClick() {
    }

    @Override
    public void initData() {
        boolean firstStart = !PrefsHelper.getBooleanValue(GUIDE_SHOWN);
        if (firstStart) {
            PrefsHelper.putBooleanValue(GUIDE_SHOWN, true);
            // Going on past the first start is the use grant App.initPlayer waits for, so the
            // players are set up from the next start on.
            PrefsHelper.putIntValue("SP_KEY_USE_GRANTED", 1);
        }
        boolean noSubject = TextUtils.isEmpty(PrefsHelper.getStringValue("SP_SUBJECT_ID"));
        startActivity(new Intent(this, firstStart ? WelcomeGuideActivity.class
                : noSubject ? SubjectActivity.class : MainActivity.class));
        finish();
    }
}
