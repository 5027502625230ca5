/*
 * Carries one owned resource's id, name, cover, creation time and price, all read through getters;
 * the price comes from getcPrice and reads 0.0 when never set.
 */
package com.garrotec.lyjy.ui.main.mine.model;

/** A resource the user has (bought or studied). */
public class StudentResourceBean {
    private String adminBaseResourceId;
    private String name;
    private String coverPic;
    private String creationTime;
    private double cPrice;

    public String getAdminBaseResourceId() {
        return adminBaseResourceId;
    }

    public String getName() {
        return name;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public double getcPrice() {
        return cPrice;
    }
}
