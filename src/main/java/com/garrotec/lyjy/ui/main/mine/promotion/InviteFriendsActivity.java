package com.garrotec.lyjy.ui.main.mine.promotion;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;

import com.garrotec.lyjy.ui.base.BaseActivity;
import com.ketang99.qsx.R;

import app.binding.ActivityInviteFriendsBinding;
import app.util.FileStorage;
import app.util.ToastUtils;
import app.util.view.ClickUtils;
import image.ImageLoader3;

/**
 * 邀请好友: the promoter's invitation poster with the avatar ("coverPic") and name ("nickName")
 * the promotion page passes; the save button puts the poster into the gallery.
 */
public class InviteFriendsActivity extends BaseActivity<ActivityInviteFriendsBinding> {

    @Override
    public void initViewBinding() {
        vb = ActivityInviteFriendsBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initView() {
        ImageLoader3.load(getIntent().getStringExtra("coverPic"), R.mipmap.icon_mine_user, vb.ivPhoto);
        vb.tvNickName.setText(getIntent().getStringExtra("nickName"));
    }

    @Override
    public void initClick() {
        ClickUtils.onClickDebounced(vb.llSave, this::savePoster);
    }

    @Override
    public void initData() {
    }

    /** Draws the poster as shown, without the save button, and stores it as a picture. */
    private void savePoster(View v) {
        View poster = vb.getRoot();
        if (poster.getWidth() == 0 || poster.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(poster.getWidth(), poster.getHeight(), Bitmap.Config.ARGB_8888);
        vb.llSave.setVisibility(View.INVISIBLE);
        poster.draw(new Canvas(bitmap));
        vb.llSave.setVisibility(View.VISIBLE);
        String name = "invite_" + System.currentTimeMillis() + ".jpg";
        // Written in the app's pictures folder first: a bare name would land in the process's
        // working directory.
        String path = FileStorage.saveBitmap(this, FileStorage.getPicturesDir(this) + name, bitmap);
        if (path.startsWith("error:")) {
            ToastUtils.showToast(this, "保存失败");
            return;
        }
        FileStorage.saveToGallery(this, path, name);
        ToastUtils.showToast(this, "已保存到相册");
    }
}
