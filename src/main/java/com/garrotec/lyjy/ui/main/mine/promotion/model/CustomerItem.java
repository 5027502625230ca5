package com.garrotec.lyjy.ui.main.mine.promotion.model;

/** A customer of the promoter; days is -1 when the customer cannot be taken over. */
public class CustomerItem {
    private String name;
    private String avatar;
    private String validity;
    private int days;

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getValidity() {
        return validity;
    }

    public int getDays() {
        return days;
    }
}
