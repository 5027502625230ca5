package com.garrotec.lyjy.ui.common.model;

/** Where to play a live lesson and its chat room. */
public class LiveUrlBean {
    private String url;
    private String chatRoomId;
    private boolean isLive;

    public String getUrl() {
        return url;
    }

    public String getChatRoomId() {
        return chatRoomId;
    }

    public boolean getIsLive() {
        return isLive;
    }
}
