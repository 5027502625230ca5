/*
 * Holds one subject's ids, name and cover, plus read-only flags: hot, bought, and whether it has
 * exams, questions, study data and info. There are no setters, so every value stays as it was
 * parsed.
 */
package com.garrotec.lyjy.ui.common.model;

/** A subject (exam category) of the two-level subject tree; parentId is all zeros at the top level. */
public class Subject {
    private String id;
    /**
     * A subject's parentId equals the id of the subject above it; matching the two places each
     * subject in the tree.
     */
    private String parentId;
    private String name;
    private String coverPic;
    private boolean hot;
    private boolean buy;
    private boolean hasExam;
    private boolean hasQuestion;
    private boolean hasData;
    private boolean hasInfo;

    public String getId() {
        return id;
    }

    public String getParentId() {
        return parentId;
    }

    public String getName() {
        return name;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public boolean isHot() {
        return hot;
    }

    public boolean isBuy() {
        return buy;
    }

    public boolean isHasExam() {
        return hasExam;
    }

    public boolean isHasQuestion() {
        return hasQuestion;
    }

    public boolean isHasData() {
        return hasData;
    }

    public boolean isHasInfo() {
        return hasInfo;
    }
}
