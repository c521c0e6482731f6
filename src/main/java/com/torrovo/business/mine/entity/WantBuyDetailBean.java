/*
 * A want-to-buy post; getInfo is null when the answer lacks info.
 */
package com.torrovo.business.mine.entity;

/**
 * One want-to-buy post, from GetWantBuyInfo.
 */
public class WantBuyDetailBean {

    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    /**
     * The post's title, address and add time, all as strings.
     */
    public static class InfoBean {

        private String title;
        private String addr;
        private String addTime;

        public String getTitle() {
            return title;
        }

        public String getAddr() {
            return addr;
        }

        public String getAddTime() {
            return addTime;
        }
    }
}
