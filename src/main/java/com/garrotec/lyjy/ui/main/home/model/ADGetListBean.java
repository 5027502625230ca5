/*
 * Wraps one position's ads as Items, each an image URL, an int urlType, a target URL and an Extra
 * holding paperTypeId and redirectId; all are read-only.
 */
package com.garrotec.lyjy.ui.main.home.model;

import java.util.List;

/** The banner ads of one position. */
public class ADGetListBean {
    private List<Items> items;

    public List<Items> getItems() {
        return items;
    }

    public static class Items {
        private String imgUrl;
        /**
         * A bare int; this class maps it to nothing.
         */
        private int urlType;
        private String targetUrl;
        private Extra extra;

        public String getImgUrl() {
            return imgUrl;
        }

        public int getUrlType() {
            return urlType;
        }

        public String getTargetUrl() {
            return targetUrl;
        }

        public Extra getExtra() {
            return extra;
        }

        /**
         * The extra ids sit one level down and are null until filled, like extra itself.
         */
        public static class Extra {
            private String paperTypeId;
            private String redirectId;

            public String getPaperTypeId() {
                return paperTypeId;
            }

            public String getRedirectId() {
                return redirectId;
            }
        }
    }
}
