package com.torrovo.business.main.entity;

import java.io.Serializable;

/**
 * A brand built in code (icon and name); the picked one is returned as the Serializable extra "data".
 */
public class BrandBean implements Serializable {

    private String name;
    private int imgRes;
    private boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImgRes() {
        return imgRes;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
