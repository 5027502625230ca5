/*
 * Wraps one page of replies under an answer as a list of Items. With no setter or initialiser,
 * items stays null until something fills the field, and getItems hands back that same list object
 * rather than a copy.
 */
package com.garrotec.lyjy.ui.main.answering.model;

import java.util.List;

/** A page of replies to an answer. */
public class GetDetailListBean {
    private List<Items> items;

    public List<Items> getItems() {
        return items;
    }

    /**
     * A single reply, read-only like the page that holds it.
     */
    public static class Items {
        private String id;
        private String studentAccount;
        private String studentNickName;
        private String studentHeadImg;
        /**
         * toStudentAccount and toStudentNickName name the student being replied to, kept next to
         * the replier's own account and nickname above.
         */
        private String toStudentAccount;
        private String toStudentNickName;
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

        public String getToStudentAccount() {
            return toStudentAccount;
        }

        public String getToStudentNickName() {
            return toStudentNickName;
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
}
