package com.garrotec.lyjy.ui.common.model;

import java.util.List;

/** One page of a list as the backend returns it: the items and the total over all pages. */
public class PageBean<T> {
    private List<T> items;
    private int totalCount;

    public List<T> getItems() {
        return items;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
