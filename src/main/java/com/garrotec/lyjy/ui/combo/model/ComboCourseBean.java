/*
 * Holds a combo's courses in four levels: groups, courses in each group, chapters in each course,
 * videos in each chapter. Group, course and chapter each carry a select flag with a setter, and
 * these flags are the main mutable state here. Besides them only a course's videoId and a video's
 * videoRecord can be changed after the data is built; everything else is read through getters.
 * Courses also carry their courseware list and a StudentRecordBean, while videos use a
 * CommonVideoRecord, so records come in two types at two levels.
 */
package com.garrotec.lyjy.ui.combo.model;

import com.garrotec.lyjy.ui.common.model.CommonVideoRecord;
import com.garrotec.lyjy.ui.main.home.model.CourseDetailsBean;
import com.garrotec.lyjy.ui.main.mine.model.StudentRecordBean;

import java.util.List;

/** The courses of a combo, grouped by sub group, with chapters and videos. */
public class ComboCourseBean {
    private List<GroupsDTO> groups;

    public List<GroupsDTO> getGroups() {
        return groups;
    }

    public static class GroupsDTO {
        private String subGroup;
        private List<CoursesDTO> courses;
        /**
         * False until setSelect is called; nothing here keeps it in step with the course flags
         * below it.
         */
        private boolean select;

        public String getSubGroup() {
            return subGroup;
        }

        public List<CoursesDTO> getCourses() {
            return courses;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public static class CoursesDTO {
            private String id;
            private String name;
            private int resourceTypeEnum;
            private boolean buy;
            private boolean canTry;
            /**
             * Like the group flag, set only through setSelect and independent of the chapter
             * flags.
             */
            private boolean select;
            // the video to open first, when set
            private String videoId;
            /**
             * Typed StudentRecordBean at course level, unlike the CommonVideoRecord a video holds.
             */
            private StudentRecordBean videoRecord;
            private List<ChaptersDTO> chapters;
            /**
             * Shares the Courseware type nested in CourseDetailsBean, so combo courseware and
             * course detail courseware are the same class.
             */
            private List<CourseDetailsBean.CourseDetails.CourseChapter.CourseVideo.Courseware> courseWareList;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getResourceTypeEnum() {
                return resourceTypeEnum;
            }

            public boolean isBuy() {
                return buy;
            }

            public boolean isCanTry() {
                return canTry;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getVideoId() {
                return videoId;
            }

            public void setVideoId(String videoId) {
                this.videoId = videoId;
            }

            public StudentRecordBean getVideoRecord() {
                return videoRecord;
            }

            public List<ChaptersDTO> getChapters() {
                return chapters;
            }

            public List<CourseDetailsBean.CourseDetails.CourseChapter.CourseVideo.Courseware> getCourseWareList() {
                return courseWareList;
            }

            public static class ChaptersDTO {
                private String id;
                private String name;
                /**
                 * Third select level, set on its own through setSelect.
                 */
                private boolean select;
                private List<VideosDTO> videos;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }

                public List<VideosDTO> getVideos() {
                    return videos;
                }

                public static class VideosDTO {
                    private String id;
                    private String name;
                    /**
                     * The getter reads isIsFree because the field itself is already named isFree.
                     */
                    private boolean isFree;
                    private long freeTime;
                    /**
                     * The one video field with a setter, so a record can be attached or replaced
                     * after the list is built.
                     */
                    private CommonVideoRecord videoRecord;

                    public String getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }

                    public boolean isIsFree() {
                        return isFree;
                    }

                    public long getFreeTime() {
                        return freeTime;
                    }

                    public CommonVideoRecord getVideoRecord() {
                        return videoRecord;
                    }

                    public void setVideoRecord(CommonVideoRecord videoRecord) {
                        this.videoRecord = videoRecord;
                    }
                }
            }
        }
    }
}
