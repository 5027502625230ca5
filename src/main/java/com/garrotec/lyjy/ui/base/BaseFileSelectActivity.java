package com.garrotec.lyjy.ui.base;

import android.content.Intent;
import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import com.garrotec.lyjy.ui.common.model.FileSelectBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen that picks images with the picture selector (GalleryLauncher, or its own camera and
 * gallery calls). The picks of each round are added to selectedFiles and handed to
 * onFilesSelected.
 */
public abstract class BaseFileSelectActivity<VB extends ViewBinding> extends BaseActivity<VB> {

    public List<FileSelectBean> selectedFiles = new ArrayList<>();

    public void onFilesSelected(List<FileSelectBean> files) {
    }

    public String getSelectedPath(FileSelectBean file) {
        return file.getPath();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PictureConfig.CHOOSE_REQUEST || resultCode != RESULT_OK) {
            return;
        }
        List<FileSelectBean> picked = new ArrayList<>();
        // The cropped file if there is one, else the compressed one, else the original.
        for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
            String path = media.isCut() ? media.getCutPath() : media.isCompressed() ? media.getCompressPath() : null;
            if (TextUtils.isEmpty(path)) {
                path = TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath();
            }
            picked.add(new FileSelectBean(path));
        }
        selectedFiles.addAll(picked);
        onFilesSelected(picked);
    }
}
