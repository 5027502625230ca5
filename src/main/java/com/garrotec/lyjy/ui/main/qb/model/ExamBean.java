/*
 * Holds one question with its text, choices, reference answer and analysis, plus the user's answer
 * state. Only userAnwser, isAnwsered, isWrong and isAddFavorites have setters, so answering or
 * favouriting changes these in place while the rest stays as loaded. A material question nests its
 * sub-questions in children, each a full ExamBean with the same fields.
 */
package com.garrotec.lyjy.ui.main.qb.model;

import java.io.Serializable;
import java.util.List;

/** A question of a paper with the user's answer; a material question holds its sub questions in children. */
public class ExamBean implements Serializable {
    private String questionId;
    private String parentId;
    private int type;
    private String typeName;
    private int score;
    // the question text and its choices, for the question view
    private String title;
    /**
     * ExamOption is Serializable, which lets this list travel with the question when it is
     * serialized.
     */
    private List<ExamOption> options;
    private String refrenceAnswer;
    private String analysis;
    /**
     * Changed through its setter as the user answers, together with isAnwsered and isWrong. The
     * flag getters are named isIsAnwsered, isIsWrong and isIsAddFavorites.
     */
    private String userAnwser;
    private boolean isAnwsered;
    private boolean isWrong;
    /**
     * The favourite mark has a setter, so the shown state can be changed without reloading the
     * question.
     */
    private boolean isAddFavorites;
    /**
     * Recursive: each child is an ExamBean and may hold children of its own. Serializing a
     * question therefore serializes the whole subtree. The list has no initializer and may be
     * null.
     */
    private List<ExamBean> children;

    public String getQuestionId() {
        return questionId;
    }

    public String getParentId() {
        return parentId;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getScore() {
        return score;
    }

    public String getTitle() {
        return title;
    }

    public List<ExamOption> getOptions() {
        return options;
    }

    public String getRefrenceAnswer() {
        return refrenceAnswer;
    }

    public String getAnalysis() {
        return analysis;
    }

    public String getUserAnwser() {
        return userAnwser;
    }

    public void setUserAnwser(String userAnwser) {
        this.userAnwser = userAnwser;
    }

    public boolean isIsAnwsered() {
        return isAnwsered;
    }

    public void setIsAnwsered(boolean isAnwsered) {
        this.isAnwsered = isAnwsered;
    }

    public boolean isIsWrong() {
        return isWrong;
    }

    public void setIsWrong(boolean isWrong) {
        this.isWrong = isWrong;
    }

    public boolean isIsAddFavorites() {
        return isAddFavorites;
    }

    public void setIsAddFavorites(boolean isAddFavorites) {
        this.isAddFavorites = isAddFavorites;
    }

    public List<ExamBean> getChildren() {
        return children;
    }
}
