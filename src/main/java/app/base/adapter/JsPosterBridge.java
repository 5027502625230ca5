/*
 * Bridge called from web page JavaScript that receives an image as a Base64 string, which may be a
 * data URL. It decodes the image to a bitmap on the main thread and writes it into a Poster folder
 * under external storage. After a successful write it broadcasts a media-scan intent for the new
 * file and shows a toast; each failure path shows a failure toast.
 */
package app.base.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.just.agentweb.AgentWeb;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.util.ToastUtils;

/**
 * 保存海报图片(H5)
 */

public class JsPosterBridge {
    public AgentWeb agentWeb;
    public Context context;
    /**
     * JavascriptInterface methods are called on a WebView background thread, so the work is posted
     * to the main looper, where the toasts also run.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public JsPosterBridge(AgentWeb agentWeb, Context context) {
        this.agentWeb = agentWeb;
        this.context = context;
    }

    public final void saveBitmap(Bitmap bitmap) {
        try {
            File appDir = new File(Environment.getExternalStorageDirectory(), "Poster");
            if (!appDir.exists()) {
                // mkdir creates just this one folder, below the external storage root.
                appDir.mkdir();
            }
            // The millisecond timestamp gives each save its own file name.
            String fileName = "poster_" + System.currentTimeMillis() + ".jpg";
            File file = new File(appDir, fileName);
            try (FileOutputStream fos = new FileOutputStream(file)) {
                boolean isSuccess = bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
                if (isSuccess) {
                    fos.flush();
                    fos.close();
                    Uri uri = Uri.fromFile(file);
                    // The scan broadcast lets the gallery pick up the new file.
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                    context.sendBroadcast(intent);
                    ToastUtils.showToast(context, "保存图片到相册成功");
                } else {
                    ToastUtils.showToast(context, "保存图片失败");
                }
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils.showToast(context, "保存图片失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(context, "保存图片失败");
        }
    }

    /**
     * 保存图片
     *
     * @param data 图片 Base64
     */
    @JavascriptInterface
    public void saveImage(String data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // 解码字符串
                byte[] bytes = Base64.decode(data.substring(data.indexOf(',') + 1), Base64.DEFAULT);
                // 将解码后的字符串转为 Bitmap
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                // 保存图片
                saveBitmap(bitmap);
            }
        });
        Log.i("Info", "Thread:" + Thread.currentThread());
    }
}
