/*
 * Drives a contract-signing screen. It shows the blank agreement in an embedded web view, reveals
 * only the form rows the contract lists, checks them, and after a confirmation opens a landscape
 * signature pad. The flow runs from onSubmitClicked through the dialog to submitForm, which copies
 * the fields into contract and calls showSignPad. Saving the pad goes through the DoodleCallback
 * to onSignBitmapReady and saveSignBitmap, which scales, writes and uploads the signature.
 * onUploadSuccess then submits the contract through contractPresenter, and onContractSigned shows
 * the success panel and posts the signed contract as an app-wide event.
 */
package com.garrotec.lyjy.ui.order;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import app.binding.ActivityContractBinding;
import bitmap.BitmapHelper;
import app.util.view.ClickUtils;
import presenter.ExamPresenter;
import contractview.ContractView;
import app.dialog.DialogHelper;
import cn.hzw.doodle.DoodleCallback;
import cn.hzw.doodle.GestureTouchDetector;
import cn.hzw.doodle.DoodleCanvas;
import event.EventMessage;
import event.EventType;
import app.base.adapter.Inject;
import navigation.ContractNavigator;
import app.region.Region;
import app.region.RegionPickerDialog;
import app.mvp.presenter.UploadPresenter;
import app.mvp.view.UploadView;
import app.util.FileStorage;
import app.util.TextUtil;
import app.util.ToastUtils;

import cn.hzw.doodle.DoodleView;
import cn.hzw.doodle.DoodleColor;
import cn.hzw.doodle.DoodleOnTouchGestureListener;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.just.agentweb.AgentWeb;
import com.garrotec.lyjy.App;
import com.garrotec.lyjy.R;
import com.garrotec.lyjy.ui.base.BaseActivity;
import com.garrotec.lyjy.ui.common.model.UploadFileBean;
import com.garrotec.lyjy.ui.order.model.ContractBean;

import java.util.List;

public class ContractActivity extends BaseActivity<ActivityContractBinding> implements ContractView, UploadView {

    /**
     * Submits the filled contract once the signature upload succeeds; the signed result comes back
     * through onContractSigned.
     */
    @Inject
    public ExamPresenter contractPresenter;
    @Inject
    public UploadPresenter uploadPresenter;
    public AgentWeb mAgentWeb;
    /**
     * Last selection from the region picker; the contract only receives the joined names, read
     * from tvAddress in submitForm.
     */
    public Region province, city, district;
    public RegionPickerDialog regionPicker;
    /**
     * Created on the first showSignPad and reused afterwards, so strokes survive hiding the pad;
     * cleared and released in onDestroy.
     */
    public DoodleView mDoodleView;
    /**
     * Background board for the pad, decoded once and recycled in onDestroy.
     */
    public Bitmap mBoardBitmap;
    /**
     * Read from the intent in initView; submitForm fills in the user's fields, onUploadSuccess
     * adds the signature URL and onContractSigned marks it signed.
     */
    public ContractBean contract;

    @Override
    public void initClick() {
        //清除
        ClickUtils.onClickDebounced(vb.tvDel, this::onClearClicked);
        //保存
        ClickUtils.onClickDebounced(vb.tvSave, this::onSaveSignClicked);
        //基础信息
        ClickUtils.onClickDebounced(vb.llToEditUserInfo, this::showWebView);
        //地址
        ClickUtils.onClickDebounced(vb.tvAddress, this::showRegionPicker);
        //去签署协议
        ClickUtils.onClickDebounced(vb.llToSign, this::onSubmitClicked);
        //返回
        ClickUtils.onClickDebounced(vb.mTitleBarView2.getBack(), this::hideWebView);
        // Back on the pad's title bar only hides the pad and restores portrait, so the drawn
        // strokes are kept for the next open.
        ClickUtils.onClickDebounced(vb.mTitleBarView3.getBack(), this::hideSignPad);
        ClickUtils.onClickDebounced(vb.mTitleBarView4.getBack(), this::onBackClicked);
        ClickUtils.onClickDebounced(vb.tvBack, this::onCloseClicked);
        //协议预览
        ClickUtils.onClickDebounced(vb.tvSee, this::onPreviewClicked);
    }

    private void onClearClicked(View view) {
        mDoodleView.clear();
    }

