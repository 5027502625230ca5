/*
 * Holds a teacher's name, head picture and description, all read-only, beside expand, the one
 * mutable field, which stays false until setExpand changes it.
 */
package com.garrotec.lyjy.ui.combo.model;

/** A teacher card; expand is the card's open state. */
public class TeacherBean {
    private String name;
    private String headPic;
    private String desc;
    private boolean expand;

    public String getName() {
        return name;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
