package com.garrotec.lyjy.api;

import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * A failed backend call: either the server's own code and message (success=false) or a network,
 * HTTP or parse failure turned into a code and a message the screens can show.
 */
public class ApiException extends RuntimeException {
    public static final int NETWORK_ERROR = -1;
    public static final int PARSE_ERROR = -2;
    public static final int UNKNOWN_ERROR = -3;

    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Screens toast the message only when there is one to show.
     */
    public boolean shouldShowMessage() {
        return getMessage() != null && !getMessage().isEmpty();
    }

    /**
     * Turns whatever an observable failed with into an ApiException.
     */
    public static ApiException from(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof HttpException) {
            int status = ((HttpException) e).code();
            return new ApiException(status, "服务器异常(" + status + ")");
        }
        if (e instanceof JsonParseException) {
            return new ApiException(PARSE_ERROR, "数据解析错误");
        }
        if (e instanceof IOException) {
            return new ApiException(NETWORK_ERROR, "网络连接失败，请检查网络");
        }
        return new ApiException(UNKNOWN_ERROR, e.getMessage());
    }
}
