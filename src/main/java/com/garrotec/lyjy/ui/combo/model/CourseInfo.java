package com.garrotec.lyjy.ui.combo.model;

/** The ids, type and purchase state of a course, handed down to its chapter and video rows. */
public class CourseInfo {
    public String mgId;
    public String subjectId;
    public String courseId;
    public int resourceTypeEnum;
    public boolean isBuy;

    public CourseInfo(String mgId, String subjectId, String courseId, int resourceTypeEnum, boolean isBuy) {
        this.mgId = mgId;
        this.subjectId = subjectId;
        this.courseId = courseId;
        this.resourceTypeEnum = resourceTypeEnum;
        this.isBuy = isBuy;
    }
}
