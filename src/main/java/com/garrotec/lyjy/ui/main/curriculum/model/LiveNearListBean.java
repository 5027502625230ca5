package com.garrotec.lyjy.ui.main.curriculum.model;

import com.garrotec.lyjy.ui.main.home.model.HomeLiveListBean;

import java.util.List;

/** The live lessons of one day. */
public class LiveNearListBean {
    private String data;
    private List<LiveList> liveList;

    public String getData() {
        return data;
    }

    public List<LiveList> getLiveList() {
        return liveList;
    }

    /** A lesson of the day: the same record as a home-page live lesson. */
    public static class LiveList extends HomeLiveListBean {
    }
}
