/*
 * Holds the state of one playing video as a mutable record: ids of the resource, chapter and
 * video, its names and path, a free flag with a free time, and three time counters. Every field
 * has a getter and setter, and Serializable lets the whole record be put in an Intent extra or
 * Bundle and rebuilt on the other side.
 */
package com.garrotec.lyjy.ui.main.home.model;

import java.io.Serializable;

/** The video being played and where the user stopped in it. */
public class VideoBean implements Serializable {
    private String adminBaseResourceId;
    private String chapterId;
    private String chapterName;
    private String videoId;
    private String videoName;
    private String videoTitle;
    private String videoPath;
    /**
     * free and the four long counters start at false and 0 until set; the strings start at null.
     */
    private boolean free;
    /**
     * freeTime, progressTime, totalTime and studyTime are raw longs; no unit or range is checked
     * here, so a setter takes a negative value or a progress past totalTime as given.
     */
    private long freeTime;
    private long progressTime;
    private long totalTime;
    private long studyTime;

    public String getAdminBaseResourceId() {
        return adminBaseResourceId;
    }

    public void setAdminBaseResourceId(String adminBaseResourceId) {
        this.adminBaseResourceId = adminBaseResourceId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public long getFreeTime() {
        return freeTime;
    }

    public void setFreeTime(long freeTime) {
        this.freeTime = freeTime;
    }

    public long getProgressTime() {
        return progressTime;
    }

    public void setProgressTime(long progressTime) {
        this.progressTime = progressTime;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public long getStudyTime() {
        return studyTime;
    }

    public void setStudyTime(long studyTime) {
        this.studyTime = studyTime;
    }
}
