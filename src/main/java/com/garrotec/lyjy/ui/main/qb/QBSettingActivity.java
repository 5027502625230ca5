/*
 * Lets the user pick the question text size. Tapping the text size row shows a three-item dialog
 * built in initView. The choice stores a size under QB_TEXT_SIZE and posts CHANGE_QB_TEXT_SIZE for
 * listeners to apply it.
 */
package com.garrotec.lyjy.ui.main.qb;

import app.util.view.ClickUtils;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import event.EventType;

import com.garrotec.lyjy.App;
import com.garrotec.lyjy.ui.base.BaseActivity;

import app.binding.ActivityQbSettingBinding;

import app.util.PrefsHelper;

public class QBSettingActivity extends BaseActivity<ActivityQbSettingBinding> {

    /**
     * Built once in initView and shown again on each tap.
     */
    public AlertDialog sizeDialog;

    private void showSizeDialog(View view) {
        sizeDialog.show();
    }

    private void onSizeSelected(DialogInterface dialog, int which) {
        sizeDialog.dismiss();
        // Item 0 (标准) stores 14, item 1 (中等) stores 16, and any other index stores 18.
        if (which == 0) {
            PrefsHelper.putIntValue("QB_TEXT_SIZE", 14);
        } else if (which == 1) {
            PrefsHelper.putIntValue("QB_TEXT_SIZE", 16);
        } else {
            PrefsHelper.putIntValue("QB_TEXT_SIZE", 18);
        }
        //发送消息
        App.postEventWrapped(EventType.CHANGE_QB_TEXT_SIZE);
    }

    @Override
    public void initClick() {
        ClickUtils.onClickDebounced(vb.textSizeLayout, (View view) -> showSizeDialog(view));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        sizeDialog = new AlertDialog.Builder(mContext)
                .setItems(new String[]{"标准","中等","偏大"}, (DialogInterface dialog, int which) -> {
                    onSizeSelected(dialog, which);
                }).create();
    }

    @Override
    public void initViewBinding() {
        vb = ActivityQbSettingBinding.inflate(LayoutInflater.from(this));
    }
}
