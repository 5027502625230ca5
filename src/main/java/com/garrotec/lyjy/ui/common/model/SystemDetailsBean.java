package com.garrotec.lyjy.ui.common.model;

import java.io.Serializable;
import java.util.List;

/** A class (system course) with the organisation's resource record and the records of what it holds. */
public class SystemDetailsBean implements Serializable {
    private LiveDetailsBean.BaseResource organizationBaseResourceOutPutDto;
    private boolean buy;
    private List<LiveDetailsBean.BaseResource> resources;

    public LiveDetailsBean.BaseResource getOrganizationBaseResourceOutPutDto() {
        return organizationBaseResourceOutPutDto;
    }

    public boolean isBuy() {
        return buy;
    }

    public List<LiveDetailsBean.BaseResource> getResources() {
        return resources;
    }
}
