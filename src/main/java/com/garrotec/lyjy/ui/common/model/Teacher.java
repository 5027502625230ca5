/*
 * Holds a teacher's id, name and head picture, all read-only after parsing.
 */
package com.garrotec.lyjy.ui.common.model;

public class Teacher {
    private String id;
    private String name;
    private String headPic;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHeadPic() {
        return headPic;
    }
}
