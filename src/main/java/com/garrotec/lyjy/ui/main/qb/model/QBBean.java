/*
 * Holds one node of the question-bank tree with its ids, name and time allowed. It nests more
 * QBBean nodes through chapters, children and nodes. QBChapterActivity loads a list of these and
 * sets select on the first node after each successful load, so that node starts open.
 */
package com.garrotec.lyjy.ui.main.qb.model;

import java.util.List;

/** A node of the question bank: a paper, chapter or section, with its children. */
public class QBBean {
    private String examId;
    private String childExamId;
    private String adminBaseResourceId;
    private String subjectId;
    private String name;
    private String categoryName;
    // minutes
    private int answerDuration;
    /**
     * This is list state, not loaded content. It has a setter so the list can open or close a
     * node.
     */
    private boolean select;
    /**
     * None of the three child lists has an initializer, so any of them may be null.
     */
    private List<QBBean> chapters;
    private List<QBBean> children;
    private List<QBBean> nodes;

    public String getExamId() {
        return examId;
    }

    public String getChildExamId() {
        return childExamId;
    }

    /**
     * childExamId, subjectId, name and select have setters and can change after loading. The other
     * ids cannot.
     */
    public void setChildExamId(String childExamId) {
        this.childExamId = childExamId;
    }

    public String getAdminBaseResourceId() {
        return adminBaseResourceId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getAnswerDuration() {
        return answerDuration;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<QBBean> getChapters() {
        return chapters;
    }

    public List<QBBean> getChildren() {
        return children;
    }

    public List<QBBean> getNodes() {
        return nodes;
    }
}
