/*
 * Displays one handout. A PDF at a local path renders in a PDF view, while any other file type
 * shows a tip whose dialog opens or shares the file through other apps. The path and a URL arrive
 * either as arguments read in initView or through loadUrl called by the host. showPdfOnline
 * instead downloads a PDF with OkHttp and renders its bytes. The pending call is kept in the call
 * field, so a new download or onDestroy can cancel it.
 */
package com.garrotec.lyjy.ui.common.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.binding.FragmentOnlineHandoutsBinding;
import com.garrotec.lyjy.ui.base.BaseFragment;
import app.util.LogUtils;
import app.util.ToastUtils;
import app.util.ShareUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @describe pdf讲义浏览
 */
public class OnlineHandoutsFragment extends BaseFragment<FragmentOnlineHandoutsBinding> {
    @Override
    public void initView() {
        // Reads the keys that HandoutWarpperFragment puts in the arguments when it creates this
        // viewer.
        if (getArguments() != null&&getArguments().containsKey("PARAM_CONTENT")) {
            String url = getArguments().getString("PARAM_CONTENT");
            loadUrl(url,getArguments().getString("PARAM_CONTENT2"));
        }
    }

    Call call = null;

    @Override
    public void onDestroy() {
        if (call != null) {
            call.cancel();
        }
        super.onDestroy();
    }

    public void loadUrl(String localPath, String url) {
        // Nothing is shown unless url is non-empty, even though rendering uses localPath; for
        // example, path "a.pdf" with url "" leaves the view unchanged.
        if (!TextUtils.isEmpty(url)) {
            LogUtils.logError("path>>" + localPath);
            LogUtils.logError("url>>" + url);
            // The extension check is case-insensitive: "Notes.PDF" renders here, while
            // "notes.docx" falls to the tip branch.
            if (localPath.toLowerCase().endsWith(".pdf")) {
                vb.tvTips.setVisibility(View.GONE);
                vb.pdfView.setVisibility(View.VISIBLE);
                File file = new File(localPath);
            
                // Rendering errors and page errors are only logged, so a broken file shows nothing
                // without telling the user.
                vb.pdfView.fromFile(file)
                        .onError(error -> LogUtils.logError("onError>>" + error.getMessage()))
                        .onPageError((v, e) -> LogUtils.logError("onPageError>>" + e.getMessage()))
                        .onLoad(pages -> LogUtils.logError("nbPages>>" + pages))
                        .spacing(5)
                        .load();
            }else {
                vb.pdfView.setVisibility(View.GONE);
                vb.tvTips.setVisibility(View.VISIBLE);
                // The listener is replaced on each call, so the dialog always uses the latest
                // path.
                vb.tvTips.setOnClickListener(view -> {
                    showAlertDialog(localPath);
                });
            }
        }
    }

    void showAlertDialog(String localPath) {
        new AlertDialog.Builder(mContext)
                .setItems(new String[]{"系统应用打开","发送到其它应用"}, (dialog, which) -> {
                    // which is the tapped item's index: 0 opens the file in a viewer app, and any
                    // other value sends it to another app.
                    if (which==0){
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The MIME type comes from the path, so the system offers apps that handle
                        // that file type.
                        intent.setDataAndType(ShareUtils.getFileUri(intent,new File(localPath)),ShareUtils.getMimeType(localPath));
                        startActivity(intent);
                    }else {
                        Intent share_intent = new Intent();
                        share_intent.setAction(Intent.ACTION_SEND);//设置分享行为
                        share_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        share_intent.putExtra(Intent.EXTRA_STREAM,  ShareUtils.getFileUri(share_intent,new File(localPath)));
                        // The wildcard type lets any app that accepts a stream appear in the
                        // chooser.
                        share_intent.setType("*/*");//设置分享内容的类型
                        startActivity(Intent.createChooser(share_intent, "发送到"));
                    }
                }).create().show();
    }



    void showPdfOnline(String url) {
        // Cancelling the earlier download means only the latest request can render.
        if (call != null) {
            call.cancel();
            call = null;
        }
        Request request = new Request.Builder().url(url).build();
        call = new OkHttpClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Cancelled calls also arrive here and are ignored; other failures happen on an
                // OkHttp thread, so the toast is posted to the UI thread.
                if (call.isCanceled()) {
                    return;
                }
                mContext.runOnUiThread(() -> {
                    ToastUtils.showToast(mContext, "error:" + e.getMessage());
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                final byte[] bytes;
                // try-with-resources closes the response once the whole body has been read into
                // memory.
                try (Response r = response) {
                    bytes = r.body().bytes();
                } catch (IOException e) {
                    // A failed body read is only logged, and the view stays as it was.
                    LogUtils.logError("onResponse>>" + e.getMessage());
                    return;
                }

                mContext.runOnUiThread(() -> {
                    vb.pdfView.setVisibility(View.VISIBLE);
                    // The response body is read and closed in the callback, and its bytes are
                    // rendered on the UI thread inside this runnable.
                    vb.pdfView.fromStream(new ByteArrayInputStream(bytes))
                            .onError(error -> LogUtils.logError("onError>>" + error.getMessage()))
                            .onPageError((v, e) -> LogUtils.logError("onPageError>>" + e.getMessage()))
                            .onLoad(pages -> LogUtils.logError("nbPages>>" + pages))
                            .spacing(5)
                            .load();
                });
            }
        });
    }


    @Override
    public void initData() {

    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void initClick() {

    }
}
