package com.garrotec.lyjy.ui.common.model;

/** The payload of a push notification. */
public class PushBean {
    private String category_id;

    public String getCategory_id() {
        return category_id;
    }
}
