/*
 * Holds one shareable product: its id, name, cover and price, plus a list of commission tiers.
 * Fields are read through getters only.
 */
package com.garrotec.lyjy.ui.main.mine.promotion.model;

import java.util.List;

/** A product the promoter can share, with the commission of each level. */
public class PosterBean {
    private String resourceId;
    private String name;
    private String cover;
    /**
     * A double, so sums of prices can carry binary rounding.
     */
    private double price;
    /**
     * Has no initializer and may be null. Each tier has the same level, directRatio and
     * indirectRatio fields as PromoterLevelInfo.PromoterLevelItem.
     */
    private List<ProductCommissionTier> commissionTiers;

    public String getResourceId() {
        return resourceId;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public double getPrice() {
        return price;
    }

    public List<ProductCommissionTier> getCommissionTiers() {
        return commissionTiers;
    }

    public static class ProductCommissionTier {
        private int level;
        private double directRatio;
        private double indirectRatio;

        public int getLevel() {
            return level;
        }

        public double getDirectRatio() {
            return directRatio;
        }

        public double getIndirectRatio() {
            return indirectRatio;
        }
    }
}
