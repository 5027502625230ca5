// Stand-in for okhttputils' com.zhy.http.okhttp.callback.Callback: the steps of one request, T being its result.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class Callback<T> {

    /** On the main thread, before the request is sent. */
    public void onBefore(Request request, int id) {
    }

    /** On the main thread; progress is the fraction done, total the length in bytes. */
    public void inProgress(float progress, long total, int id) {
    }

    /** On the request's thread: whether the response counts as a success. */
    public boolean validateReponse(Response response, int id) {
        return response.isSuccessful();
    }

    /** On the request's thread: turns the response into the result. */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
