package com.torrovo.business.sell.entity;

/**
 * Holds the id of a file sent with UploadFile.
 */
public class UpdataBean {

    private String id;

    public String getId() {
        return id;
    }
}
