package com.garrotec.lyjy.ui.main.curriculum.model;

/** The teacher names and dates of the replays, for the filters. */
public class TeachersAndDataBean {
    private String[] teachers;
    private String[] dateTimes;

    public String[] getTeachers() {
        return teachers;
    }

    public String[] getDateTimes() {
        return dateTimes;
    }
}
