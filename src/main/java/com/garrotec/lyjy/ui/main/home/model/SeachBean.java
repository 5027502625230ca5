/*
 * Holds one search hit's id, name, cover and a numeric resource type, all read through getters.
 */
package com.garrotec.lyjy.ui.main.home.model;

/** A search hit of any resource type. */
public class SeachBean {
    private String adminBaseResourceId;
    private String name;
    private String coverPic;
    /**
     * An int, so it reads 0 when never set.
     */
    private int resourceTypeEnum;

    public String getAdminBaseResourceId() {
        return adminBaseResourceId;
    }

    public String getName() {
        return name;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public int getResourceTypeEnum() {
        return resourceTypeEnum;
    }
}
