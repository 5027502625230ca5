package com.garrotec.lyjy.ui.main.answering.model;

import java.util.List;

/** A page of answers to a question. */
public class GetListBean {
    private List<Items> items;

    public List<Items> getItems() {
        return items;
    }

    /** An answer in the page: the same record as GetCommentBean. */
    public static class Items extends GetCommentBean {
    }
}
