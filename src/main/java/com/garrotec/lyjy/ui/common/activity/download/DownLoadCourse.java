package com.garrotec.lyjy.ui.common.activity.download;

import org.litepal.crud.LitePalSupport;

/**
 * The course a user's downloaded videos belong to, one row per course and owner.
 */
public class DownLoadCourse extends LitePalSupport {
    private long id;
    private String owner;
    // 1 recorded course, 2 live course
    private int type;
    private String courseId;
    private String courseName;
    private String courseCover;
    // When a download of the course last started; the list shows the newest first
    private long date;
    // Counted from the DownLoadVideo rows when the list is shown, not kept up to date here
    private int downloadVideoCount;
    private int downloadFinishCount;

    public long getId() {
        return id;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCourseCover() {
        return courseCover;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getDownloadVideoCount() {
        return downloadVideoCount;
    }

    public void setDownloadVideoCount(int downloadVideoCount) {
        this.downloadVideoCount = downloadVideoCount;
    }

    public int getDownloadFinishCount() {
        return downloadFinishCount;
    }

    public void setDownloadFinishCount(int downloadFinishCount) {
        this.downloadFinishCount = downloadFinishCount;
    }
}
