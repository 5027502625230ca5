/*
 * Models a live course in three parts: the course detail with its chapters of lessons, the
 * organisation's resource record, and a bought flag. Chapters hold lessons (LiveVideos). Each
 * lesson comes with its own ids, times, replay url and free and subscribe flags. Its chapter name,
 * live id and live name can be set afterwards, so one lesson object carries enough context to be
 * handled on its own. BaseResource, its teacher class and its category classes are Serializable;
 * the outer class, LiveDetail and the chapter classes are not.
 */
package com.garrotec.lyjy.ui.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** A live course with its chapters and the organisation's resource record (price, teachers, detail). */
public class LiveDetailsBean {
    private LiveDetail adminLiveDetailOutPutDto;
    private BaseResource organizationBaseResourceOutPutDto;
    private boolean buy;

    public LiveDetail getAdminLiveDetailOutPutDto() {
        return adminLiveDetailOutPutDto;
    }

    public BaseResource getOrganizationBaseResourceOutPutDto() {
        return organizationBaseResourceOutPutDto;
    }

    public boolean isBuy() {
        return buy;
    }

    public static class LiveDetail {
        private String adminBaseResourceId;
        /**
         * Chapters stay in the order received; nothing here sorts them, and the list stays null
         * unless it was filled.
         */
        private List<LiveChapters> liveChapters;

        public String getAdminBaseResourceId() {
            return adminBaseResourceId;
        }

        public List<LiveChapters> getLiveChapters() {
            return liveChapters;
        }

        public static class LiveChapters {
            private String name;
            private List<LiveVideos> liveVideos;

            public String getName() {
                return name;
            }

            public List<LiveVideos> getLiveVideos() {
                return liveVideos;
            }

            public static class LiveVideos {
                private String id;
                private String baseResourceId;
                private String title;
                /**
                 * Start and end times stay strings; nothing here parses them or checks that the
                 * start comes before the end.
                 */
                private String startTime;
                private String endTime;
                private String replayUrl;
                /**
                 * free has no setter and stays as parsed, whereas subscribe can be flipped in
                 * place to reflect a change made on the screen without reloading the course.
                 */
                private boolean free;
                private boolean subscribe;
                /**
                 * The chapter id arrives with the lesson, but the chapter name does not; it has to
                 * be copied in from the enclosing LiveChapters.
                 */
                private String liveChapterId;
                // filled in from the chapter and course before a download
                private String liveChapterName;
                /**
                 * liveId and liveName are likewise null until a caller copies them in from the
                 * enclosing course.
                 */
                private String liveId;
                private String liveName;

                public String getId() {
                    return id;
                }

                public String getBaseResourceId() {
                    return baseResourceId;
                }

                public String getTitle() {
                    return title;
                }

                public String getStartTime() {
                    return startTime;
                }

                public String getEndTime() {
                    return endTime;
                }

                public String getReplayUrl() {
                    return replayUrl;
                }

                public boolean isFree() {
                    return free;
                }

                public boolean isSubscribe() {
                    return subscribe;
                }

                public void setSubscribe(boolean subscribe) {
                    this.subscribe = subscribe;
                }

                public String getLiveChapterId() {
                    return liveChapterId;
                }

                public String getLiveChapterName() {
                    return liveChapterName;
                }

                public void setLiveChapterName(String liveChapterName) {
                    this.liveChapterName = liveChapterName;
                }

                public String getLiveId() {
                    return liveId;
                }

                public void setLiveId(String liveId) {
                    this.liveId = liveId;
                }

                public String getLiveName() {
                    return liveName;
                }

                public void setLiveName(String liveName) {
                    this.liveName = liveName;
                }
            }
        }
    }

    /** The organisation's record of a resource: also used by the course and class details. */
    public static class BaseResource implements Serializable {
        private String id;
        private String adminBaseResourceId;
        private String name;
        private String coverPic;
        private String detail;
        /**
         * The price is a double, so round it for display. The getter is spelled getcPrice to match
         * this field name.
         */
        private double cPrice;
        /**
         * The resource type is kept as a string here, whereas UnifyCourse keeps it as an int.
         */
        private String resourceTypeEnum;
        /**
         * sale and canBuy are two independent flags; nothing in this class ties one to the other.
         */
        private boolean sale;
        private boolean canBuy;
        /**
         * Nothing initialises this list, so it stays null when no teachers were filled in.
         */
        private List<PublicTeacherDto> publicTeacherDtos;
        private List<CategoryContact> organizationResourceCategoryContact;

        public String getId() {
            return id;
        }

        public String getAdminBaseResourceId() {
            return adminBaseResourceId;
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

        public double getcPrice() {
            return cPrice;
        }

        public String getResourceTypeEnum() {
            return resourceTypeEnum;
        }

        public boolean isSale() {
            return sale;
        }

        public boolean isCanBuy() {
            return canBuy;
        }

        public List<PublicTeacherDto> getPublicTeacherDtos() {
            return publicTeacherDtos;
        }

        public List<CategoryContact> getOrganizationResourceCategoryContact() {
            return organizationResourceCategoryContact;
        }

        public static class PublicTeacherDto implements Serializable {
            /**
             * Gson's SerializedName maps the JSON key "name" onto nameX, so the Java field name
             * can differ from the key.
             */
            @SerializedName("name") private String nameX;
            private String headPic;

            public String getNameX() {
                return nameX;
            }

            public String getHeadPic() {
                return headPic;
            }
        }

        /**
         * realNote is a flag on this link between the resource and a category, not a property of
         * the category itself.
         */
        public static class CategoryContact implements Serializable {
            private boolean realNote;
            private Category organizationResourceCategory;

            public boolean isRealNote() {
                return realNote;
            }

            public Category getOrganizationResourceCategory() {
                return organizationResourceCategory;
            }

            /**
             * Only the category id is kept. Gson drops any other keys of the category object when
             * parsing.
             */
            public static class Category implements Serializable {
                private String id;

                public String getId() {
                    return id;
                }
            }
        }
    }
}
