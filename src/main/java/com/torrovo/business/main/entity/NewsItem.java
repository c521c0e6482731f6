/*
 * A read-only news entry; id is 0 and title, content or addTime are null when the answer lacks
 * that field.
 */
package com.torrovo.business.main.entity;

/**
 * One news entry; its page is GetNewsView?id=.
 */
public class NewsItem {

    private int id;
    private String title;
    private String content;
    private String addTime;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getAddTime() {
        return addTime;
    }
}
