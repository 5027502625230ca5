/*
 * One answered-paper record: ids, names, a start time kept as a string, and two counts, exposed
 * through getters only.
 */
package com.garrotec.lyjy.ui.main.qb.model;

/** A paper the user answered. */
public class QBRecordBean {
    private String examId;
    private String examName;
    private String subjectId;
    private String paperTypeName;
    private String startTime;
    /**
     * Both counts are plain ints that stay 0 when absent. An integer ratio such as anwserCount /
     * totalCount throws ArithmeticException when totalCount is 0.
     */
    private int anwserCount;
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

    public String getStartTime() {
        return startTime;
    }

    public int getAnwserCount() {
        return anwserCount;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
