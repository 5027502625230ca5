// Stand-in for Easemob's EMChatManager (com.hyphenate.chat); a plain stand-in: the cloud can't be reached, so conversations are kept in memory and sent messages are delivered here.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {

    private final EMClient client;
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();
    // Messages of each conversation (user, group or room id), oldest first.
    private final Map<String, List<EMMessage>> conversations = new HashMap<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /**
     * Stores the message, reports success to its status callback and then hands it to the
     * message listeners, all later on the main thread.
     */
    public void sendMessage(EMMessage message) {
        client.post(() -> {
            if (!client.isConnected()) {
                if (message.messageStatusCallback != null) {
                    message.messageStatusCallback.onError(EMClient.USER_NOT_LOGIN, "User is not logged in");
                }
                return;
            }
            synchronized (conversations) {
                List<EMMessage> list = conversations.get(message.to);
                if (list == null) {
                    list = new ArrayList<>();
                    conversations.put(message.to, list);
                }
                list.add(message);
            }
            if (message.messageStatusCallback != null) {
                message.messageStatusCallback.onSuccess();
            }
            List<EMMessage> delivered = Collections.singletonList(message);
            for (EMMessageListener listener : listeners) {
                listener.onMessageReceived(new ArrayList<>(delivered));
            }
        });
    }

    /**
     * Gives up to pageSize of the newest messages older than startMsgId (all when it is empty),
     * oldest first.
     */
    public void asyncFetchHistoryMessage(String conversationId, EMConversation.EMConversationType type,
                                         int pageSize, String startMsgId,
                                         EMValueCallBack<EMCursorResult<EMMessage>> callback) {
        client.post(() -> {
            if (!client.isConnected()) {
                callback.onError(EMClient.USER_NOT_LOGIN, "User is not logged in");
                return;
            }
            List<EMMessage> page = new ArrayList<>();
            synchronized (conversations) {
                List<EMMessage> list = conversations.get(conversationId);
                if (list != null) {
                    int end = list.size();
                    if (startMsgId != null && !startMsgId.isEmpty()) {
                        end = 0;
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).msgId.equals(startMsgId)) {
                                end = i;
                                break;
                            }
                        }
                    }
                    page.addAll(list.subList(Math.max(0, end - Math.max(0, pageSize)), end));
                }
            }
            callback.onSuccess(new EMCursorResult<>(page));
        });
    }
}
