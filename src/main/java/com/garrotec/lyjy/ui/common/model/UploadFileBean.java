package com.garrotec.lyjy.ui.common.model;

/** Where an uploaded file can be fetched. */
public class UploadFileBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
