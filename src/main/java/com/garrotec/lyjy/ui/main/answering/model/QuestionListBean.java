/*
 * Wraps one page of asked questions as a list of Items; getItems returns the stored list itself,
 * which is null if the field was never filled.
 */
package com.garrotec.lyjy.ui.main.answering.model;

import java.util.List;

/** A page of questions asked. */
public class QuestionListBean {
    private List<Items> items;

    public List<Items> getItems() {
        return items;
    }

    /**
     * A question as listed: a trimmed QuestionDetailsBean without asker, images, likes or
     * follow-ups, keeping the text, the answer with its anwser flag, the teacher, the view count
     * and the creation time.
     */
    public static class Items {
        private String id;
        private String questionText;
        private String questionAnwser;
        private boolean anwser;
        private String teacherName;
        private String teacherImg;
        private int viewCount;
        private String creationTime;

        public String getId() {
            return id;
        }

        public String getQuestionText() {
            return questionText;
        }

        public String getQuestionAnwser() {
            return questionAnwser;
        }

        public boolean isAnwser() {
            return anwser;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getTeacherImg() {
            return teacherImg;
        }

        public int getViewCount() {
            return viewCount;
        }

        public String getCreationTime() {
            return creationTime;
        }
    }
}
