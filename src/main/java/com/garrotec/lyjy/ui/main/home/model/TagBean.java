package com.garrotec.lyjy.ui.main.home.model;

/** A filter tag; selected marks the chosen one. */
public class TagBean {
    public String id;
    public String title;
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
