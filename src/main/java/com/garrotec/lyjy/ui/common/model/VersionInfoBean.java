/*
 * Tells whether a newer build exists, whether updating is forced, and gives its release notes and
 * download link. All four fields are read-only.
 */
package com.garrotec.lyjy.ui.common.model;

/** The answer of the version check. */
public class VersionInfoBean {
    private boolean hasNewVersion;
    private boolean force;
    private String notes;
    private String downloadUrl;

    public boolean isHasNewVersion() {
        return hasNewVersion;
    }

    public boolean isForce() {
        return force;
    }

    public String getNotes() {
        return notes;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
