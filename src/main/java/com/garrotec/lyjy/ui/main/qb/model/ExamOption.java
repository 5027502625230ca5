/*
 * Holds a choice's letter and text. It is Serializable because ExamBean, itself Serializable,
 * keeps a list of these.
 */
package com.garrotec.lyjy.ui.main.qb.model;

import java.io.Serializable;

/** A choice of a question. */
public class ExamOption implements Serializable {
    private String letter;
    private String text;

    public String getLetter() {
        return letter;
    }

    public String getText() {
        return text;
    }
}
