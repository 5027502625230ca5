package com.garrotec.lyjy.ui.common.activity.download;

import org.litepal.crud.LitePalSupport;

/**
 * One downloaded (or downloading) video, kept per owner in the local database. Column names are
 * the field names: the where clauses and ContentValues of the callers name them.
 */
public class DownLoadVideo extends LitePalSupport {
    private long id;
    private String owner;
    // 1 recorded course, 2 live replay
    private int type;
    private String courseId;
    private String courseName;
    private String chapterId;
    private String chapterName;
    private String videoId;
    private String videoName;
    private String videoCover;
    private String videoUrl;
    // The OkDownload task id
    private int downVideoLoadId;
    // 1 while the file head is scrambled by FileEncode, 0 while it is playable
    private int encrypt;
    // Where playback stopped, and the length it was measured against
    private int position;
    private int duration;
    public boolean isFinish;

    public long getId() {
        return id;
    }

    public void setOwner(String owner) {
        this.owner = owner;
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

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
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

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setDownVideoLoadId(int downVideoLoadId) {
        this.downVideoLoadId = downVideoLoadId;
    }

    public int getEncrypt() {
        return encrypt;
    }

    public void setEncrypt(int encrypt) {
        this.encrypt = encrypt;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
