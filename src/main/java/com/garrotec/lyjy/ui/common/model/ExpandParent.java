package com.garrotec.lyjy.ui.common.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/** A header row (type 10) of a two-level list holding its parent item; the sub rows are ExpandSubs. */
public class ExpandParent<T> extends AbstractExpandableItem<ExpandSub> implements MultiItemEntity {
    private T parent;

    @Override
    public int getItemType() {
        return 10;
    }

    public T getParent() {
        return parent;
    }

    public void setParent(T parent) {
        this.parent = parent;
    }
}
