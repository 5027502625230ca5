/*
 * Shows the user's profile and lets them replace the avatar, or open the nickname and password
 * screens. A head click opens a camera/album dialog, checks permissions and starts a
 * square-cropping picture selector. Its result reaches onFilesSelected, which previews the image
 * and uploads it. A successful upload sends the new URL to the profile presenter. On success
 * onRefreshComplete saves the URL into the cached user and posts UPDATE_USER_INFO, and
 * handleEventMsg answers that event by refreshing the nickname label. onResume reloads every field
 * from UserSession, so changes made on the child screens show up when the user returns.
 */
package com.garrotec.lyjy.ui.main.mine.activity;

import app.util.view.ClickUtils;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import event.EventMessage;
import event.EventType;

import com.garrotec.lyjy.App;
import com.garrotec.lyjy.R;
import com.garrotec.lyjy.ui.base.BaseFileSelectActivity;
import com.garrotec.lyjy.ui.common.model.FileSelectBean;
import com.garrotec.lyjy.ui.common.model.UploadFileBean;
import com.garrotec.lyjy.ui.login.model.TenantBean;
import com.garrotec.lyjy.ui.main.mine.model.PersonalBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import app.dialog.BottomConfirmDialog;
import app.dialog.PhotoSourceDialog;

import java.util.List;

import app.mvp.presenter.UploadPresenter;

import app.binding.PersonalDataBinding;

import presenter.PersonalPresenter;

import app.mvp.view.UploadView;

import app.view.PersonalView;

import app.util.LogUtils;
import app.util.PrefsHelper;
import image.ImageLoader2;
import app.util.UserSession;

import image.ImageLoader3;

import androidx.core.content.ContextCompat;

import inject.InjectPresenter;

public class PersonalDataActivity extends BaseFileSelectActivity<PersonalDataBinding> implements UploadView, PersonalView {
    @InjectPresenter
    public UploadPresenter uploadPresenter;
    @InjectPresenter
    public PersonalPresenter profilePresenter;
    /**
     * Read from preferences in initView, with true as the default. It hides the head arrow and
     * turns the avatar picker into a no-op when false.
     */
    public boolean allowCustomPhoto;

    /**
     * Created once, on the first picker request, together with fragmentManager, and reused after
     * that.
     */
    public PhotoSourceDialog selectDialog;
    public FragmentManager fragmentManager;
    public BottomConfirmDialog permissionDialog;

    /**
     * selectedPath is the local picked file. headImgUrl is the uploaded or cached remote URL that
     * onRefreshComplete stores.
     */
    public String selectedPath,headImgUrl;

    @Override
    public void initClick() {
        ClickUtils.onClickDebounced(vb.llHead, this::onHeadClick);
        ClickUtils.onClickDebounced(vb.llNiak, this::onNickNameClick);
        ClickUtils.onClickDebounced(vb.tvChangePassword, this::onPasswordClick);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        allowCustomPhoto = PrefsHelper.getBooleanDefaultTrue("allowCustomerProfilePhoto");
        vb.ivHeadArrow.setVisibility(allowCustomPhoto ? View.VISIBLE : View.GONE);
        permissionDialog = new BottomConfirmDialog(mContext);
    }

    @Override
    public void initViewBinding() {
        vb = PersonalDataBinding.inflate(LayoutInflater.from(this));
    }

    private void onHeadClick(View v) {
        showPickerDialog();
    }

    private void onNickNameClick(View v) {
        startActivity(new Intent(this, NickNameActivity.class));
    }

    private void onPasswordClick(View v) {
        startActivity(new Intent(this, ChangePasswordActivity.class));
    }

    @Override
    public void onUploadError(int errorCode, String msg) {
        dismissLoading();
        showNetError(msg);
    }

    @Override
    public void onUploadSuccess(UploadFileBean uploadFile) {
        dismissLoading();
        // The nickname argument is an empty string, so this update carries only the new avatar
        // URL.
        headImgUrl = uploadFile.getUrl();
        profilePresenter.updateInfo("", headImgUrl);
    }

    @Override
    public void onRefreshComplete() {
        // The new avatar is drawn only after the profile update succeeds, and the cached user is
        // then updated to match.
        ImageLoader3.load(headImgUrl,
                R.mipmap.icon_mine_user,vb.ivHead);
        TenantBean user = UserSession.getUser();
        user.setHeadImg(headImgUrl);
        UserSession.saveUser(user);

        // Other screens listening for this event refresh too, and this activity's own
        // handleEventMsg updates the nickname label.
        App.postEventWrapped(EventType.UPDATE_USER_INFO);
    }

    @Override
    public void handleEventMsg(EventMessage event) {
        super.handleEventMsg(event);
        if (event.type == EventType.UPDATE_USER_INFO) {
            TenantBean user = UserSession.getUser();
            vb.tvNickName.setText(user.getNickName());
        }
    }

