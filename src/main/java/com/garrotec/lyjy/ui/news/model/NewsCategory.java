package com.garrotec.lyjy.ui.news.model;

/** A news category; its id selects the news list. */
public class NewsCategory {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
