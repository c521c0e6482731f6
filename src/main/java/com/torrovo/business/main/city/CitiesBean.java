/*
 * Plain holder for the grouped city list: each group has a name and its cities, and each city has
 * a name and namepx. There are only getters and setters, and a field that is never set stays null.
 */
package com.torrovo.business.main.city;

import java.util.List;

/**
 * 城市列表数据 (assets/city.json), grouped by pinyin initial.
 */
public class CitiesBean {

    /**
     * Groups in list order. CitiesAdapter needs each group's data list to be non-null when it
     * counts and binds rows.
     */
    private List<DatasBean> cities;

    public List<DatasBean> getCities() {
        return cities;
    }

    public void setCities(List<DatasBean> cities) {
        this.cities = cities;
    }

    public static class DatasBean {
        /**
         * 首字母
         */
        private String name;
        private List<AddressListBean> data;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<AddressListBean> getData() {
            return data;
        }

        public void setData(List<AddressListBean> data) {
            this.data = data;
        }

        public static class AddressListBean {
            /**
             * The city's display name, which CitiesAdapter shows and passes to its click callback.
             */
            private String name;
            /**
             * 城市名拼音
             */
            private String namepx;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNamepx() {
                return namepx;
            }

            public void setNamepx(String namepx) {
                this.namepx = namepx;
            }
        }
    }
}
