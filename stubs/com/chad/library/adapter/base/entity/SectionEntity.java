// Stand-in for BaseRecyclerViewAdapterHelper 2.x: a section list item, either a header or a row.
package com.chad.library.adapter.base.entity;

import java.io.Serializable;

public abstract class SectionEntity<T> implements Serializable {

    public boolean isHeader;
    public T t;
    public String header;

    /** A header row showing the given title. */
    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    /** A content row holding t. */
    public SectionEntity(T t) {
        this.isHeader = false;
        this.t = t;
    }
}
