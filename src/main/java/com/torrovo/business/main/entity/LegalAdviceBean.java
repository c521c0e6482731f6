/*
 * Holds a list of legal articles, each an id with title, des and img strings, with getters only.
 */
package com.torrovo.business.main.entity;

import java.util.List;

/**
 * Legal articles from GetLawList; an article's page is GetLawInfo?id=.
 */
public class LegalAdviceBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * Numeric key of an article; it is 0 when never set.
         */
        private int id;
        private String title;
        private String des;
        private String img;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDes() {
            return des;
        }

        public String getImg() {
            return img;
        }
    }
}
