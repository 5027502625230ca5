package com.garrotec.lyjy.im.model;

/** The chat account and token of the user. */
public class ImTokenBean {
    private String userName;
    private String token;

    public String getUserName() {
        return userName;
    }

    public String getToken() {
        return token;
    }
}
