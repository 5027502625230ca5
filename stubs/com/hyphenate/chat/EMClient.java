// Stand-in for Easemob's EMClient (com.hyphenate.chat); a plain stand-in: its cloud can't be reached, so logging in with a token connects this process to the in-memory chat.
package com.hyphenate.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {

    static final int INVALID_PARAM = 1;
    static final int USER_NOT_LOGIN = 201;

    private static final EMClient INSTANCE = new EMClient();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMChatRoomManager chatRoomManager = new EMChatRoomManager(this);
    private volatile boolean connected;
    private volatile String currentUser = "";

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /**
     * With no cloud to reach there is nothing to set up; logging in is always explicit here.
     */
    public void init(Context context, EMOptions options) {
    }

    /**
     * Answers later on the main thread, as the cloud would; listeners added right after the call
     * still hear onConnected.
     */
    public void loginWithToken(String username, String token, EMCallBack callback) {
        post(() -> {
            if (username == null || username.isEmpty() || token == null || token.isEmpty()) {
                callback.onError(INVALID_PARAM, "Username or token is empty");
                return;
            }
            currentUser = username;
            connected = true;
            callback.onSuccess();
            for (EMConnectionListener listener : connectionListeners) {
                listener.onConnected();
            }
        });
    }

    /**
     * Leaves every room; a logout is not reported as a disconnection.
     */
    public void logout(boolean unbindToken, EMCallBack callback) {
        post(() -> {
            connected = false;
            currentUser = "";
            chatRoomManager.leaveAll();
            callback.onSuccess();
        });
    }

    public boolean isConnected() {
        return connected;
    }

    String getCurrentUser() {
        return currentUser;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (!connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatRoomManager;
    }

    void post(Runnable task) {
        handler.post(task);
    }
}
