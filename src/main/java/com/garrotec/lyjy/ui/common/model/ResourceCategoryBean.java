/*
 * Describes one category node with its id, parent id, name, child list and a selection flag.
 * children and select have setters but parentId does not, so the child list can be filled in after
 * parsing and a node can be marked as chosen in the UI.
 */
package com.garrotec.lyjy.ui.common.model;

import java.util.List;

/** A resource category; the tree is built from the flat list by parentId. */
public class ResourceCategoryBean {
    private String id;
    private String parentId;
    private String name;
    /**
     * Stays null until a caller sets it, and a leaf node may keep it null, so check for null
     * before walking the tree.
     */
    private List<ResourceCategoryBean> children;
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentId() {
        return parentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ResourceCategoryBean> getChildren() {
        return children;
    }

    public void setChildren(List<ResourceCategoryBean> children) {
        this.children = children;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
