// Stand-in for Easemob's EMChatRoom (com.hyphenate.chat); a plain stand-in.
package com.hyphenate.chat;

public class EMChatRoom {

    // The app only needs to know the join worked; the id says which room it was.
    private final String id;

    EMChatRoom(String id) {
        this.id = id;
    }
}
