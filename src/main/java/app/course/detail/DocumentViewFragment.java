/*
 * Shows course documents. initView reads a local path and a URL from the arguments. A path ending
 * in .pdf, in any letter case, is rendered in the embedded PDF view. Any other file shows a tip
 * whose tap offers to open the file with a system app or send it to another app. downloadAndShow
 * fetches a URL with OkHttp and renders the bytes. At most one download is tracked in
 * downloadCall; it is cancelled on a new download or in onDestroy.
 */
package app.course.detail;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import androidx.annotation.NonNull;
import app.base.adapter.BaseFragment;
import app.binding.FragmentOnlineHandoutsBinding;
import app.util.LogUtils;
import app.util.ShareUtils;
import app.util.ToastUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DocumentViewFragment extends BaseFragment<FragmentOnlineHandoutsBinding> {
    /**
     * The in-flight download, or null when none has been started.
     */
    public Call downloadCall = null;

    @Override
    public void initBinding() {
        binding = FragmentOnlineHandoutsBinding.inflate(LayoutInflater.from(activity));
    }

    @Override
    public void initObservers() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initView() {
        // Nothing is shown unless the arguments exist and contain the path key. The URL key is
        // read without a check and may be null.
        if (getArguments()!=null && getArguments().containsKey("PARAM_CONTENT")) {
            String path = getArguments().getString("PARAM_CONTENT");
            String url = getArguments().getString("PARAM_CONTENT2");
            showFile(path, url);
        }
    }


    public void showFile(String path, String url) {
        // The file is rendered from path, but only when url is non-empty. path must then be
        // non-null, since toLowerCase is called on it.
        if (TextUtils.isEmpty(url))
            return;

        LogUtils.logInfo("path>>" + path);
        LogUtils.logInfo("url>>" + url);

        // Example: "Notes.PDF" lowercases to "notes.pdf" and takes the PDF branch, while
        // "notes.docx" shows the tip.
        if (path.toLowerCase().endsWith(".pdf")) {
            binding.tvTips.setVisibility(View.GONE);
            binding.pdfView.setVisibility(View.VISIBLE);
            binding.pdfView.fromFile(new File(path))
                    .onError(throwable -> logError(throwable))
                    .onPageError((page, t) -> logPageError(page, t))
                    .onLoad(nbPages -> logPageCount(nbPages))
                    .spacing(5)
                    .load();
        } else {
            binding.pdfView.setVisibility(View.GONE);
            binding.tvTips.setVisibility(View.VISIBLE);
            binding.tvTips.setOnClickListener(v -> onOpenFileClick(path, v));
        }
    }

    private void onOpenFileClick(String path, View v) {
        showOpenDialog(path);
    }

    private void onChooserItemClick(String path, DialogInterface dialog, int which) {
        // which is the index of the tapped dialog item. 0 opens the file with a viewer, and any
        // other index sends it.
        if (which == 0) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.addCategory(Intent.CATEGORY_DEFAULT);
            // Both intents add FLAG_ACTIVITY_NEW_TASK.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.setDataAndType(ShareUtils.getFileUri(i, new File(path)),
                    ShareUtils.getMimeType(path));
            startActivity(i);
        } else {
            Intent textIntent = new Intent();
            textIntent.setAction(Intent.ACTION_SEND);
            textIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            textIntent.putExtra(Intent.EXTRA_STREAM, ShareUtils.getFileUri(textIntent, new File(path)));
            // The wildcard type lets any app that accepts a stream appear in the chooser.
            textIntent.setType("*/*");
            startActivity(Intent.createChooser(textIntent, "发送到"));
        }
    }

    public void showOpenDialog(String path) {
        new AlertDialog.Builder(activity).setItems(new String[] {"系统应用打开",
                "发送到其它应用"}, (dialog, which) -> onChooserItemClick(path, dialog, which)).create().show();
    }

    public void downloadAndShow(String url) {
        // Cancels an earlier download so its result cannot replace the new one.
        if (downloadCall!=null) {
            downloadCall.cancel();
            downloadCall = null;
        }

        Request request = new Request.Builder()
                .url(url)
                .build();

        OkHttpClient okHttpClient = new OkHttpClient();

        downloadCall = okHttpClient.newCall(request);
        // OkHttp runs enqueue callbacks on a background thread, so every view change is posted
        // through runOnUiThread.
        downloadCall.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                activity.runOnUiThread(() -> showError(e));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // The response body is read here, the response is closed, and the bytes are handed
                // to the viewer on the UI thread.
                final byte[] bytes;
                // try-with-resources closes the response even if reading fails. The whole body is
                // read into memory before rendering.
                try (Response r = response) {
                    bytes = r.body().bytes();
                } catch (IOException e) {
                    activity.runOnUiThread(() -> showError(e));
                    return;
                }
                activity.runOnUiThread(() -> showStream(bytes));
            }

            private void showError(IOException e) {
                ToastUtils.showToast(activity, "error:"+e.getMessage());
            }

            private void showStream(byte[] bytes) {
                // Makes the PDF view visible but leaves tvTips as it was.
                DocumentViewFragment.this.binding.pdfView.setVisibility(View.VISIBLE);
                DocumentViewFragment.this.binding.pdfView.fromStream(new ByteArrayInputStream(bytes))
                        .onError(throwable -> logError(throwable))
                        .onPageError((page, t) -> logPageError(page, t))
                        .onLoad(nbPages -> logPageCount(nbPages))
                        .spacing(5)
                        .load();
            }

        });
    }

    @Override
    public void onDestroy() {
        // Cancels any pending download before the view goes away.
        if (downloadCall!=null) {
            downloadCall.cancel();
        }
        super.onDestroy();
    }

    private static void logError(Throwable throwable) {
        LogUtils.logInfo("onError>>" + throwable.getMessage());
    }

    /**
     * Only the throwable's message is logged; the page number is not.
     */
    private static void logPageError(int page, Throwable t) {
        LogUtils.logInfo("onPageError>>" + t.getMessage());
    }

    private static void logPageCount(int nbPages) {
        LogUtils.logInfo("nbPages>>" + nbPages);
    }
}
