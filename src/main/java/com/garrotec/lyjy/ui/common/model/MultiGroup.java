/*
 * Holds a combo course's id, name, cover and its chosen subjects as SkuBean items. Every field has
 * a setter, so a group can be assembled in code. It implements Serializable, but serializing only
 * succeeds if the list and SkuBean are serializable too.
 */
package com.garrotec.lyjy.ui.common.model;

import com.garrotec.lyjy.ui.combo.model.SkuBean;

import java.io.Serializable;
import java.util.List;

/** A combo course bought as a group of chosen subjects (SKUs). */
public class MultiGroup implements Serializable {
    private String multiGroupId;
    private String name;
    private String cover;
    private List<SkuBean> items;

    public String getMultiGroupId() {
        return multiGroupId;
    }

    public void setMultiGroupId(String multiGroupId) {
        this.multiGroupId = multiGroupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public List<SkuBean> getItems() {
        return items;
    }

    public void setItems(List<SkuBean> items) {
        this.items = items;
    }
}
