/*
 * Opens image UI: a full-screen preview of local files and a multi-select gallery picker.
 * `openPreview()` sends the paths of the given items as "urls", together with the start index and
 * a "local" flag. The permission path shows a confirm dialog whose cancel button is hidden when
 * storage read permission is missing, then opens the picker once the dialog is confirmed. The
 * picker returns its selection to the activity's `onActivityResult()` under
 * `PictureConfig.CHOOSE_REQUEST`.
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.dialog.BottomConfirmDialog;

import com.garrotec.lyjy.ui.common.activity.GalleryImagePreviewActivity;
import com.garrotec.lyjy.ui.common.model.FileSelectBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import image.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class GalleryLauncher {
    /**
     * The order of `list` is kept, so `index` refers to the same item in the preview.
     */
    public static void openPreview(Activity activity, final List<FileSelectBean> list, int index) {
        ArrayList<String> stringList = new ArrayList<>();
        for (FileSelectBean bean : list) {
            stringList.add(bean.getPath());
        }
        Intent intent = new Intent(activity, GalleryImagePreviewActivity.class);
        intent.putExtra("urls", stringList);
        intent.putExtra("position", index);
        intent.putExtra("local", true);
        activity.startActivity(intent);
    }

    public static void openGallery(Activity activity) {
        openPictureSelector(activity);
    }

    public static void checkPermissionThenOpen(Activity activity, List<FileSelectBean> list) {
        // Either branch ends in the picker. When permission is missing, the picker opens only
        // after confirmation, and the dialog offers no cancel button.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            BottomConfirmDialog dialog = new BottomConfirmDialog(activity);
            dialog.getCancelButton().setVisibility(View.GONE);
            dialog.show();
            dialog.setConfirmListener(() -> {
                openGallery(activity);
            });
        } else {
            openPictureSelector(activity);
        }
    }

    /**
     * Images only, with a camera entry, multiple selection and compression.
     * `minimumCompressSize(200)` leaves images below that size threshold uncompressed.
     */
    public static void openPictureSelector(Activity activity) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .isCamera(true)
                .selectionMode(PictureConfig.MULTIPLE)
                .imageEngine(ImageLoader2.getInstance())
                .isCompress(true)
                .minimumCompressSize(200)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
