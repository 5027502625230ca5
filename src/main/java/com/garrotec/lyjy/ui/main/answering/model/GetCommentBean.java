/*
 * Holds one answer to a question: who wrote it (account, nickname, avatar), the text, a count and
 * the creation time, all read-only through getters. GetListBean.Items extends it without adding
 * anything, so pages of answers reuse these same getters.
 */
package com.garrotec.lyjy.ui.main.answering.model;

/** An answer to a question. */
public class GetCommentBean {
    private String id;
    private String studentAccount;
    private String studentNickName;
    private String studentHeadImg;
    private String commentText;
    private int commentCount;
    private String creationTime;

    public String getId() {
        return id;
    }

    public String getStudentAccount() {
        return studentAccount;
    }

    public String getStudentNickName() {
        return studentNickName;
    }

    public String getStudentHeadImg() {
        return studentHeadImg;
    }

    public String getCommentText() {
        return commentText;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getCreationTime() {
        return creationTime;
    }
}
