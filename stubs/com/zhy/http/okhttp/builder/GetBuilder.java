// Stand-in for okhttputils' com.zhy.http.okhttp.builder.GetBuilder: collects a GET request's url and headers.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.Request;

public class GetBuilder {

    private final Request.Builder request = new Request.Builder().get();

    public GetBuilder url(String url) {
        request.url(url);
        return this;
    }

    public GetBuilder addHeader(String name, String value) {
        // OkHttp rejects a null value; the app passes null for a missing token or id.
        request.addHeader(name, value == null ? "" : value);
        return this;
    }

    public RequestCall build() {
        return new RequestCall(request.build());
    }
}
