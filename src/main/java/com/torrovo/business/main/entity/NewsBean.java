/*
 * Holds the parsed news list; getList returns null when absent.
 */
package com.torrovo.business.main.entity;

import java.util.List;

/**
 * News list from GetNewsList.
 */
public class NewsBean {

    private List<NewsItem> list;

    public List<NewsItem> getList() {
        return list;
    }
}
