/*
 * Holds one live lesson that can be watched again, as read-only strings: its own id plus
 * adminBaseResourceId, name, cover, teachers and the start and end times.
 */
package com.garrotec.lyjy.ui.main.curriculum.model;

/** A live lesson that can be watched again. */
public class ReplayBean {
    private String id;
    private String adminBaseResourceId;
    private String name;
    private String coverPic;
    /**
     * All teachers in one String, unlike the teacher array in TeachersAndDataBean.
     */
    private String teachers;
    private String startTime;
    private String endTime;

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

    public String getTeachers() {
        return teachers;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
