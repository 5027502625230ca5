/*
 * Groups what one study record carries: the resource's own fields, a pair of progress counts, the
 * current video and last change time, an ExtraParams target and the list of videos studied. All
 * parts are read-only through getters; the nested types hold the resume target and each video's id
 * and name.
 */
package com.garrotec.lyjy.ui.main.mine.model;

import java.util.List;

/** The user's study record of one resource: progress, last video, and where to resume. */
public class StudentRecordBean {
    private String adminBaseResourceId;
    private String categoryId;
    private String name;
    private String coverPic;
    // 0 a recorded course, 1 a live course
    private int resourceRecordEnum;
    /**
     * courseCount and completeCount are stored separately; nothing here computes a ratio, so a
     * caller dividing them must handle a courseCount of 0.
     */
    private int courseCount;
    private int completeCount;
    private String currentVideo;
    private String lastModificationTime;
    private ExtraParams extraParams;
    private List<VideoDetail> videoDetailRecord;

    public String getAdminBaseResourceId() {
        return adminBaseResourceId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public int getResourceRecordEnum() {
        return resourceRecordEnum;
    }

    public int getCourseCount() {
        return courseCount;
    }

    public int getCompleteCount() {
        return completeCount;
    }

    public String getCurrentVideo() {
        return currentVideo;
    }

    public String getLastModificationTime() {
        return lastModificationTime;
    }

    public ExtraParams getExtraParams() {
        return extraParams;
    }

    /**
     * Returns the stored list itself, so it is null when never set and edits by a caller change
     * the record.
     */
    public List<VideoDetail> getVideoDetailRecord() {
        return videoDetailRecord;
    }

    /** Where the record points: the course (or combo), its group and the video. */
    public static class ExtraParams {
        /**
         * Named adminBaseRecourceId, apart from the outer adminBaseResourceId; both are kept.
         */
        private String adminBaseRecourceId;
        private String courseId;
        private String groupCourseId;
        private String videoId;

        public String getAdminBaseRecourceId() {
            return adminBaseRecourceId;
        }

        public String getCourseId() {
            return courseId;
        }

        public String getGroupCourseId() {
            return groupCourseId;
        }

        public String getVideoId() {
            return videoId;
        }
    }

    public static class VideoDetail {
        private String videoId;
        private String name;

        public String getVideoId() {
            return videoId;
        }

        public String getName() {
            return name;
        }
    }
}
