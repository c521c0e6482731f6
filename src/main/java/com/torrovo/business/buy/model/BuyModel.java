/*
 * Declares the data calls for the buy screen: fetching a page of car listings with keyword and
 * sort options, and saving a chosen city, each reporting back through a listener.
 */
package com.torrovo.business.buy.model;

import android.content.Context;

import com.torrovo.base.callback.BaseModeBackLisenter;
import com.torrovo.business.buy.entity.BuyCarBean;
import com.torrovo.business.main.entity.SaveCityBean;

public interface BuyModel {
    void carList(String httpTag, String comment, String keywork, String page, String sortType, String sortMode, boolean isShow, Context context, BaseModeBackLisenter<BuyCarBean> baseModeBackLisenter);
    void saveCity(String httpTag, String comment,  boolean isShow, String city, Context context, BaseModeBackLisenter<SaveCityBean> baseModeBackLisenter);
}
