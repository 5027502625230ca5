/*
 * Carries a live lesson's ids, title, cover, teachers, three time strings and a subscribe flag,
 * with getters only.
 */
package com.garrotec.lyjy.ui.main.home.model;

/** A live lesson shown on the home page. */
public class HomeLiveListBean {
    private String vedioId;
    private String courseId;
    private String name;
    private String coverPic;
    private String teachers;
    /**
     * time, startTime and endTime are kept as plain strings; nothing here parses or compares them.
     */
    private String time;
    private String startTime;
    private String endTime;
    /**
     * A primitive, so it reads false when never set; the string fields read null instead.
     */
    private boolean subscribe;

    public String getVedioId() {
        return vedioId;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getName() {
        return name;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public String getTeachers() {
        return teachers;
    }

    public String getTime() {
        return time;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public boolean isSubscribe() {
        return subscribe;
    }
}
