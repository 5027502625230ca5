package app.chat;

import android.text.TextUtils;

import com.garrotec.lyjy.im.model.MsgBody;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.List;

import app.util.UserSession;

/**
 * Passes received chat messages on to ImManager, which posts each as CHAT_NEW_MESSAGE. The
 * current user's own messages are left out: sendMessage has already posted them once sent.
 */
public class ChatMessageListener implements EMMessageListener {

    public ImManager imManager;

    public ChatMessageListener(ImManager imManager) {
        this.imManager = imManager;
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        String userId = UserSession.getUserId();
        List<EMMessage> others = new ArrayList<>();
        for (EMMessage message : messages) {
            MsgBody body = imManager.parseMessage(message);
            // An unreadable message goes on too; ImManager drops it.
            if (body == null || TextUtils.isEmpty(userId) || !userId.equals(body.getUserId())) {
                others.add(message);
            }
        }
        if (!others.isEmpty()) {
            imManager.notifyNewMessages(others);
        }
    }
}
