/*
 * Holds the paper the user answered last and the answered, right and total question counts.
 */
package com.garrotec.lyjy.ui.main.qb.model;

/** The paper the user answered last, and how far. */
public class LastExamLogInfo {
    private String examId;
    private String examName;
    private String subjectId;
    private String paperTypeName;
    /**
     * All three counts are int. Integer division gives 12 / 40 = 0, so divide as double to get
     * 0.3.
     */
    private int anwserCount;
    private int rightCount;
    private int totalCount;

    public String getExamId() {
        return examId;
    }

    public String getExamName() {
        return examName;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getPaperTypeName() {
        return paperTypeName;
    }

    public int getAnwserCount() {
        return anwserCount;
    }

    public int getRightCount() {
        return rightCount;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
