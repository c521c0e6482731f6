package com.torrovo.business.main.entity;

/**
 * A price band built in code for the fast choose screen.
 */
public class PriceTagBean {

    private String name;
    private boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
