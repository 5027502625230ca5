/*
 * Holds a question bank's overall total, answered count and a double rate. For each paper type
 * (chapter, simulation, real exam, secret exam, day, knowledge point) it pairs an answered figure
 * with a total. All fields are read through getters only, and any value the data leaves out stays
 * 0 or 0.0.
 */
package com.garrotec.lyjy.ui.main.qb.model;

/** The user's answer counts in a question bank, per paper type. */
public class QbPageBean {
    private int totalCount;
    private int answeredCount;
    /**
     * The only non-integer field; its scale is not fixed by this class.
     */
    private double aorrectRate;
    private int chapterAnswered;
    /**
     * Each answered field pairs with the count after it, e.g. chapterAnswered with
     * chapterSectionCount. Three of ten gives 0.3, and a count of 0 must be checked before
     * dividing.
     */
    private int chapterSectionCount;
    private int simulationAnswered;
    private int simulationCount;
    private int realExamAnswered;
    private int realExamCount;
    private int secretExamAnswerd;
    private int secretExamCount;
    private int dayAnswered;
    private int dayExamCount;
    private int knowledgePointAnswerd;
    private int knowledgePointCount;

    public int getTotalCount() {
        return totalCount;
    }

    public int getAnsweredCount() {
        return answeredCount;
    }

    public double getAorrectRate() {
        return aorrectRate;
    }

    public int getChapterAnswered() {
        return chapterAnswered;
    }

    public int getChapterSectionCount() {
        return chapterSectionCount;
    }

    public int getSimulationAnswered() {
        return simulationAnswered;
    }

    public int getSimulationCount() {
        return simulationCount;
    }

    public int getRealExamAnswered() {
        return realExamAnswered;
    }

    public int getRealExamCount() {
        return realExamCount;
    }

    public int getSecretExamAnswerd() {
        return secretExamAnswerd;
    }

    public int getSecretExamCount() {
        return secretExamCount;
    }

    public int getDayAnswered() {
        return dayAnswered;
    }

    public int getDayExamCount() {
        return dayExamCount;
    }

    public int getKnowledgePointAnswerd() {
        return knowledgePointAnswerd;
    }

    public int getKnowledgePointCount() {
        return knowledgePointCount;
    }
}
