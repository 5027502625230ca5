/*
 * Holds every marketing activity of one resource side by side: a list of coupons and at most one
 * group-buying, limited-time, flash-sale and share-commission activity. Each kind wraps its own
 * nested ActivityDetial; coupons are identified by activityDetailId, group, limited and seckill by
 * activityId, and share by nothing but its type. A kind whose field was not filled stays null, so
 * a reader has to test each one before using it.
 */
package com.garrotec.lyjy.ui.main.home.model;

import java.util.List;

/** The marketing activities of a resource: coupons, group buying, limited-time price, flash sale, share commission. */
public class AcitivtyBean {
    /**
     * The only kind held as a list, so one resource can carry several coupons at once.
     */
    private List<Coupon> coupons;
    private Group groups;
    private Limited limiteds;
    private Seckill seckill;
    private Share share;

    /**
     * These getters hand back the stored objects, not copies.
     */
    public List<Coupon> getCoupons() {
        return coupons;
    }

    public Group getGroups() {
        return groups;
    }

    public Limited getLimiteds() {
        return limiteds;
    }

    public Seckill getSeckill() {
        return seckill;
    }

    public Share getShare() {
        return share;
    }

    public static class Coupon {
        /**
         * Named activityDetailId here, while the other kinds use activityId.
         */
        private String activityDetailId;
        private int marketingTypeEnum;
        private ActivityDetial activityDetial;

        public String getActivityDetailId() {
            return activityDetailId;
        }

        public int getMarketingTypeEnum() {
            return marketingTypeEnum;
        }

        public ActivityDetial getActivityDetial() {
            return activityDetial;
        }

        /**
         * Each kind has its own class called ActivityDetial and the five are unrelated types, so
         * outside code has to name them through their owner, as in
         * AcitivtyBean.Coupon.ActivityDetial.
         */
        public static class ActivityDetial {
            private String detail;
            // 0 a fixed period, 1 from the day taken, 2 from the day after
            private int couponTime;
            private String beginTime;
            private String endTime;
            /**
             * nowDay and day are plain ints; no unit or starting day is held with them.
             */
            private int nowDay;
            private int day;
            /**
             * couponType is an int whose values this class does not map; amount, discount and
             * threshold are all kept whatever its value.
             */
            private int couponType;
            private double amount;
            private double discount;
            private double threshold;

            public String getDetail() {
                return detail;
            }

            public int getCouponTime() {
                return couponTime;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public int getNowDay() {
                return nowDay;
            }

            public int getDay() {
                return day;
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
        }
    }

    /**
     * Group buying: the activity's headsPrice, groupNum and end time, plus the groups other
     * students have already opened.
     */
    public static class Group {
        private String activityId;
        private int marketingTypeEnum;
        private ActivityDetial activityDetial;

        public String getActivityId() {
            return activityId;
        }

        public int getMarketingTypeEnum() {
            return marketingTypeEnum;
        }

        public ActivityDetial getActivityDetial() {
            return activityDetial;
        }

        public static class ActivityDetial {
            /**
             * An int, unlike the String activityPrice of the limited-time and flash-sale kinds, so
             * prices arrive in two forms.
             */
            private int headsPrice;
            private int groupNum;
            private String endTime;
            private List<GroupPurchaseDetail> activityItemGroupPurchaseDetail;

            public int getHeadsPrice() {
                return headsPrice;
            }

            public int getGroupNum() {
                return groupNum;
            }

            public String getEndTime() {
                return endTime;
            }

            public List<GroupPurchaseDetail> getActivityItemGroupPurchaseDetail() {
                return activityItemGroupPurchaseDetail;
            }

            /** An open group another student started. */
            public static class GroupPurchaseDetail {
                private String id;
                private String studentNickName;
                private String studentHeadImg;
                /**
                 * Each open group keeps its own groupNum beside the activity-wide one, with
                 * studentNumber next to it; this class compares them nowhere.
                 */
                private int groupNum;
                private int studentNumber;
                private String endTime;

                public String getId() {
                    return id;
                }

                public String getStudentNickName() {
                    return studentNickName;
                }

                public String getStudentHeadImg() {
                    return studentHeadImg;
                }

                public int getGroupNum() {
                    return groupNum;
                }

                public int getStudentNumber() {
                    return studentNumber;
                }

                public String getEndTime() {
                    return endTime;
                }
            }
        }
    }

    public static class Limited {
        private String activityId;
        private int marketingTypeEnum;
        private ActivityDetial activityDetial;

        public String getActivityId() {
            return activityId;
        }

        public int getMarketingTypeEnum() {
            return marketingTypeEnum;
        }

        public ActivityDetial getActivityDetial() {
            return activityDetial;
        }

        public static class ActivityDetial {
            /**
             * A String, so it has to be parsed before any arithmetic.
             */
            private String activityPrice;

            public String getActivityPrice() {
                return activityPrice;
            }
        }
    }

    public static class Seckill {
        private String activityId;
        private int marketingTypeEnum;
        private ActivityDetial activityDetial;

        public String getActivityId() {
            return activityId;
        }

        public int getMarketingTypeEnum() {
            return marketingTypeEnum;
        }

        public ActivityDetial getActivityDetial() {
            return activityDetial;
        }

        public static class ActivityDetial {
            private String activityPrice;
            /**
             * enableHot, beginTime and leftSec are what the flash sale holds beyond the
             * limited-time kind, which has only a price.
             */
            private boolean enableHot;
            private String beginTime;
            /**
             * A long number of seconds, held as given; nothing in this class counts it down.
             */
            private long leftSec;

            public String getActivityPrice() {
                return activityPrice;
            }

            public boolean isEnableHot() {
                return enableHot;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public long getLeftSec() {
                return leftSec;
            }
        }
    }

    /**
     * The one kind with no id getter; only its type and commission levels are kept.
     */
    public static class Share {
        private int marketingTypeEnum;
        private ActivityDetial activityDetial;

        public int getMarketingTypeEnum() {
            return marketingTypeEnum;
        }

        public ActivityDetial getActivityDetial() {
            return activityDetial;
        }

        public static class ActivityDetial {
            private List<ProportionDto> proportionDto;

            public List<ProportionDto> getProportionDto() {
                return proportionDto;
            }

            /** The share of the price a promoter of this level earns. */
            public static class ProportionDto {
                /**
                 * One entry per level; directProportion is a double held as given, and this class
                 * applies it to no price.
                 */
                private int level;
                private double directProportion;

                public int getLevel() {
                    return level;
                }

                public double getDirectProportion() {
                    return directProportion;
                }
            }
        }
    }
}
