/*
 * Describes a paper before it is opened: whether the user bought it, whether the user already has
 * answers on it, and, inside PaperBean, the score, duration and question totals plus the sections.
 * Each section holds its questions as ExamBean entries. Every field is read through getters only,
 * and the nested types follow the same pattern.
 */
package com.garrotec.lyjy.ui.main.qb.model;

import java.util.List;

/** A paper before it starts: its sections, totals and whether the user may take it. */
public class ExamInfoBean {
    private String id;
    private String parentId;
    private boolean buy;
    private boolean hasUserAnswer;
    /**
     * Read through isIsSetPaper.
     */
    private boolean isSetPaper;
    /**
     * Has no initializer, so it may be null.
     */
    private PaperBean paper;

    public String getId() {
        return id;
    }

    public String getParentId() {
        return parentId;
    }

    public boolean isBuy() {
        return buy;
    }

    public boolean isHasUserAnswer() {
        return hasUserAnswer;
    }

    public boolean isIsSetPaper() {
        return isSetPaper;
    }

    public PaperBean getPaper() {
        return paper;
    }

    public static class PaperBean {
        private int totalScore;
        // minutes
        private int totalDuration;
        private int totalCountWithChild;
        /**
         * Each section pairs a name and a questionType with its questions. The list may be null
         * because nothing initializes it.
         */
        private List<SectionsBean> sections;

        public int getTotalScore() {
            return totalScore;
        }

        public int getTotalDuration() {
            return totalDuration;
        }

        public int getTotalCountWithChild() {
            return totalCountWithChild;
        }

        public List<SectionsBean> getSections() {
            return sections;
        }

        public static class SectionsBean {
            private String name;
            private int questionType;
            /**
             * The same ExamBean type as an answer sheet's items, so each question here also
             * carries the answer-state fields and any children.
             */
            private List<ExamBean> detail;

            public String getName() {
                return name;
            }

            public int getQuestionType() {
                return questionType;
            }

            public List<ExamBean> getDetail() {
                return detail;
            }
        }
    }
}
