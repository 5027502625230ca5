/*
 * Holds a recorded course as a tree that runs from adminCourseDetailOutPutDto through chapters and
 * videos down to courseware files, beside the organisation's resource record and a buy flag. Every
 * class in the tree implements Serializable, so the whole object can be written out in one piece.
 * Videos are the only mutable level: their videoRecord, chapter name, course name and
 * adminCourserId can be set after the tree is built.
 */
package com.garrotec.lyjy.ui.main.home.model;

import com.garrotec.lyjy.ui.common.model.CommonVideoRecord;
import com.garrotec.lyjy.ui.common.model.LiveDetailsBean;

import java.io.Serializable;
import java.util.List;

/** A recorded course with its chapters, videos and courseware, and the organisation's resource record. */
public class CourseDetailsBean implements Serializable {
    /**
     * Serializing this bean also writes this object and each video's videoRecord, so their classes
     * must be serializable as well, or writing fails with NotSerializableException.
     */
    private CourseDetails adminCourseDetailOutPutDto;
    private LiveDetailsBean.BaseResource organizationBaseResourceOutPutDto;
    private boolean buy;

    public CourseDetails getAdminCourseDetailOutPutDto() {
        return adminCourseDetailOutPutDto;
    }

    public LiveDetailsBean.BaseResource getOrganizationBaseResourceOutPutDto() {
        return organizationBaseResourceOutPutDto;
    }

    public boolean isBuy() {
        return buy;
    }

    /**
     * None of these classes declares serialVersionUID, so the JVM computes one from each class's
     * shape, and adding or removing a field makes copies serialized before the change unreadable.
     */
    public static class CourseDetails implements Serializable {
        private List<CourseChapter> adminCourseChapter;

        public List<CourseChapter> getAdminCourseChapter() {
            return adminCourseChapter;
        }

        public static class CourseChapter implements Serializable {
            private String id;
            private String name;
            private List<CourseVideo> adminCourseVideo;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public List<CourseVideo> getAdminCourseVideo() {
                return adminCourseVideo;
            }

            public static class CourseVideo implements Serializable {
                private String id;
                private String title;
                private String videoPath;
                /**
                 * free and freeTime are kept independently; the class ties the long to no unit and
                 * checks it against nothing.
                 */
                private boolean free;
                private long freeTime;
                private CommonVideoRecord videoRecord;
                private List<Courseware> adminCourseware;
                /**
                 * Unlike the three fields below, the chapter id comes in with the video and has no
                 * setter.
                 */
                private String adminCourseChapterId;
                // filled in from the chapter and course before a download
                private String adminCourseChapterName;
                private String adminCourseName;
                private String adminCourserId;

                public String getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public String getVideoPath() {
                    return videoPath;
                }

                public boolean isFree() {
                    return free;
                }

                public long getFreeTime() {
                    return freeTime;
                }

                public CommonVideoRecord getVideoRecord() {
                    return videoRecord;
                }

                /**
                 * Replaces the record object itself, not its contents.
                 */
                public void setVideoRecord(CommonVideoRecord videoRecord) {
                    this.videoRecord = videoRecord;
                }

                public List<Courseware> getAdminCourseware() {
                    return adminCourseware;
                }

                public String getAdminCourseChapterId() {
                    return adminCourseChapterId;
                }

                public String getAdminCourseChapterName() {
                    return adminCourseChapterName;
                }

                public void setAdminCourseChapterName(String adminCourseChapterName) {
                    this.adminCourseChapterName = adminCourseChapterName;
                }

                public String getAdminCourseName() {
                    return adminCourseName;
                }

                public void setAdminCourseName(String adminCourseName) {
                    this.adminCourseName = adminCourseName;
                }

                public String getAdminCourserId() {
                    return adminCourserId;
                }

                public void setAdminCourserId(String adminCourserId) {
                    this.adminCourserId = adminCourserId;
                }

                /**
                 * A courseware file with a url and a separate previewUrl, both read-only.
                 */
                public static class Courseware implements Serializable {
                    private String name;
                    private String url;
                    private String previewUrl;

                    public String getName() {
                        return name;
                    }

                    public String getUrl() {
                        return url;
                    }

                    public String getPreviewUrl() {
                        return previewUrl;
                    }
                }
            }
        }
    }
}
