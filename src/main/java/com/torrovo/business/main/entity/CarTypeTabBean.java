package com.torrovo.business.main.entity;

/**
 * A car type built in code for the fast choose screen.
 */
public class CarTypeTabBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
