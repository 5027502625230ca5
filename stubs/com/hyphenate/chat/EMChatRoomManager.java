// Stand-in for Easemob's EMChatRoomManager (com.hyphenate.chat); a plain stand-in: room membership kept in memory.
package com.hyphenate.chat;

import com.hyphenate.EMValueCallBack;

import java.util.HashSet;
import java.util.Set;

public class EMChatRoomManager {

    private final EMClient client;
    private final Set<String> joinedRooms = new HashSet<>();

    EMChatRoomManager(EMClient client) {
        this.client = client;
    }

    /**
     * Answers later on the main thread, as the cloud would.
     */
    public void joinChatRoom(String roomId, EMValueCallBack<EMChatRoom> callback) {
        client.post(() -> {
            if (!client.isConnected()) {
                callback.onError(EMClient.USER_NOT_LOGIN, "User is not logged in");
            } else if (roomId == null || roomId.isEmpty()) {
                callback.onError(EMClient.INVALID_PARAM, "Chat room id is empty");
            } else {
                joinedRooms.add(roomId);
                callback.onSuccess(new EMChatRoom(roomId));
            }
        });
    }

    public void leaveChatRoom(String roomId) {
        joinedRooms.remove(roomId);
    }

    void leaveAll() {
        joinedRooms.clear();
    }
}
