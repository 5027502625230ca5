package com.garrotec.lyjy.ui.common.model;

/** Where an exam of a class lives: its category, paper type and exam. */
public class ExamPathBean {
    private String categoryId;
    private String paperTypeId;
    private String examId;

    public String getCategoryId() {
        return categoryId;
    }

    public String getPaperTypeId() {
        return paperTypeId;
    }

    public String getExamId() {
        return examId;
    }
}
