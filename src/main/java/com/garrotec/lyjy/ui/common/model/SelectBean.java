/*
 * Pairs a fixed option title with a mutable selected flag that a list can toggle as the user
 * picks.
 */
package com.garrotec.lyjy.ui.common.model;

/** An option of a drop-down list. */
public class SelectBean {
    private String title;
    private boolean selected;

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
