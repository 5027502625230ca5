/*
 * An article's id, title, cover picture, creation time and detail as strings, plus a read count
 * that stays 0 when absent. It has getters only.
 */
package com.garrotec.lyjy.ui.news.model;

/** A news article. */
public class NewsBean {
    private String id;
    private String title;
    private String coverPic;
    private String creationTime;
    private int readCount;
    private String detail;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public int getReadCount() {
        return readCount;
    }

    public String getDetail() {
        return detail;
    }
}
