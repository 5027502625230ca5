/*
 * Holds one video's playback position, its length, the time studied and a completion flag. Only
 * the position can be changed after the object is built.
 */
package com.garrotec.lyjy.ui.common.model;

import java.io.Serializable;

/** The user's progress in one video. */
public class CommonVideoRecord implements Serializable {
    private String videoId;
    private int progressTime;
    private int totalTime;
    private long studyTime;
    private boolean isComplete;

    public String getVideoId() {
        return videoId;
    }

    public int getProgressTime() {
        return progressTime;
    }

    /**
     * This is the only setter, so progress is the one value a caller can move on an existing
     * record, for instance to store a new resume point.
     */
    public void setProgressTime(int progressTime) {
        this.progressTime = progressTime;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public long getStudyTime() {
        return studyTime;
    }

    public boolean isIsComplete() {
        return isComplete;
    }
}
