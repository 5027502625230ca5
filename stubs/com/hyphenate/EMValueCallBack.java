// Stand-in for Easemob's EMValueCallBack (com.hyphenate); a plain stand-in.
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int code, String error);
}
