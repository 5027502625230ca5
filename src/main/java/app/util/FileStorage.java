/*
 * Static path and file helpers for the app's storage. Below Android Q (API 29) they use fixed
 * folders under public external storage; from Q on they use the app-specific external folders from
 * `getExternalFilesDir()`. Downloaded and cached images are named by the MD5 hex of their URL. As
 * a result, `getImageFilePath()` returns exactly the file that `downloadFile()` writes for the
 * same URL on either branch: below Q `IMAGE_DIR` + md5 + ".png`, from Q on `getPicturesDir()` +
 * md5 + ".png". The class also writes bitmaps, copies files into MediaStore and copies content
 * URIs to local files. Failures are mostly turned into return values rather than thrown.
 */
package app.util;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.garrotec.lyjy.App;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public class FileStorage {
    public static String APP_DIR = "GarroTec";
    /**
     * Computed once when the class loads. These paths are the pre-Q locations that the methods
     * below pick when `isAndroidQ()` is false.
     */
    public static String DATA_DIR = Environment.getExternalStorageDirectory() + "/" + APP_DIR + "/data/";
    public static String IMAGE_DIR = Environment.getExternalStorageDirectory() + "/" + APP_DIR + "/images/";
    public static String DOWNLOAD_DIR = Environment.getExternalStorageDirectory() + "/" + APP_DIR + "/download/";


    /**
     * Always writes JPEG at quality 100, whatever extension `filename` has. Failures do not throw:
     * the result is the absolute path, or "error:" followed by the exception message, so callers
     * must check for that prefix.
     */
    public static String saveBitmap(Context context, String filename, Bitmap bmp) {
        try {
            File f = new File(filename);
            try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(f))) {
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
            }
            return f.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return "error:" + e.getMessage();
        }
    }

    /**
     * Runs only on Q and later; below Q it does nothing. It deletes only the top-level files in
     * the app's Pictures folder whose names start with "IMG_"; subfolders are not searched.
     */
    public static void clearCameraImages(Context context) {
        if (isAndroidQ()) {
            File[] files = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
            if (files != null) {
                for (File f : files) {
                    if (f.getName().startsWith("IMG_")) {
                        f.delete();
                    }
                }
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static void saveToGallery(Context context, String locatePath, String imageName) {
        //挂载的目标文件夹
        String insertPath = Environment.DIRECTORY_PICTURES + "/" + APP_DIR;

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, imageName);
        values.put(MediaStore.Images.Media.TITLE, imageName);

        // MediaStore takes only a concrete type: the one the file's own header gives.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Only the header is decoded, so no pixels are allocated. `outMimeType` comes from the
        // file's real format, for example "image/jpeg", not from its name.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(locatePath, bounds);
        values.put(MediaStore.Images.Media.MIME_TYPE, bounds.outMimeType);
        values.put(MediaStore.Images.Media.RELATIVE_PATH, insertPath);

        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver resolver = context.getContentResolver();

        Uri insertUri = resolver.insert(uri, values);
        OutputStream os = null;
        FileInputStream is = null;
        try {
            File f = new File(locatePath);
            is = new FileInputStream(f);
            // `insert()` can return null. In that case no output stream is opened, nothing is
            // copied and the source is left in place.
            if (insertUri != null) {
                os = resolver.openOutputStream(insertUri);
            }
            if (os != null) {
                int count;
                byte[] buffer = new byte[4096];
                while ((count = is.read(buffer)) != -1) {
                    os.write(buffer, 0, count);
                }
                f.delete();
            }
        } catch (IOException e) {

        } finally {
            try {
                if (is != null) is.close();
                if (os != null) os.close();
            } catch (IOException e) {

            }
        }
    }

    /**
     * Uses the `App` singleton instead of a caller's context. Unlike the `...ForApp` variant, this
     * does not create the folder.
     */
    public static String getDocumentsDir() {
        if (isAndroidQ()) {
            return App.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + "/";
        } else {
            return DATA_DIR;
        }
    }

    /**
     * `mkdir()` creates only the final APP_DIR level under the folder from
     * `getExternalFilesDir()`. Its result is ignored, so the path is returned even if creation
     * failed.
     */
    public static String getDocumentsDirForApp(Context context) {
        String path = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + "/" + APP_DIR + "/";
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdir();
        }
        return path;
    }

    public static String getDownloadsDir(Context context) {
        String path = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + APP_DIR + "/";
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdir();
        }
        return path;
    }

    public static String getFileName(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        int pos = url.lastIndexOf('/');
        if (pos <= -1) {
            return "";
        }
        return url.substring(pos + 1);
    }

    public static String getFileExtension(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        int pos = url.lastIndexOf('.');
        if (pos <= -1) {
            return "";
        }
        return url.substring(pos + 1);
    }

    public static String getPicturesDir(Context context) {
        String path = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" + APP_DIR + "/";
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdir();
        }
        return path;
    }

    /**
     * Returns the 32-character lowercase hex MD5 of the string's bytes in the platform default
     * charset. It returns "" only if MD5 is unavailable, and a null argument throws.
     */
    public static String md5(String string) {
        String result = new String();
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
            digest.update(string.getBytes());
            byte[] messageDigest = digest.digest();
            // Create Hex String
            StringBuffer hexString = new StringBuffer("");
            for (int i = 0; i < messageDigest.length; i++) {
                // Java bytes are signed, so -1 is shifted to 255, which prints as "ff".
                int r = messageDigest[i];
                if (r < 0) {
                    r += 256;
                }
                // Pads values below 16 to two digits; for example 10 becomes "0a". Without this
                // the hex string would be shorter and ambiguous.
                if (r < 16) {
                    hexString.append("0");
                }
                hexString.append(Integer.toHexString(r));
            }
            result = hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Deterministic name per URL, so downloading the same URL again overwrites the same file.
     */
    public static String getPngFileName(String file) {
        return md5(file) + ".png";
    }

    public static String getImageFilePath(Context context, String file) {
        if (isAndroidQ()) {
            return getPicturesDir(context) + getPngFileName(file);
        } else {
            return IMAGE_DIR + getPngFileName(file);
        }
    }

    public static String getMoviesDir(Context context) {
        String path = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) + "/" + APP_DIR + "/";
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdir();
        }
        return path;
    }

    public static String getHashName(String s) {
        return md5(s);
    }

    /**
     * From Q on, the name is the bare hash in the app's Movies folder with no extension. Below Q
     * it is the same IMAGE_DIR ".png" path that `getImageFilePath()` returns.
     */
    public static String getMovieFilePath(Context context, String url) {
        if (isAndroidQ()) {
            return getMoviesDir(context) + getHashName(url);
        } else {
            return IMAGE_DIR + getPngFileName(url);
        }
    }

    public static boolean isAndroidQ() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        }
        return false;
    }

    /**
     * Gives the same output as `md5()` for every input; only the initial value of the local
     * `result` differs.
     */
    public static String md5Hash(String string) {
        String result = "";
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
            digest.update(string.getBytes());
            byte[] messageDigest = digest.digest();
            // Create Hex String
            StringBuffer hexString = new StringBuffer("");
            for (int i = 0; i < messageDigest.length; i++) {
                int r = messageDigest[i];
                if (r < 0) {
                    r += 256;
                }
                if (r < 16) {
                    hexString.append("0");
                }
                hexString.append(Integer.toHexString(r));
            }
            result = hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * An empty URL shows a toast and returns. Below Q, storage read/write permission is requested
     * first; the download starts only when it is granted, and a denial opens the permission
     * settings page. From Q on, the download starts at once into the app-specific Pictures folder,
     * which needs no storage permission. Non-http URLs are dropped silently later by
     * `startDownloadWithListener()`.
     */
    public static void downloadFile(Context context, DownloadTask2 task, String url, DownloadTask2.DownloadListener3 downloadListener3) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showToast(context, "下载链接有误，请重试");
            return;
        }
        LogUtils.logInfo("下载>>" + url);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            String imageName = FileStorage.getPngFileName(url);


            XXPermissions.with(context).permission(Manifest.permission.READ_EXTERNAL_STORAGE).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            AppUtils.onStoragePermissionGranted();
                            // The target is the same path that `getImageFilePath()` returns below
                            // Q.
                            task.startDownloadWithListener(url, new File(IMAGE_DIR, imageName), downloadListener3);
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            XXPermissions.startPermissionActivity(context, permissions);
                        }
                    });
        } else {
            downloadToPictures(context, task, url, downloadListener3);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static void downloadToPictures(Context context, DownloadTask2 task, String url, DownloadTask2.DownloadListener3 downloadListener3) {
        // `getPicturesDir()` also creates the APP_DIR folder, so the target's parent exists before
        // the download opens the file.
        String insertPath = getPicturesDir(context);
        String ff = getPngFileName(url);
        task.startDownloadWithListener(url, new File(insertPath, ff), downloadListener3);
    }

    /**
     * Copies a content URI into the app's Documents/APP_DIR folder as `name` + ".mp4", whatever
     * the source type is. An existing file of that name is overwritten. The result is the absolute
     * path, or "" after an `IOException`.
     */
    public static String copyUriToFile(Context context, Uri uri, String name) {
        File f = new File(getDocumentsDirForApp(context) + name + ".mp4");
        File dir = f.getParentFile();
        if (!dir.exists()) {
            dir.mkdirs();
        }
        InputStream is = null;
        OutputStream os = null;
        try {
            // `createNewFile()` does nothing if the file already exists; the `FileOutputStream`
            // below then truncates it.
            f.createNewFile();
            is = context.getContentResolver().openInputStream(uri);
            os = new FileOutputStream(f);
            int count;
            byte[] buffer = new byte[4096];
            while ((count = is.read(buffer)) != -1) {
                os.write(buffer, 0, count);
            }
            is.close();
            os.close();
            return f.getAbsolutePath();
        } catch (IOException e) {

        } finally {
            try {
                if (is != null) is.close();
                if (os != null) os.close();
            } catch (IOException e) {

            }
        }
        return "";
    }
}
