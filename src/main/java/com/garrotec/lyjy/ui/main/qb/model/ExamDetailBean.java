/*
 * Holds one answer sheet: its log and paper ids, the paper name, the time allowed and the time
 * used, whether it was submitted, and the questions as ExamBean items.
 */
package com.garrotec.lyjy.ui.main.qb.model;

import java.util.List;

/** An answer sheet of a paper: its questions and how far the user got. */
public class ExamDetailBean {
    private String anwserLogId;
    private String paperId;
    private String examinationName;
    // minutes
    private int answerDuration;
    /**
     * Counted in seconds, while answerDuration is in minutes. A 90-minute paper is 5400 seconds,
     * so after 1200 elapsed seconds 4200 remain.
     */
    private int elapsedInSecond;
    /**
     * The only field with a setter, so it can be marked submitted in place.
     */
    private boolean isSubmit;
    /**
     * Has no initializer and may be null.
     */
    private List<ExamBean> items;

    public String getAnwserLogId() {
        return anwserLogId;
    }

    public String getPaperId() {
        return paperId;
    }

    public String getExaminationName() {
        return examinationName;
    }

    public int getAnswerDuration() {
        return answerDuration;
    }

    public int getElapsedInSecond() {
        return elapsedInSecond;
    }

    public boolean isIsSubmit() {
        return isSubmit;
    }

    public void setIsSubmit(boolean isSubmit) {
        this.isSubmit = isSubmit;
    }

    public List<ExamBean> getItems() {
        return items;
    }
}
