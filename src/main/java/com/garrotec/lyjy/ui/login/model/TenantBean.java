package com.garrotec.lyjy.ui.login.model;

/** The logged-in user at the chosen organisation. */
public class TenantBean {
    private String id;
    private String account;
    private String nickName;
    private String headImg;
    // read by UserSession from the bean's JSON, not through getters
    private String tenantId;
    private String accessToken;

    public String getId() {
        return id;
    }

    public String getAccount() {
        return account;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }
}
