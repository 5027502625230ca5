/*
 * Holds a combo course as read-only data: its resource ids, name, cover, detail text, flags,
 * validity and combo price, its teachers, and a price config. The price config pairs the combo's
 * subjects with per-subject prices as SkuBean entries and discount tiers. No setters appear, so
 * after the object is filled it changes only through the expand flag of its TeacherBean entries.
 */
package com.garrotec.lyjy.ui.combo.model;

import java.util.List;

/** A combo course: its resource record, teachers and the price rules of its subjects. */
public class ComboDetailBean {
    private String id;
    private String adminBaseResourceId;
    private String thirdId;
    private String name;
    private String coverPic;
    private String detail;
    private String flags;
    private String validity;
    private double cPrice;
    /**
     * Each TeacherBean carries the expand flag its card toggles.
     */
    private List<TeacherBean> publicTeacherDtos;
    private OrgMultiGroupPriceConfigDTO orgMultiGroupPriceConfig;

    public String getId() {
        return id;
    }

    public String getAdminBaseResourceId() {
        return adminBaseResourceId;
    }

    public String getThirdId() {
        return thirdId;
    }

    public String getName() {
        return name;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public String getDetail() {
        return detail;
    }

    public String getFlags() {
        return flags;
    }

    public String getValidity() {
        return validity;
    }

    public double getCPrice() {
        return cPrice;
    }

    public List<TeacherBean> getPublicTeacherDtos() {
        return publicTeacherDtos;
    }

    public OrgMultiGroupPriceConfigDTO getOrgMultiGroupPriceConfig() {
        return orgMultiGroupPriceConfig;
    }

    public static class OrgMultiGroupPriceConfigDTO {
        private List<SubjectsDTO> subjects;
        /**
         * A SkuBean pairs a subject name with a price; nothing in this class ties it to a
         * SubjectsDTO id.
         */
        private List<SkuBean> comboPrices;
        /**
         * Which tier applies when several counts are met is not decided in this class.
         */
        private List<DiscountsDTO> discounts;

        public List<SubjectsDTO> getSubjects() {
            return subjects;
        }

        public List<SkuBean> getComboPrices() {
            return comboPrices;
        }

        public List<DiscountsDTO> getDiscounts() {
            return discounts;
        }

        public static class SubjectsDTO {
            private String id;
            private String subjectName;

            public String getId() {
                return id;
            }

            public String getSubjectName() {
                return subjectName;
            }
        }

        /** Buying at least count subjects takes amount off. */
        public static class DiscountsDTO {
            private int count;
            private double amount;

            public int getCount() {
                return count;
            }

            public double getAmount() {
                return amount;
            }
        }
    }
}
