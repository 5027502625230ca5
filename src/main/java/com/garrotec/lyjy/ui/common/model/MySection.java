package com.garrotec.lyjy.ui.common.model;

import com.chad.library.adapter.base.entity.SectionEntity;

/** A section list row: a header with a title, or a row holding t. */
public class MySection<T> extends SectionEntity<T> {
    public MySection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public MySection(T t) {
        super(t);
    }
}
