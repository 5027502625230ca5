package com.garrotec.lyjy.ui.main.mine.promotion.model;

import java.io.Serializable;
import java.util.List;

/** Whether the user is a promoter, whether applying is open, and the promoter levels. */
public class PromoterBean implements Serializable {
    private boolean promoter;
    private boolean applyOpen;
    private List<PromoterLevelInfo.PromoterLevelItem> levelList;

    public boolean isPromoter() {
        return promoter;
    }

    public boolean isApplyOpen() {
        return applyOpen;
    }

    public List<PromoterLevelInfo.PromoterLevelItem> getLevelList() {
        return levelList;
    }
}
