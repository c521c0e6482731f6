/*
 * Collected cars from the server, each with id, title, year, mileage, price and image as sent.
 * Every field has only a getter except the client-side collected flag, which is settable. getList
 * is null when the answer has no list.
 */
package com.torrovo.business.mine.entity;

import java.util.List;

/**
 * The user's collected cars, from GetColloctList.
 */
public class LoveBean {

    private List<LoveItem> list;

    public List<LoveItem> getList() {
        return list;
    }

    /**
     * A single collected car; numeric-looking values such as year, mileage and price stay strings
     * as received.
     */
    public static class LoveItem {

        private int carId;
        private String title;
        private String year;
        private String mileage;
        private String price;
        private String img;
        // Set on the client only, never part of the JSON.
        private transient boolean collected;

        public int getCarId() {
            return carId;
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

        /**
         * Reads false after parsing until a caller has called setCollected.
         */
        public boolean isCollected() {
            return collected;
        }

        public void setCollected(boolean collected) {
            this.collected = collected;
        }
    }
}
