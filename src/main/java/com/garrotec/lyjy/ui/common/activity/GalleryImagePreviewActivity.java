/*
 * Shows the images passed in the launching intent as a swipeable full-screen gallery and lets the
 * user save the current image to the device gallery. initData reads the "urls", "position" and
 * "local" extras and builds ImagePagerAdapter. The adapter shows each page from a downloaded copy
 * when one exists on disk, and otherwise loads it from the URL. The save button, a long press and
 * the per-page label all lead to downloadImage. It uses the one DownloadTask2 created in initView,
 * and when a download finishes the pages are rebuilt from the new local file.
 */
package com.garrotec.lyjy.ui.common.activity;

import image.ImageLoader3;

import app.util.view.ClickUtils;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.PhotoView;
import com.garrotec.lyjy.R;
import com.garrotec.lyjy.ui.base.BaseActivity;

import app.dialog.DialogHelper;

import java.io.File;
import java.util.List;

import app.binding.ActivityGalleryImagePreviewBinding;

import app.util.LogUtils;
import app.util.DelayUtils;
import app.util.StatusBarUtils;
import app.util.DownloadTask2;
import app.util.FileStorage;
import app.util.ToastUtils;

import image.ImageLoader2;

public class GalleryImagePreviewActivity extends BaseActivity<ActivityGalleryImagePreviewBinding> {

    /**
     * The activity reads this list for the index text and the save button, and the adapter holds a
     * reference to the same list.
     */
    public List<String> imageUrls;
    public ImagePagerAdapter adapter;
    public boolean downloading = false;
    public DownloadTask2 downloader;

    /**
     * When true, only the save button is hidden; pages still load through the same file-or-URL
     * check.
     */
    public boolean local = false; //本地文件

    @Override
    public void initViewBinding() {

        vb = ActivityGalleryImagePreviewBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // Frees the downloader that initView creates.
        downloader.release();
    }

    @Override
    public void initData() {

        imageUrls = getIntent().getStringArrayListExtra("urls");
        int position = getIntent().getIntExtra("position", 0);

        local= getIntent().getBooleanExtra("local",false);
        // With a null or empty list, nothing is set up: the pager has no adapter and the index
        // text keeps its layout default.
        if (imageUrls != null && imageUrls.size() > 0) {
            if (local) {
                vb.downImage.setVisibility(View.GONE);
            }
            adapter = new ImagePagerAdapter(imageUrls);
            vb.viewPager.setAdapter(adapter);
            vb.viewPager.setCurrentItem(position);
            // The index is shown 1-based, so starting position 2 of 5 images reads "3/5".
            vb.indexText.setText((position + 1) + "/" + imageUrls.size());

            vb.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {

                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                    vb.indexText.setText((position + 1) + "/" + imageUrls.size());

                }
            });
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void initClick() {

        // The click is debounced so that rapid taps do not open several save dialogs.
        ClickUtils.onClickDebounced(vb.downImage, this::onSaveClick);
    }

    @Override
    public void initView() {

        StatusBarUtils.setLightMode(this, false);
        StatusBarUtils.makeTransparent(this);
        StatusBarUtils.fitStatusBar(this, vb.indexText);
        downloader = new DownloadTask2();
    }

    /**
     * Each page is built from scratch for its position, and pages are not reused between
     * instantiations.
     */
    public class ImagePagerAdapter extends PagerAdapter {

        public List<String> imageUrls;

        public ImagePagerAdapter(List<String> imageUrls) {

            this.imageUrls = imageUrls;
        }

