/*
 * Holds one question in full: the asker, the text with its image URLs, the teacher's answer with
 * the anwser and complete flags, view and like counts, and the follow-ups as QuestionReplays.
 * Almost every field is read-only; the only setter changes the viewer's like flag.
 */
package com.garrotec.lyjy.ui.main.answering.model;

import java.util.ArrayList;
import java.util.List;

/** A question with its images, the teacher's answer and the follow-up replies. */
public class QuestionDetailsBean {
    private String id;
    private String studentId;
    private String studentAccount;
    private String studentNickName;
    private String studentHeadImg;
    private String questionText;
    /**
     * Declared as an ArrayList, and getImgUrl returns this same object, so changes made through
     * the getter change the bean.
     */
    private ArrayList<String> imgUrl;
    private String questionAnwser;
    private boolean anwser;
    private boolean complete;
    private String teacherName;
    private String teacherImg;
    private int viewCount;
    /**
     * The like count has no setter, so it keeps its value when setLikeCount changes the flag.
     */
    private int likeCount;
    // whether this user likes the question
    private boolean isLikeCount;
    private String creationTime;
    private List<QuestionReplays> questionReplays;

    public String getId() {
        return id;
    }

    public String getStudentId() {
        return studentId;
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

    public String getQuestionText() {
        return questionText;
    }

    public ArrayList<String> getImgUrl() {
        return imgUrl;
    }

    public String getQuestionAnwser() {
        return questionAnwser;
    }

    public boolean isAnwser() {
        return anwser;
    }

    public boolean isComplete() {
        return complete;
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

    public int getLikeCount() {
        return likeCount;
    }

    public boolean isLikeCount() {
        return isLikeCount;
    }

    /**
     * Takes a boolean and sets only isLikeCount; the int likeCount is left as it was.
     */
    public void setLikeCount(boolean isLikeCount) {
        this.isLikeCount = isLikeCount;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public List<QuestionReplays> getQuestionReplays() {
        return questionReplays;
    }
}
