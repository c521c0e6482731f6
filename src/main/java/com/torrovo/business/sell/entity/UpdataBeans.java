/*
 * Holds a single string identifier in the field ids, which getId reads and setId writes.
 */
package com.torrovo.business.sell.entity;

public class UpdataBeans {

    private String ids;

    public String getId() {
        return ids;
    }

    public void setId(String id) {
        this.ids = id;
    }

}
