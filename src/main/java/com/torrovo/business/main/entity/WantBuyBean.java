/*
 * Wraps a want-to-buy list; getList returns null when the answer has no list.
 */
package com.torrovo.business.main.entity;

import java.util.List;

/**
 * Want-to-buy posts from GetWantBuyList and GetMyWantBuyList.
 */
public class WantBuyBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One post as listed: id, title and address, with no setters.
     */
    public static class ListBean {

        private int id;
        private String title;
        private String addr;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getAddr() {
            return addr;
        }
    }
}
