package com.garrotec.lyjy.ui.main.qb.model;

import java.util.List;

/** The collected or wrong questions of one category, as papers or category nodes. */
public class QBCollectBean {
    private String id;
    private List<QBBean> exams;
    private List<QBBean> setPaperCategoryNodes;

    public String getId() {
        return id;
    }

    public List<QBBean> getExams() {
        return exams;
    }

    public List<QBBean> getSetPaperCategoryNodes() {
        return setPaperCategoryNodes;
    }
}
