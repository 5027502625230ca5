/*
 * Holds one collected resource's id, name, cover and price for display; getters only, with the
 * price read through getcPrice.
 */
package com.garrotec.lyjy.ui.main.mine.model;

/** A resource the user collected. */
public class MineCollectBean {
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
