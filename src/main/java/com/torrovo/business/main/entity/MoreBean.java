package com.torrovo.business.main.entity;

/**
 * An entry of the more popup, built in code.
 */
public class MoreBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
