package com.garrotec.lyjy.ui.main.curriculum.model;

import com.garrotec.lyjy.ui.common.model.Teacher;

import java.util.List;

/** The coming live lessons by day, with their teachers and dates for the filters. */
public class LiveNearBean {
    private List<Teacher> teachers;
    private String[] liveDate;
    private List<LiveNearListBean> liveNearList;

    public List<Teacher> getTeachers() {
        return teachers;
    }

    public String[] getLiveDate() {
        return liveDate;
    }

    public List<LiveNearListBean> getLiveNearList() {
        return liveNearList;
    }
}
