/*
 * Groups one car's detail into four parts, each a nested holder with getters only. banners reuses
 * HomeListBean.BannersBean, while lsg has its own one-field LGS type.
 */
package com.torrovo.business.main.entity;

import java.util.List;

/**
 * Car detail from GetCarInfo: the car, its recent photos (lsg), its pictures (banners) and the contact.
 */
public class CarInfoBean {

    /**
     * Any of the four parts is null until set.
     */
    private InfoBean info;
    private List<LGS> lsg;
    /**
     * Same element type MyBannerAdapter takes, so this list can be handed to it directly.
     */
    private List<HomeListBean.BannersBean> banners;
    private LinkBean link;

    public InfoBean getInfo() {
        return info;
    }

    public List<LGS> getLsg() {
        return lsg;
    }

    public List<HomeListBean.BannersBean> getBanners() {
        return banners;
    }

    public LinkBean getLink() {
        return link;
    }

    public static class InfoBean {

        /**
         * Only id is numeric. The other eleven fields are strings, including price, mileage and
         * isRun, so arithmetic or a flag test needs parsing first.
         */
        private int id;
        private String title;
        private String price;
        private String first;
        private String isRun;
        private String des;
        private String brand;
        private String mover;
        private String mileage;
        private String let;
        private String engine;
        private String oil;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getFirst() {
            return first;
        }

        public String getIsRun() {
            return isRun;
        }

        public String getDes() {
            return des;
        }

        public String getBrand() {
            return brand;
        }

        public String getMover() {
            return mover;
        }

        public String getMileage() {
            return mileage;
        }

        public String getLet() {
            return let;
        }

        public String getEngine() {
            return engine;
        }

        public String getOil() {
            return oil;
        }
    }

    public static class LGS {

        /**
         * LGS has the same single img field as BannersBean, but the two are separate types and not
         * interchangeable.
         */
        private String img;

        public String getImg() {
            return img;
        }
    }

    public static class LinkBean {

        /**
         * The number is kept as text rather than parsed.
         */
        private String mobile;

        public String getMobile() {
            return mobile;
        }
    }
}
