package com.torrovo.business.main.entity;

/**
 * A search tag built in code.
 */
public class SearchTagBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
