package com.garrotec.lyjy.ui.common.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** A row of a multi-type list wrapping one item; its type defaults to 20, the sub row. */
public class ExpandSub<T> implements MultiItemEntity {
    private T data;
    private int itemType;

    public ExpandSub(T data) {
        this.data = data;
        this.itemType = 20;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public T getData() {
        return data;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
