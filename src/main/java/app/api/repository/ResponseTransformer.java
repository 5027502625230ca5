package app.api.repository;

import com.garrotec.lyjy.api.ApiException;
import com.garrotec.lyjy.api.HttpResult;
import com.google.gson.Gson;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import app.mvp.base.BaseView;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * What every backend call goes through: the request runs on the io scheduler, the answer arrives
 * on the main thread, and an HttpResult with success=false becomes an ApiException carrying the
 * server's code and message. Repositories extend it for sign and toRequestBody.
 */
public class ResponseTransformer {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    public static <T> ObservableTransformer<T, T> transform() {
        return upstream -> upstream
                .map(ResponseTransformer::check)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * As transform(), and a failure also takes down the view's loading dialog.
     */
    public static <T> ObservableTransformer<T, T> transform(BaseView view) {
        return upstream -> upstream
                .compose(ResponseTransformer.<T>transform())
                .doOnError(e -> {
                    if (view != null) {
                        view.dismissLoading();
                    }
                });
    }

    public static <T> ObservableTransformer<T, T> transformWithView(BaseView view) {
        return transform(view);
    }

    /**
     * Only the threading, for values that are not a backend answer.
     */
    public static <T> ObservableTransformer<T, T> transformer() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static <T> T check(T value) {
        if (value instanceof HttpResult && !((HttpResult) value).success) {
            HttpResult result = (HttpResult) value;
            throw new ApiException(result.code, result.message);
        }
        return value;
    }

    /**
     * Adds a timestamp and a sign: the MD5 of the parameters sorted by key, as "k=v&" pairs.
     */
    public static Map<String, Object> sign(Map<String, Object> params) {
        LinkedHashMap<String, Object> signed = new LinkedHashMap<>(params);
        signed.put("timestamp", String.valueOf(System.currentTimeMillis()));
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Object> entry : new TreeMap<>(signed).entrySet()) {
            text.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        signed.put("sign", md5(text.toString()));
        return signed;
    }

    /**
     * The map as a JSON request body, keys as the caller wrote them.
     */
    public static RequestBody toRequestBody(Map<String, Object> params) {
        return RequestBody.create(JSON, GSON.toJson(params));
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
