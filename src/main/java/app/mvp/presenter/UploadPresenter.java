package app.mvp.presenter;

import android.util.Base64;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.common.model.UploadFileBean;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;

import app.api.repository.ApiClient;
import app.api.repository.ResponseTransformer;
import app.mvp.view.UploadView;

import base.BasePresenter;
import base.HttpObserver;

import io.reactivex.Observable;

/**
 * Uploads one local file and gives the screen its URL. type tells the backend what the file is
 * for (4 avatar, 7 question photo, 21 agreement signature).
 */
public class UploadPresenter extends BasePresenter<UploadView> {

    public void uploadFile(String path, int type) {
        // The file is read off the main thread, then sent as base64 in the JSON body.
        Observable.fromCallable(() -> body(path, type))
                .flatMap(map -> ApiClient.getInstance().getApiService().uploadFile(map))
                .compose(ResponseTransformer.transform(view))
                .subscribe(new HttpObserver<HttpResult<UploadFileBean>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<UploadFileBean> result) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.onUploadSuccess(result.result));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.onUploadError(code, msg));
                    }
                });
    }

    private static LinkedHashMap<String, Object> body(String path, int type) throws IOException {
        File file = new File(path);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // A plain stream read, as java.nio.file needs API 26 and the app starts at 21.
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        }
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("type", type);
        map.put("fileName", file.getName());
        map.put("content", Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
        return map;
    }
}
