/*
 * Holds the report of a submitted paper: the score out of totalScore, time allowed and time used,
 * accuracy, rank, level texts and a suggestion. Fields are read through getters only.
 */
package com.garrotec.lyjy.ui.main.qb.model;

/** The score report of a submitted paper. */
public class ExamResultBean {
    private int score;
    private int totalScore;
    // minutes
    private int answerDuration;
    /**
     * Counted in seconds, against answerDuration in minutes. To compare them, multiply minutes by
     * 60: 120 minutes is 7200 seconds.
     */
    private int elapsedInSecond;
    /**
     * accuracyRate and defeatPercent are doubles; nothing in this class fixes their scale.
     */
    private double accuracyRate;
    private double defeatPercent;
    private int globalRanking;
    private String level;
    private String rightPercentLevel;
    private String suggest;

    public int getScore() {
        return score;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public int getAnswerDuration() {
        return answerDuration;
    }

    public int getElapsedInSecond() {
        return elapsedInSecond;
    }

    public double getAccuracyRate() {
        return accuracyRate;
    }

    public double getDefeatPercent() {
        return defeatPercent;
    }

    public int getGlobalRanking() {
        return globalRanking;
    }

    public String getLevel() {
        return level;
    }

    public String getRightPercentLevel() {
        return rightPercentLevel;
    }

    public String getSuggest() {
        return suggest;
    }
}
