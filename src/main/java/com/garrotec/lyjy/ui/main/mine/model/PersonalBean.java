/*
 * Holds the profile name and head image plus three study counts, read through getters.
 */
package com.garrotec.lyjy.ui.main.mine.model;

/** The user's profile and study figures. */
public class PersonalBean {
    private String nickName;
    private String headImg;
    /**
     * The counts are ints and read 0 when never set, so a missing figure shows as zero.
     */
    private int courseCount;
    private int studyCount;
    private int studyToday;

    public String getNickName() {
        return nickName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public int getCourseCount() {
        return courseCount;
    }

    public int getStudyCount() {
        return studyCount;
    }

    public int getStudyToday() {
        return studyToday;
    }
}
