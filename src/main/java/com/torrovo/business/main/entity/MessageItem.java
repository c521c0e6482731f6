package com.torrovo.business.main.entity;

/**
 * One message; type 0 is a system message, 1 a notice.
 */
public class MessageItem {

    private int type;
    private String addTime;
    private String content;

    public int getType() {
        return type;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getContent() {
        return content;
    }
}
