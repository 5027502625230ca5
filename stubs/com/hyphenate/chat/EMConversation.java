// Stand-in for Easemob's EMConversation (com.hyphenate.chat); a plain stand-in: only its type enum is used.
package com.hyphenate.chat;

public class EMConversation {

    public enum EMConversationType {
        Chat, GroupChat, ChatRoom
    }
}
