/*
 * Pairs one resource (its name, cover and activity price) with a list of coupons. Each coupon
 * carries its type, its money values, a validity window and a usability flag, plus a code for when
 * it cannot be used. Only canUse has a setter, so a caller can mark a coupon usable or not after
 * loading without touching its other fields.
 */
package com.garrotec.lyjy.ui.common.model;

import java.util.List;

/** The coupons the user holds for one resource, with the resource itself. */
public class CouponsBean {
    private BaseResource baseResource;
    /**
     * Nothing here initialises the list, so it stays null unless it was filled; check it before
     * iterating.
     */
    private List<Coupons> coupons;

    public BaseResource getBaseResource() {
        return baseResource;
    }

    public List<Coupons> getCoupons() {
        return coupons;
    }

    public static class BaseResource {
        private String name;
        private String coverPic;
        private double activityPrice;

        public String getName() {
            return name;
        }

        public String getCoverPic() {
            return coverPic;
        }

        public double getActivityPrice() {
            return activityPrice;
        }
    }

    public static class Coupons {
        private String id;
        private String name;
        private String detail;
        private int couponType;
        /**
         * These four money fields are doubles, so sums and products of them can carry binary
         * rounding error; round before showing or comparing them.
         */
        private double amount;
        private double discount;
        private double mostDiscount;
        private double threshold;
        /**
         * Begin and end times are kept as unparsed strings, so any check against the current time
         * needs parsing first.
         */
        private String beginTime;
        private String endTime;
        private boolean canUse;
        /**
         * This code goes with canUse being false; its values are not defined in this class.
         */
        private int couponCanotUseCode;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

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

        public double getMostDiscount() {
            return mostDiscount;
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

        public boolean getCanUse() {
            return canUse;
        }

        public void setCanUse(boolean canUse) {
            this.canUse = canUse;
        }

        public int getCouponCanotUseCode() {
            return couponCanotUseCode;
        }
    }
}
