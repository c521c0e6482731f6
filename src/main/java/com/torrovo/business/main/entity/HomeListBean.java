/*
 * Holds the home screen's five lists, each null until set. goodCars and newCars share CarBean,
 * while the recently viewed cars use CurrentLookCarsBean, which has no city. BannersBean is also
 * used by CarInfoBean and MyBannerAdapter.
 */
package com.torrovo.business.main.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Home page data from HomeBase: banners, the two car lists, the recently viewed cars and the news.
 */
public class HomeListBean {

    private List<BannersBean> banners;
    private List<CarBean> goodCars;
    private List<CarBean> newCars;
    private List<CurrentLookCarsBean> currentLookCars;
    private List<NewsItem> newsList;

    public List<BannersBean> getBanners() {
        return banners;
    }

    public List<CarBean> getGoodCars() {
        return goodCars;
    }

    public List<CarBean> getNewCars() {
        return newCars;
    }

    public List<CurrentLookCarsBean> getCurrentLookCars() {
        return currentLookCars;
    }

    public List<NewsItem> getNewsList() {
        return newsList;
    }

    /**
     * The only nested type with a setter, so its image can be filled in code. An empty img makes
     * MyBannerAdapter show the default banner.
     */
    public static class BannersBean {

        private String img;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }

    /**
     * Serializable, like CarBean, so it can be put in an Intent or Bundle.
     */
    public static class CurrentLookCarsBean implements Serializable {

        private int id;
        private String title;
        private String year;
        private String mileage;
        private String price;
        private String img;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getYear() {
            return year;
        }

        public String getMileage() {
            return mileage;
        }

        public String getPrice() {
            return price;
        }

        public String getImg() {
            return img;
        }
    }
}
