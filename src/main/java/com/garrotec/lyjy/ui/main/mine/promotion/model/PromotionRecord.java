/*
 * Holds one commission entry: the course name, the buyer, the prize text, the time, and two flags.
 */
package com.garrotec.lyjy.ui.main.mine.promotion.model;

/** A commission the promoter earned. */
public class PromotionRecord {
    /**
     * PromoteOrderActivity's search matches only this field and skips records where it is null.
     */
    private String name;
    private String subscriber;
    private String prize;
    private String time;
    /**
     * direct and credited are separate booleans and can be combined freely.
     */
    private boolean direct;
    private boolean credited;

    public String getName() {
        return name;
    }

    public String getSubscriber() {
        return subscriber;
    }

    public String getPrize() {
        return prize;
    }

    public String getTime() {
        return time;
    }

    public boolean isDirect() {
        return direct;
    }

    public boolean isCredited() {
        return credited;
    }
}