        @Override
        public int getCount() {

            return imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {

            return object == view;
        }

        @Override
        public int getItemPosition(Object object) {

            // Returning POSITION_NONE for every page makes notifyDataSetChanged destroy and
            // recreate all live pages, which is how a finished download replaces an image that was
            // loaded over the network.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // The page is inflated without a parent and added to the container by hand, and the
            // same view is returned as the key that isViewFromObject compares against.
            View view = LayoutInflater.from(GalleryImagePreviewActivity.this).inflate(R.layout.item_gallery_image_preview, null);

            final PhotoView photoView = view.findViewById(R.id.mPhotoView);
            TextView original = view.findViewById(R.id.tv_original);
            String imageUrl = imageUrls.get(position);
            String filePath = FileStorage.getImageFilePath(mContext, imageUrl);
            File file = new File(filePath);
            // The path derived from the URL is the same one a download writes to, so a saved image
            // is shown from disk and its label is hidden.
            if (file.exists()) {
                original.setVisibility(View.GONE);
                photoView.setImageURI(Uri.fromFile(file));
            } else {
                ImageLoader3.loadImage(imageUrl, photoView);
            }
            photoView.setOnClickListener(v -> onImageClick(v));
            // Returning true consumes the long press, so the click listener that closes the
            // activity does not also fire.
            photoView.setOnLongClickListener(view1 -> {
                onImageLongClick(imageUrl, view1);
                return true;
            });
            original.setOnClickListener(v -> onOriginalClick(imageUrl, v));
            container.addView(view);
            return view;
        }

        private void onImageClick(View v) {

            finish();
        }

        private boolean onImageLongClick(String imageUrl, View v) {

            promptSaveImage(imageUrl, true);
            return true;
        }

        private void onOriginalClick(String imageUrl, View v) {

            // When offline, the label download stops with a toast; otherwise it runs with prompt
            // false, so no success or failure toast appears.
            if (!DelayUtils.isNetworkConnected()) {
                ToastUtils.showToast(mContext, "请检查您的网络是否连接");
                return;
            }
            downloadImage(imageUrl, false);
        }
    }

    private void onSaveClick(View view) {

        if (imageUrls == null || imageUrls.isEmpty()) {
            return;
        }
        // The save button always acts on the page that is currently visible.
        int index = vb.viewPager.getCurrentItem();
        String imageUrl = imageUrls.get(index);
        promptSaveImage(imageUrl, true);
    }

    public void promptSaveImage(String imageUrl, boolean prompt) {

        // Only URLs starting with "http" (https included) can be saved; empty strings and local
        // paths get an error toast instead of the dialog.
        if (TextUtils.isEmpty(imageUrl) || !imageUrl.startsWith("http")) {
            ToastUtils.showToast(this, getResources().getString(R.string.error_download_img));
            return;
        }
        DialogHelper.showTitledDialogWithCancel(this, "", getResources().getString(R.string.save_photo_to_sd), getResources().getString(R.string.str_save), getResources().getString(R.string.str_cancel), v -> onSaveConfirm(imageUrl, prompt, v), null);
    }

    private void onSaveConfirm(String imageUrl, boolean prompt, View v) {

        downloadImage(imageUrl, prompt);
    }

    public void downloadImage(String imageUrl, boolean prompt) {

        downloading = false;
        // The file lands at the path that getImageFilePath gives for the URL, which is the path
        // instantiateItem checks when it rebuilds a page.
        FileStorage.downloadFile(mContext, downloader, imageUrl, new DownloadTask2.DownloadListener3() {
            @Override
            public void onProgress(DownloadTask2.DownloadProgress progress) {

                // The progress layout is shown on each progress callback and hidden again on
                // finish or error.
                vb.progressLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {

                vb.progressLayout.setVisibility(View.GONE);
                String fileAbsPath = FileStorage.getImageFilePath(mContext, imageUrl);
                // On Android Q and later, the file is copied into the gallery under a png name; on
                // older versions it is media-scanned where it is.
                if (FileStorage.isAndroidQ()) {
                    FileStorage.saveToGallery(mContext, fileAbsPath, FileStorage.getPngFileName(imageUrl));
                } else {
                    ImageLoader2.scanMediaFile(mContext, FileStorage.getImageFilePath(mContext, imageUrl));
                }
                // This rebuilds every page (see getItemPosition), so the current page switches to
                // the local file and hides its label.
                adapter.notifyDataSetChanged();
                if (prompt) {
                    ToastUtils.showToast(mContext, "图片保存成功");
                }
            }

            @Override
            public void onError(String errorMsg) {

                vb.progressLayout.setVisibility(View.GONE);
                LogUtils.logInfo("errorMsg>>" + errorMsg);
                // Errors are always logged, but the failure toast appears only when prompt is
                // true.
                if (prompt) {
                    ToastUtils.showToast(mContext, getResources().getString(R.string.save_photo_to_sd_fail));
                }
            }
        });
    }
}