    private void onCloseClicked(View view) {
        finish();
    }

    private void onPreviewClicked(View view) {
        //协议文件
        ContractNavigator.openContract(mContext, contract);
    }

    /**
     * Storage permissions are requested first, and save() runs only when they are granted; the
     * finished bitmap then arrives through DoodleCallback.onSaved, set up in showSignPad.
     */
    private void onSaveSignClicked(View view) {
        XXPermissions.with(mContext)
                .permission("android.permission.READ_EXTERNAL_STORAGE")
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        mDoodleView.save();
                    }

                    /**
                     * 申请权限失败回调
                     */
                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        ToastUtils.showToast(mContext, "保存签名需要开启存储权限哦~");
                    }
                });
    }

    private void showWebView(View view) {
        vb.llMyInfo.setVisibility(View.VISIBLE);
    }

    /**
     * 选择地址
     */
    private void showRegionPicker(View view) {
        regionPicker.show();
    }

    /**
     * 填写信息 下一步
     */
    private void submitForm(View view) {
        // Drops focus from every input before the values are read and the pad takes over the
        // screen.
        vb.etIdCard.clearFocus();
        vb.etPhone.clearFocus();
        vb.etRealName.clearFocus();
        vb.etUrgent.clearFocus();
        vb.etUrgentPhone.clearFocus();
        // Fields from hidden rows are copied too, so they reach the contract as whatever text
        // their views hold; the ID number is stored upper-cased.
        contract.setAddress(vb.tvAddress.getText().toString());
        contract.setIdCard(vb.etIdCard.getText().toString().toUpperCase());
        contract.setPhone(vb.etPhone.getText().toString());
        contract.setRealName(vb.etRealName.getText().toString());
        contract.setUrgent(vb.etUrgent.getText().toString());
        contract.setUrgentPhone(vb.etUrgentPhone.getText().toString());
        showSignPad();
    }

    /**
     * 填写信息
     */
    private void onSubmitClicked(View view) {
        // Each check applies only when initView made its row visible, and the first failing check
        // shows a toast and stops, so the user sees one message at a time.
        if (vb.llName.getVisibility() == View.VISIBLE && TextUtils.isEmpty(vb.etRealName.getText().toString().trim())) {
            ToastUtils.showToast(mContext, "请填写您的真实姓名");
            return;
        }
        if (vb.llPhone.getVisibility() == View.VISIBLE && TextUtils.isEmpty(vb.etPhone.getText().toString())) {
            ToastUtils.showToast(mContext, "请填写您的手机号");
            return;
        }
        // The empty check runs before this format check, so an empty phone gets the more specific
        // message.
        if (vb.llPhone.getVisibility() == View.VISIBLE && !TextUtil.isChinaMobileNumber(vb.etPhone.getText().toString())) {
            ToastUtils.showToast(mContext, "请填写正确的手机号");
            return;
        }
        if (vb.llAddress.getVisibility() == View.VISIBLE && TextUtils.isEmpty(vb.tvAddress.getText().toString())) {
            ToastUtils.showToast(mContext, "请选择您的地址");
            return;
        }
        if (vb.llIDCard.getVisibility() == View.VISIBLE && TextUtils.isEmpty(vb.etIdCard.getText().toString())) {
            ToastUtils.showToast(mContext, "请填写您的身份证号");
            return;
        }
        // Only a minimum length of 15 is enforced: 14 characters fail, and any 15 or more pass
        // without their content being checked.
        if (vb.llIDCard.getVisibility() == View.VISIBLE && vb.etIdCard.getText().toString().length() < 15) {
            ToastUtils.showToast(mContext, "请填写正确的身份证号");
            return;
        }
        if (vb.llUrgent.getVisibility() == View.VISIBLE && TextUtils.isEmpty(vb.etUrgent.getText().toString().trim())) {
            ToastUtils.showToast(mContext, "请填写紧急联系人姓名");
            return;
        }
        if (vb.llUrgentPhone.getVisibility() == View.VISIBLE && TextUtils.isEmpty(vb.etUrgentPhone.getText().toString())) {
            ToastUtils.showToast(mContext, "请填写紧急联系人手机号");
            return;
        }
        if (vb.llUrgentPhone.getVisibility() == View.VISIBLE && !TextUtil.isChinaMobileNumber(vb.etUrgentPhone.getText().toString())) {
            ToastUtils.showToast(mContext, "请填写正确的手机号");
            return;
        }
        // Only confirming the dialog calls submitForm, which stores the fields and opens the pad.
        DialogHelper.showMessageDialog(mContext, "请您再次确认你的姓名、身份证号等信息是否填写正确，协议签署后不支持修改，若需修改需联系官方客服人员，是否继续？", this::submitForm);
    }

    private void hideWebView(View view) {
        vb.llMyInfo.setVisibility(View.GONE);
    }

    private void hideSignPad(View view) {
        vb.llWrite.setVisibility(View.GONE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public void initViewBinding() {
        vb = ActivityContractBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initView() {
        // The intent must carry a ContractBean under PARAM_CONTENT; every later step reads
        // contract directly.
        contract = (ContractBean) getIntent().getSerializableExtra("PARAM_CONTENT");
        // The web view is built only when a blank agreement URL exists; the URL is percent-encoded
        // into a query parameter of a PDF viewer page. Otherwise mAgentWeb stays null and the
        // lifecycle hooks skip it.
        if (!TextUtils.isEmpty(contract.getBlankAgreementUrl())) {
            mAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(vb.rlWeb, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator(getResources().getColor(R.color.color_DDDDDD))
                    .createAgentWeb()
                    .ready()
                    .go("https://api.learning.example/pdf/viewer?fileurl=" + Uri.encode(contract.getBlankAgreementUrl()));
        }
        regionPicker = new RegionPickerDialog(mContext);
        regionPicker.setOnRegionSelectedListener((p, c, d) -> onRegionSelected(p, c, d));
        // Each listed key, matched case-insensitively, makes one row visible; for example, items
        // name and IDCard show llName and llIDCard. Unknown keys are ignored, and a null or empty
        // list changes nothing.
        if (contract.getFormItems() != null && contract.getFormItems().size() > 0) {
            for (String edit : contract.getFormItems()) {
                if (edit.equalsIgnoreCase("Name")) {
                    vb.llName.setVisibility(View.VISIBLE);
                }
                if (edit.equalsIgnoreCase("Phone")) {
                    vb.llPhone.setVisibility(View.VISIBLE);
                }
                if (edit.equalsIgnoreCase("Address")) {
                    vb.llAddress.setVisibility(View.VISIBLE);
                }
                if (edit.equalsIgnoreCase("IDCard")) {
                    vb.llIDCard.setVisibility(View.VISIBLE);
                }
                if (edit.equalsIgnoreCase("ECName")) {
                    vb.llUrgent.setVisibility(View.VISIBLE);
                }
                if (edit.equalsIgnoreCase("ECPhone")) {
                    vb.llUrgentPhone.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void initData() {

    }

    private void onRegionSelected(Region province, Region city, Region district) {
        this.province = province;
        this.city = city;
        this.district = district;
        // The three names are joined with no separator, and this text is what submitForm stores as
        // the address.
        vb.tvAddress.setText(province.getName() + city.getName() + district.getName());
    }

    public void onSignBitmapReady(Bitmap bitmap) {
        // A null bitmap from the pad means saving failed, so the user is told and nothing is
        // uploaded.
        if (bitmap == null) {
            ToastUtils.showToast(mContext, "保存签名失败，请退出重试！");
            return;
        }
        // 保存签名
        saveSignBitmap(bitmap);
    }

    /**
     * 保存签名
     */
    public void saveSignBitmap(Bitmap bitmap) {
        // Loading stays up through the upload. It is dismissed by the save error paths,
        // onUploadError, onError or onContractSigned.
        showLoading();
        try {
            // 缩放并保存
            Bitmap scaledBitmap = BitmapHelper.scale(bitmap, 360.0, 150.0);
            //保存地址
            String signPath = FileStorage.saveBitmap(mContext, FileStorage.getImageFilePath(mContext, "_sign_temp"), scaledBitmap);
            // The scaled copy is recycled as soon as it is written; the bitmap handed in by the
            // pad is not recycled here.
            scaledBitmap.recycle();
            // FileStorage.saveBitmap reports failure as a string starting with "error", which is
            // shown to the user unchanged.
            if (signPath.startsWith("error")) {
                dismissLoading();
                ToastUtils.showToast(mContext, signPath);
                return;
            }
            // Uploads with the code 21; the result comes back through onUploadSuccess or
            // onUploadError, and both paths end the loading.
            uploadPresenter.uploadFile(signPath, 21);
        } catch (Exception e) {
            e.printStackTrace();
            dismissLoading();
            ToastUtils.showToast(mContext, "保存签名失败:" + e.getMessage());
        }
    }

    /**
     * 初始化签名控件
     */
    public void showSignPad() {
        // 加载数据
        if (mBoardBitmap == null) {
            mBoardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_white_board);
        }
        // 加载控件
        if (mDoodleView == null) {
            // The pad and its touch handling are built only once; later calls just reattach
            // nothing and show the existing pad with its previous strokes.
            mDoodleView = new DoodleView(mContext, mBoardBitmap, new DoodleCallback() {
                @Override
                public void onSaved(DoodleCanvas item, Bitmap bitmap, Runnable finishCallback) {
                    // The library's finish callback runs before the bitmap is passed on for
                    // upload.
                    finishCallback.run();
                    onSignBitmapReady(bitmap);
                }

                @Override
                public void onReady(DoodleCanvas item) {
                    // Sets the stroke width to three times the canvas's unit size once the canvas
                    // is ready.
                    item.setSize(item.getUnitSize() * 3);
                }
            });
            // Touch gestures are routed through this listener so finger strokes draw on the pad,
            // in black as set below.
            DoodleOnTouchGestureListener pen = new DoodleOnTouchGestureListener(mDoodleView, null);
            GestureTouchDetector touchDetector = new GestureTouchDetector(mContext, pen);
            mDoodleView.setDefaultTouchDetector(touchDetector);
            mDoodleView.setColor(new DoodleColor(Color.BLACK));
            vb.llDraw.addView(mDoodleView);
        }
        vb.llWrite.setVisibility(View.VISIBLE);
        // The pad is shown in landscape; every path that hides it switches back to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    public void onContractLoaded(ContractBean bean) {

    }

    @Override
    public void onContractSigned(ContractBean contract) {
        // Upload and submit are finished: the loading started in saveSignBitmap is dismissed, and
        // the pad is cleared and replaced by the success panel.
        dismissLoading();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mDoodleView.clear();
        vb.llWrite.setVisibility(View.GONE);
        vb.llSuccess.setVisibility(View.VISIBLE);
        // Only the signed agreement URL is taken from the returned bean; the local contract keeps
        // the user's fields and is posted as SIGN_ORDER_CONTRACT_SUCCESS.
        this.contract.setSignedAgreementUrl(contract.getSignedAgreementUrl());
        this.contract.setSigned(true);
        App.postEvent(new EventMessage(EventType.SIGN_ORDER_CONTRACT_SUCCESS, this.contract));
    }

    @Override
    public void onError(int code, String error) {
        dismissLoading();
        showNetError(error);
    }

    @Override
    public void onDestroy() {
        // After the base teardown, the web view, board bitmap and pad are released; each is
        // null-checked because the web view and pad may never have been created.
        super.onDestroy();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        if (mBoardBitmap != null) {
            mBoardBitmap.recycle();
            mBoardBitmap = null;
        }
        if (mDoodleView != null) {
            mDoodleView.clear();
            mDoodleView = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the innermost open panel first: the signature pad (restoring portrait), then
        // the info panel. When neither is visible, the key falls to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (vb.llWrite.getVisibility() == View.VISIBLE) {
                vb.llWrite.setVisibility(View.GONE);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                return true;
            } else if (vb.llMyInfo.getVisibility() == View.VISIBLE) {
                vb.llMyInfo.setVisibility(View.GONE);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        // Pauses the web view, when one exists, before the activity's own pause.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Resumes the web view, when one exists, before the activity's own resume.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public void onUploadSuccess(UploadFileBean bean) {
        // The uploaded file's URL becomes the signature URL before submission; the loading stays
        // up until the presenter answers.
        contract.setZiUrl(bean.getUrl());
        contractPresenter.submit(contract);
    }

    @Override
    public void onUploadError(int code, String error) {
        dismissLoading();
        showNetError(error);
    }

}
