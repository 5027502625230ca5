// Stand-in for Easemob's EMMessageListener (com.hyphenate); a plain stand-in.
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);
}
