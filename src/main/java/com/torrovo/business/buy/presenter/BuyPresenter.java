/*
 * Declares the two buy-screen actions a view can trigger.
 */
package com.torrovo.business.buy.presenter;

public interface BuyPresenter {
    void carList( String keyword,String page, String sortType, String sortMode);
    void saveCity(String city);
}
