/*
 * Wraps the path of one chosen file; the path is set once in the constructor and never changes.
 */
package com.garrotec.lyjy.ui.common.model;

/** A picked local file. */
public class FileSelectBean {
    private String path;

    public FileSelectBean(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