    @Override
    public void onFilesSelected(List<FileSelectBean> file) {
            // Only the first file is used, which matches the single-selection mode set in
            // openCamera2 and openGallery2, so the list must not be empty.
            selectedPath = getSelectedPath(file.get(0));
            // The loading indicator stays up until onUploadSuccess or onUploadError hides it.
            showLoading();
            // The local file is shown at once as a preview, before the upload finishes.
            ImageLoader3.load(selectedPath,
                    R.mipmap.icon_mine_user,vb.ivHead);
            LogUtils.logInfo("pathQ:" + selectedPath);

        uploadPresenter.uploadFile(selectedPath, 4);
    }

    @Override
    public void showPersonal(PersonalBean personal) {

    }

    @Override
    public void showLoadError(int errorCode, String msg) {}

    @Override
    public void showPersonalError(int code, String msg) {}

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, so values changed in NickNameActivity or by an
        // upload are re-read from UserSession.
        refreshUserInfo();
    }

    public void refreshUserInfo() {
        TenantBean user = UserSession.getUser();
        // Kept in sync with the cached user so that onRefreshComplete always has the current URL.
        headImgUrl = user.getHeadImg();

        ImageLoader3.load(user.getHeadImg(), R.mipmap.icon_mine_user, vb.ivHead);
        vb.tvNickName.setText(user.getNickName());
        vb.tvUserName.setText(user.getAccount());
        vb.tvUserId.setText(user.getId());
    }

    public final void showPickerDialog(){
        if (!allowCustomPhoto) return;
        // Both are set together here, so checking both is the same as checking either one.
        if (selectDialog==null&&fragmentManager==null){
            selectDialog = new PhotoSourceDialog();
            fragmentManager = getSupportFragmentManager();
        }
        // The listener is set again on each call, so each showing uses a fresh anonymous instance.
        selectDialog.setPhotoSourceListener(new PhotoSourceDialog.PhotoSourceListener() {
            @Override
            public void onCameraSelected() {
                // 0 is PackageManager.PERMISSION_GRANTED. The camera opens right away only when
                // both storage and camera permissions are held.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == 0
                        && ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) == 0) {
                    openCamera2();
                }else{
                    // The dialog's buttons reflect what is missing: confirm is visible when
                    // storage is not granted, and cancel is visible when the camera is not
                    // granted.
                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) !=
                            PackageManager.PERMISSION_GRANTED) {
                        permissionDialog.getConfirmButton().setVisibility(View.VISIBLE);
                    }else{
                        permissionDialog.getConfirmButton().setVisibility(View.GONE);
                    }

                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        permissionDialog.getCancelButton().setVisibility(View.VISIBLE);
                    }else{
                        permissionDialog.getCancelButton().setVisibility(View.GONE);
                    }

                    permissionDialog.show();
                    // Confirming opens the camera straight away without requesting the missing
                    // permissions from here.
                    permissionDialog.setConfirmListener(this::openCamera);
                }
            }

            @Override
            public void onAlbumSelected() {
                // Only storage permission is needed for the album, so the camera-related cancel
                // button is hidden.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) !=
                        PackageManager.PERMISSION_GRANTED) {
                    permissionDialog.getCancelButton().setVisibility(View.GONE);
                    permissionDialog.show();
                    permissionDialog.setConfirmListener(this::openGallery);
                    return;
                }
                openGallery2();
            }

            // These wrappers let the listener pass method references to setConfirmListener, and
            // they forward to the outer methods.
            private void openCamera() {
                openCamera2();
            }

            private void openGallery() {
                openGallery2();
            }
        });

        // The isAdded check prevents the same fragment from being shown twice when the head row is
        // tapped again while the dialog is open.
        if (!selectDialog.isAdded()) selectDialog.show(fragmentManager,"DialogFragments");
    }

    public void openCamera2(){
        // Single image, cropped to 1:1, and compressed. The crop file name includes the current
        // time in milliseconds, so each crop gets a new name.
        PictureSelector.create(this).openCamera(PictureMimeType.ofImage()).isCamera(false).selectionMode(PictureConfig.SINGLE)
                .imageEngine(ImageLoader2.getInstance()).isCompress(true).minimumCompressSize(200).isEnableCrop(true).cutOutQuality(80)
                .withAspectRatio(1, 1)//图片裁剪比例
                .renameCropFileName("IMG_"+System.currentTimeMillis()+".png")//裁剪后自定义名称
                .forResult(PictureConfig.CHOOSE_REQUEST);
        // The source dialog is closed once the selector has been launched.
        selectDialog.dismiss();
    }

    public void openGallery2(){
        // Resets the cancel button that onCameraSelected may have made visible.
        permissionDialog.getCancelButton().setVisibility(View.GONE);
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).isCamera(false).selectionMode(PictureConfig.SINGLE)
                .imageEngine(ImageLoader2.getInstance()).isCompress(true).minimumCompressSize(200).isEnableCrop(true).cutOutQuality(80)
                .withAspectRatio(1, 1)//图片裁剪比例
                .renameCropFileName("IMG_"+System.currentTimeMillis()+".png")//裁剪后自定义名称
                .forResult(PictureConfig.CHOOSE_REQUEST);
        selectDialog.dismiss();
    }
}
