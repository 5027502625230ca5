/*
 * Holds the promoter's name, avatar, level, earnings and three counts, all read through getters
 * only.
 */
package com.garrotec.lyjy.ui.main.mine.promotion.model;

/** The promoter's figures. */
public class PromoterInfoBean {
    private String nickName;
    private String coverPic;
    private int level;
    /**
     * Kept as text, not a number, so it must be parsed before any arithmetic.
     */
    private String totalAmount;
    private int customerCount;
    private int teamCount;
    private int orderCount;

    public String getNickName() {
        return nickName;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public int getLevel() {
        return level;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public int getCustomerCount() {
        return customerCount;
    }

    public int getTeamCount() {
        return teamCount;
    }

    public int getOrderCount() {
        return orderCount;
    }
}
