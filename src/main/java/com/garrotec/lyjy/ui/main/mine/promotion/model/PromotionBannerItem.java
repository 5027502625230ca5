/*
 * Holds one banner line's name, avatar and prize text, read through getters only.
 */
package com.garrotec.lyjy.ui.main.mine.promotion.model;

/** A line of the scrolling earnings banner. */
public class PromotionBannerItem {
    private String name;
    private String avatar;
    /**
     * The prize is text and is shown as received.
     */
    private String prize;

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPrize() {
        return prize;
    }
}
