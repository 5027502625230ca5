/*
 * Describes one held coupon: its text, kind, amount, discount, threshold, validity window and the
 * expired and used flags, all read-only.
 */
package com.garrotec.lyjy.ui.main.mine.model;

/** A coupon the user holds. */
public class MyCouponBean {
    private String detail;
    // 0 an amount off, 1 a discount
    private int couponType;
    private double amount;
    private double discount;
    private double threshold;
    private String beginTime;
    private String endTime;
    /**
     * expire and used are separate flags and may both be set; the bean does not reconcile them
     * with beginTime or endTime.
     */
    private boolean expire;
    private boolean used;

    public String getDetail() {
        return detail;
    }

    public int getCouponType() {
        return couponType;
    }

    public double getAmount() {
        return amount;
    }

    public double getDiscount() {
        return discount;
    }

    public double getThreshold() {
        return threshold;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public boolean isExpire() {
        return expire;
    }

    public boolean isUsed() {
        return used;
    }
}
