/*
 * Carries one group course for display: id, name, cover and price, all read-only through getters,
 * with cPrice returned by getcPrice.
 */
package com.garrotec.lyjy.ui.main.home.model;

public class GroupCourseBean {
    private String adminBaseResourceId;
    private String name;
    private String coverPic;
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

    public double getcPrice() {
        return cPrice;
    }
}
