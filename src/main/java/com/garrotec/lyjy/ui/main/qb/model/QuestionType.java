package com.garrotec.lyjy.ui.main.qb.model;

/** How a question is shown and answered. */
public enum QuestionType {
    SINGLE, MULTI, JUDGE, FILL_BLANK, QUESTION_ANSWER
}
