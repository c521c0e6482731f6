/*
 * View contract that is fed in separate parts: banner items, three car lists for a pager (good,
 * new and currently viewed), bottom news items, and a saveCity signal that carries no data.
 */
package com.torrovo.business.main.view;

import com.torrovo.base.mvp.BaseView;
import com.torrovo.business.main.entity.CarBean;
import com.torrovo.business.main.entity.HomeListBean;
import com.torrovo.business.main.entity.NewsItem;

import java.util.List;

public interface HomeView extends BaseView {

    void setBanner(List<HomeListBean.BannersBean> list);

    void setPagerDate(List<CarBean> goodCars, List<CarBean> newCars, List<HomeListBean.CurrentLookCarsBean> currentLookCars);

    void setBottom(List<NewsItem> newsList);

    void saveCity();
}
