package com.torrovo.business.sell.entity;

/**
 * Answer of SaveLinkInfo: the id of the stored contact, later sent as linkId.
 */
public class ContactInformationBean {

    private int id;

    public int getId() {
        return id;
    }
}
