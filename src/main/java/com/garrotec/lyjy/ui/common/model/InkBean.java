/*
 * Holds a resource id for the icon and a title for one menu entry; both have setters, so entries
 * can be built up in code.
 */
package com.garrotec.lyjy.ui.common.model;

/** A menu entry: icon resource and title. */
public class InkBean {
    private int res;
    private String title;

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
