/*
 * Holds one chat message as the chat room carries it: the message id, the target room and the
 * tenant, the sender's id, name and role, integer type codes for the message and its content, the
 * content and an extra string, the send time and an extra body. The class has only plain getters
 * and setters, with no checks and no shared logic.
 */
package com.garrotec.lyjy.im.model;

/** A chat message as it travels in the chat room: who sent it, to which room, and its content. */
public class MsgBody {
    /**
     * Like every String field here, it stays null until set.
     */
    private String msgId;
    private String targetId;
    private String tenantId;
    private String userId;
    private String userName;
    /**
     * Integer code of the sender's role, 0 until set, as for every int field here.
     */
    private int userRole;
    private int msgType;
    // 1 text
    private int contentType;
    private String content;
    /**
     * Read-only through this class, since it has a getter but no setter.
     */
    private String contentExtra;
    /**
     * Defaults to 0 until setSendTime is called.
     */
    private long sendTime;
    /**
     * Null until setExtra is called, so readers of getExtra must allow for null.
     */
    private MsgExtraBody extra;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getUserRole() {
        return userRole;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentExtra() {
        return contentExtra;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public MsgExtraBody getExtra() {
        return extra;
    }

    public void setExtra(MsgExtraBody extra) {
        this.extra = extra;
    }
}
