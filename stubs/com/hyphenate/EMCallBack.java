// Stand-in for Easemob's EMCallBack (com.hyphenate); a plain stand-in.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);
}
