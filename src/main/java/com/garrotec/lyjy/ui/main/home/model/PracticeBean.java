/*
 * Pairs an id with a name, both read-only through getters.
 */
package com.garrotec.lyjy.ui.main.home.model;

public class PracticeBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
