package com.torrovo.business.main.entity;

/**
 * An entry of the order popup, built in code.
 */
public class OrderBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
