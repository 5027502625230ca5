// Stand-in for Easemob's EMConnectionListener (com.hyphenate); a plain stand-in.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int errorCode);
}
