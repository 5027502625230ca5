/*
 * Browses the contents of a zip file whose path arrives in the PARAM_CONTENT extra. The archive is
 * extracted off the main thread into a sibling directory named after the path without its
 * extension, and then that directory's entries are listed. currentPath tracks the directory being
 * shown and rootPath marks where back navigation stops. Tapping a directory descends into it, a
 * nested .zip is extracted the same way, an image opens in a preview, and any other file goes to
 * PdfShowActivity.
 */
package com.garrotec.lyjy.ui.common.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrotec.lyjy.R;
import com.garrotec.lyjy.ui.base.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.xuexiang.xutil.file.FileUtils;

import app.binding.ActivityRefreshListBinding;
import app.dialog.DialogHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;

import app.util.LogUtils;
import image.ImageLoader2;

/*
 *   压缩包展示
 * */
public class ActivityZipContent extends BaseActivity<ActivityRefreshListBinding> {

    /**
     * Holds the bare entry names of the directory in currentPath; full paths are rebuilt by
     * joining them with currentPath.
     */
    public BaseQuickAdapter<String, BaseViewHolder> adapter;

    /**
     * rootPath is the first extraction directory; currentPath is the directory currently listed
     * and the base for every item path.
     */
    public String rootPath, currentPath;

    @Override
    public void initViewBinding() {
        vb = ActivityRefreshListBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initClick() {

    }

    //region 解压压缩文件
    public final void openZip(String zipFile) {
        showLoading();
        // The map step runs on the io scheduler. Any exception thrown there goes to onExtractError
        // on the main thread instead of onExtractSuccess.
        Observable.just(zipFile).subscribeOn(Schedulers.io()).map(fileName -> {

            ZipFile file = new ZipFile(fileName);
            // Entry names are decoded as GBK, not as the UTF-8 default.
            file.setCharset(Charset.forName("gbk"));// 解压文件编码
            if (file.isValidZipFile()) {
                // For example "/d/b.zip" gives "/d/b". A path with no dot at all is used
                // unchanged.
                currentPath = zipFile.indexOf(".") >= 0 ? zipFile.substring(0, zipFile.lastIndexOf(".")) : zipFile;
                // If the directory already exists it is listed as it is, with no extraction and no
                // entry check.
                if (!new File(currentPath).isDirectory()) {
                    // Every entry is checked before anything is written, so one bad entry blocks
                    // the whole extraction.
                    if (!entriesStayInside(file, currentPath)) {
                        throw new Exception("文件解析失败.请与管理员联系");
                    }
                    file.extractAll(currentPath);
                }
                return currentPath;
            } else {
                throw new Exception("文件解析失败.请与管理员联系");
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onExtractSuccess, this::onExtractError);
    }

    /**
     * Resolves each entry name under the directory to a canonical path and requires it to equal
     * the base or start with the base plus a separator. With base "/d/b", entry "../x" resolves to
     * "/d/x" and fails. Adding the separator also rejects a sibling such as "/d/bb".
     */
    private static boolean entriesStayInside(ZipFile file, String directory) throws IOException {
        String base = new File(directory).getCanonicalPath();
        for (FileHeader header : file.getFileHeaders()) {
            String target = new File(directory, header.getFileName()).getCanonicalPath();
            if (!target.equals(base) && !target.startsWith(base + File.separator)) {
                return false;
            }
        }
        return true;
    }

    private void onExtractSuccess(String path) throws Throwable {
        dismissLoading();
        loadDirectory(path);
    }

    private void onExtractError(Throwable throwable) throws Throwable {
        dismissLoading();
        // The dialog's button finishes the activity.
        DialogHelper.showMessageDialog(mContext, "该文件不支持打开,请联系老师检查文件格式是否正确.", this::exit);
    }

    private void exit(View view) {
        finish();
    }

    public final void loadDirectory(String path) {
        // Entries appear in the order File.list returns them, which is not guaranteed to be
        // sorted.
        List<String> data = Arrays.asList(new File(path).list());
        adapter.setNewData(data);
        // The title is the text after the last "/", so "/d/b/sub" gives "sub".
        vb.titleBarView.setTitle(path.substring(path.lastIndexOf("/") + 1));
    }
    //endregion

    @Override
    public void initView() {
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_download_video) {
            @Override
            public void convert(BaseViewHolder holder, String path) {
                // The size is looked up under currentPath, so currentPath must already point at
                // the directory being listed when rows are bound.
                holder.setText(R.id.tvText, path).setText(R.id.tvState, FileUtils.getFileSize(currentPath + File.separator + path));
            }
        };
        adapter.setOnItemClickListener(this::onItemClick);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.setAdapter(adapter);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String path = currentPath + File.separator + this.adapter.getItem(position);


        File files = new File(path);

        LogUtils.logInfo(files.exists() + "");
        LogUtils.logInfo(files.isDirectory() + "");
        // currentPath is updated before loadDirectory, so rows and later taps resolve inside the
        // new directory.
        if (files.isDirectory()) {
            currentPath = files.getPath();
            loadDirectory(files.getPath());
        } else {
            if (path.endsWith(".zip")) {//嵌套压缩包
                // A nested archive moves currentPath to its own extraction directory while
                // rootPath stays the same, so back steps up through parent directories until it
                // reaches rootPath.
                openZip(path);

            } else if (path.lastIndexOf(".") >= 0 && PictureMimeType.isSuffixOfImage(path.substring(path.lastIndexOf(".")))) {
                // The image branch is taken when the text from the last dot onward is an image
                // suffix known to PictureMimeType; the file opens in a one-item external preview.
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(path);
                List<LocalMedia> localMedias = new ArrayList<>();
                localMedias.add(localMedia);
                PictureSelector.create(mContext)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)
                        .imageEngine(ImageLoader2.getInstance())
                        .openExternalPreview(0, localMedias);
            } else {
                // Every file that is not a directory, a zip or an image is passed to
                // PdfShowActivity, with the path used as both URL and name.
                startActivity(new Intent(mContext, PdfShowActivity.class).putExtra("fileUrl", path).putExtra("fileName", path));
            }
        }
    }

    @Override
    public void initData() {
        String path = getIntent().getStringExtra("PARAM_CONTENT");
        if (!TextUtils.isEmpty(path)) {
            // Uses the same rule as currentPath for a dotted path, so rootPath equals the first
            // extraction directory and back navigation stops there.
            rootPath = path.substring(0, path.lastIndexOf("."));
            openZip(path);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes initData read the new intent's extra, so a new zip replaces the current
        // listing.
        setIntent(intent);
        initData();
    }


    @Override
    public void onBackPressed() {
        if (!rootPath.equals(currentPath)) {
            // Moves up one level by cutting at the last "/", so "/d/b/sub" goes back to "/d/b".
            currentPath = currentPath.substring(0, currentPath.lastIndexOf("/"));
            loadDirectory(currentPath);
        } else {
            super.onBackPressed();
        }
    }
}
