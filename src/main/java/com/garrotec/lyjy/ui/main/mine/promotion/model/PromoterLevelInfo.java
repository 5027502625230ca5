/*
 * Serves only as a holder for the nested level types. PromoterLevelItem and PromoterSubItem are
 * Serializable so that PromoterBean, also Serializable, can serialize its level list.
 */
package com.garrotec.lyjy.ui.main.mine.promotion.model;

import java.io.Serializable;
import java.util.List;

/** The promoter levels: their commission ratios and what each asks of the promoter. */
public class PromoterLevelInfo {
    public static class PromoterLevelItem implements Serializable {
        private int level;
        private double directRatio;
        private double indirectRatio;
        /**
         * Has no initializer, so it may be null. Each entry holds one line of demand text.
         */
        private List<PromoterSubItem> requirements;

        public int getLevel() {
            return level;
        }

        public double getDirectRatio() {
            return directRatio;
        }

        public double getIndirectRatio() {
            return indirectRatio;
        }

        public List<PromoterSubItem> getRequirements() {
            return requirements;
        }

        /**
         * Must stay Serializable, because serializing a PromoterBean carries every level and each
         * of its requirements.
         */
        public static class PromoterSubItem implements Serializable {
            private String demand;

            public String getDemand() {
                return demand;
            }
        }
    }
}
