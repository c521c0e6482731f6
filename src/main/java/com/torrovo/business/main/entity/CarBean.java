/*
 * Read-only summary of one car for list screens. It is Serializable so it can go in an Intent or
 * Bundle, and every field except the int id is a String.
 */
package com.torrovo.business.main.entity;

import java.io.Serializable;

/**
 * One car of a list (home pages, GetCarList, GetMyCarList).
 */
public class CarBean implements Serializable {

    /**
     * The only numeric field; it reads 0 if never set.
     */
    private int id;
    private String title;
    private String year;
    private String mileage;
    private String city;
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

    public String getCity() {
        return city;
    }

    public String getPrice() {
        return price;
    }

    public String getImg() {
        return img;
    }
}
