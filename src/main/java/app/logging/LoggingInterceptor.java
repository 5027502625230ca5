/*
 * Logs each OkHttp call that passes through it, except calls whose URL contains "upload" in any
 * letter case. It times the call, then logs the URL, the path relative to ApiConfig.BASE_URL, the
 * method and the duration. For POST and PUT it also logs the request parameters, and for every
 * call it logs the headers. The response text comes last. The response is read through a copy, so
 * the caller still gets an unread body, and long response text is logged in slices.
 */
package app.logging;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import app.util.LogUtils;
import app.util.TextUtil;

import com.garrotec.lyjy.api.ApiConfig;

public class LoggingInterceptor implements Interceptor {

    private static final int MAX_LOG_LENGTH = 4000;

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl httpUrl = request.url();

        // Upload calls skip timing and logging entirely, so their bodies are never read into the
        // log.
        if (httpUrl.toString().toLowerCase().contains("upload")) {
            return chain.proceed(request);
        }

        // The two timestamps bracket only chain.proceed. Their difference divided by 1e6 is shown
        // in milliseconds with one decimal, so 12,345,678 ns prints as 12.3ms.
        long t1 = System.nanoTime();

        Response response = chain.proceed(request);

        long t2 = System.nanoTime();

        // peekBody copies at most 1 MiB of the body without consuming it, so the returned response
        // can still be read by the caller. Longer bodies appear cut short in the log.
        ResponseBody responseBody = response.peekBody(1024 * 1024);

        // The base URL and the query string are removed, so BASE_URL + "user/info?id=1" is logged
        // as "user/info".
        String api = httpUrl.toString().replace(ApiConfig.BASE_URL, "");
        if (api.contains("?")) {
            api = api.substring(0, api.indexOf("?"));
        }

        String rbString = responseBody.string();

        if (request.method().equals("POST") || request.method().equals("PUT")) {
            if (api.contains("UpLoad")) {
                LogUtils.logVerbose(String.format("%s%n%s%n%s%n%s%n%s%n", "请求URL>>" + httpUrl, "API>>" + api, "请求方法>>" + request.method(),
                        "请求参数>>" + request.body().toString(), "请求耗时>>" + String.format("%.1f", (t2 - t1) / 1e6d) + "ms"));
            } else {
                LogUtils.logVerbose(String.format("%s%n%s%n%s%n%s%n%s%n", "请求URL>>" + httpUrl, "API>>" + api, "请求方法>>" + request.method(),
                        "请求参数>>" + decodeForLog(TextUtil.bodyToString(request.body())), "请求耗时>>" + String.format("%.1f", (t2 - t1) / 1e6d) + "ms"));
            }
        } else {
            LogUtils.logVerbose(String.format("%s%n%s%n%s%n%s%n", "请求URL>>" + httpUrl, "API>>" + api, "请求方法>>" + request.method(),
                    "请求耗时>>" + String.format("%.1f", (t2 - t1) / 1e6d) + "ms"));
        }

        LogUtils.logVerbose(String.format("%s%n", "Header>>" + JsonUtil.formatHeaders(request.headers())));
        // Writing the body into a Buffer can throw. The exception is only printed, so a logging
        // problem does not stop the response from being returned.
        try {
            if (request.method().equals("POST")) {
                if (request.body() != null) {
                    Buffer buffer = new Buffer();
                    request.body().writeTo(buffer);
                    LogUtils.logVerbose(String.format("%s%n", "请求参数>>" + buffer.readString(StandardCharsets.UTF_8)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Response text is logged in slices of MAX_LOG_LENGTH characters. For 9,000 characters,
        // times is 2 and the slices are 0–4000, 4000–8000 and 8000 to the end.
        if (rbString.length() > MAX_LOG_LENGTH) {
            int times = rbString.length() / MAX_LOG_LENGTH;
            for (int i = 0; i <= times; i++) {
                int start = i * MAX_LOG_LENGTH;
                int end = (i + 1) * MAX_LOG_LENGTH;
                if (end >= rbString.length()) {
                    LogUtils.logFlush(String.format("%s%n%s%n%s%n", "请求结果>>>" + rbString.substring(start), " ", " "));
                } else {
                    LogUtils.logFlush(String.format("%s%n%s%n%s%n", "请求结果>>>" + rbString.substring(start, end), " ", " "));
                }
            }

        } else {
            LogUtils.logFlush(String.format("%s%n%s%n%s%n", "请求结果>>>" + rbString, " ", ""));
        }
        return response;
    }

    /**
     * Returns the text URL-decoded as UTF-8. If the text holds a malformed percent escape,
     * URLDecoder throws IllegalArgumentException and the text is returned unchanged.
     */
    private static String decodeForLog(String text) throws IOException {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (IllegalArgumentException e) {
            return text;
        }
    }

}
