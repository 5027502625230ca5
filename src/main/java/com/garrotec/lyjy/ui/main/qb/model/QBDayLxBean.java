/*
 * Holds the list of daily practice entries. Each entry carries a child exam id, a name and an
 * enable-from date, all kept as strings. The class has getters but no setters.
 */
package com.garrotec.lyjy.ui.main.qb.model;

import java.util.List;

/** The daily practice papers, each enabled from a date. */
public class QBDayLxBean {
    private List<ExamSetPaperCategoryDtoBean> examSetPaperCategoryDto;

    public List<ExamSetPaperCategoryDtoBean> getExamSetPaperCategoryDto() {
        return examSetPaperCategoryDto;
    }

    public static class ExamSetPaperCategoryDtoBean {
        private String childExamId;
        private String name;
        /**
         * Kept as the raw string. Nothing here parses or compares it, so any date handling happens
         * wherever it is read.
         */
        private String enableFromDate;

        public String getChildExamId() {
            return childExamId;
        }

        public String getName() {
            return name;
        }

        public String getEnableFromDate() {
            return enableFromDate;
        }
    }
}
