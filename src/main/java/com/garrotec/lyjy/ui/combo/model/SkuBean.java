package com.garrotec.lyjy.ui.combo.model;

import java.io.Serializable;

/** A subject of a combo that can be bought on its own, with its price. */
public class SkuBean implements Serializable {
    private String subjectName;
    private double cPrice;

    public String getSubjectName() {
        return subjectName;
    }

    public double getCPrice() {
        return cPrice;
    }
}
