/*
 * Edits the user's nickname. initView asks the presenter for the profile, and showPersonal fills
 * the field and keeps the head image. Saving sends the new name together with that head image to
 * the presenter. On success onRefreshComplete copies the name into the cached user and closes the
 * screen. A refusal is shown as the server's message.
 */
package com.garrotec.lyjy.ui.main.mine.activity;

import app.util.view.ClickUtils;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.garrotec.lyjy.ui.base.BaseActivity;
import com.garrotec.lyjy.ui.login.model.TenantBean;
import com.garrotec.lyjy.ui.main.mine.model.PersonalBean;

import app.binding.NickNameBinding;

import presenter.PersonalPresenter;

import app.view.PersonalView;

import app.util.ToastUtils;
import app.util.UserSession;

import inject.InjectPresenter;

public class NickNameActivity extends BaseActivity<NickNameBinding> implements PersonalView {
    @InjectPresenter
    public PersonalPresenter presenter;

    public String nickName = "";
    /**
     * Stays null until showPersonal runs, so a save made before the profile arrives sends a null
     * head image.
     */
    public String headImg;

    @Override
    public void showPersonal(PersonalBean personal) {
        // The current head image is kept so that updateInfo can send it back unchanged with the
        // new nickname.
        headImg = personal.getHeadImg();
        vb.nickNameEdit.setText(personal.getNickName());
    }

    @Override
    public void showLoadError(int errorCode, String msg) {}

    @Override
    public void showPersonalError(int code, String msg) {
        // The server says why the nickname was refused (too long ...).
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void onRefreshComplete() {
        // The cached user is updated from the nickName field set in onSaveClick, not from the edit
        // box, so it matches what was sent.
        TenantBean user = UserSession.getUser();
        user.setNickName(nickName);
        UserSession.saveUser(user);
        finish();
    }

    @Override
    public void initClick() {
        ClickUtils.onClickDebounced(vb.saveButton, this::onSaveClick);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        presenter.loadPersonalInfo();
    }

    @Override
    public void initViewBinding() {
        vb = NickNameBinding.inflate(LayoutInflater.from(this));
    }

    private void onSaveClick(View v) {
        if (TextUtils.isEmpty(vb.nickNameEdit.getText().toString())) {
            ToastUtils.showToast(this, "请输入昵称");
            return;
        }

        // The text is read again here, and this is the value stored in nickName for
        // onRefreshComplete to use.
        nickName = vb.nickNameEdit.getText().toString();
        presenter.updateInfo(nickName, headImg);
    }
}
