/*
 * Holds one list of MessageItem values, which stays null until setMessageItems stores one.
 */
package com.torrovo.business.main.entity;

import java.util.List;

public class MessageBean {

    private List<MessageItem> list;

    public List<MessageItem> getMessageItems() {
        return list;
    }

    public void setMessageItems(List<MessageItem> list) {
        this.list = list;
    }

}
