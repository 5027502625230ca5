package com.garrotec.lyjy.ui.main.mine.promotion.model;

import java.io.Serializable;
import java.util.List;

/**
 * Whether the 推广 entry is open to the user (promoter), apart from it the state of the user's
 * application ("1" approved, "0" under review, "2" none), whether applying is open, and the
 * promoter levels.
 */
public class PromoterBean implements Serializable {
    private boolean promoter;
    private String applyStatus;
    private boolean applyOpen;
    private List<PromoterLevelInfo.PromoterLevelItem> levelList;

    public boolean isPromoter() {
        return promoter;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public boolean isApplyOpen() {
        return applyOpen;
    }

    public List<PromoterLevelInfo.PromoterLevelItem> getLevelList() {
        return levelList;
    }
}
