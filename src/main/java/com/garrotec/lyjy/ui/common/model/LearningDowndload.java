package com.garrotec.lyjy.ui.common.model;

/** A study material file offered for download. */
public class LearningDowndload {
    private String id;
    private String title;
    private long size;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public long getSize() {
        return size;
    }
}
