/*
 * Connects the buy view to the model. Each action calls the model with a fixed tag, loading text
 * and show flag. On success it hides loading and passes the result to the view; on error it hides
 * loading and shows the message as a short toast. The view and context are held for the
 * presenter's lifetime.
 */
package com.torrovo.business.buy.presenter.impl;

import android.content.Context;

import com.torrovo.base.callback.BaseModeBackLisenter;
import com.torrovo.business.buy.entity.BuyCarBean;
import com.torrovo.business.buy.model.BuyModel;
import com.torrovo.business.buy.model.impl.BuyModelImpl;
import com.torrovo.business.buy.presenter.BuyPresenter;
import com.torrovo.business.buy.view.BuyView;
import com.torrovo.business.main.entity.SaveCityBean;
import com.torrovo.utils.ToastUtil;

public class BuyPresenterImpl implements BuyPresenter {
    private Context context;
    private BuyModel buyModel;
    private BuyView buyView;


    public BuyPresenterImpl(BuyView buyView, Context context) {
        this.buyView = buyView;
        this.context = context;
        // The field has no initializer, so this check is always true and every presenter creates
        // its own model.
        if (buyModel == null) {
            buyModel = new BuyModelImpl();
        }
    }

    @Override
    public void carList(String keyword,String page, String sortType, String sortMode) {
        buyModel.carList("WANTBUY", "数据加载中",keyword,  page, sortType, sortMode, true,context, new BaseModeBackLisenter<BuyCarBean>() {
            @Override
            public void success(BuyCarBean buyCarBean) {
                buyView.hideLoading();
                // Only the list inside the response reaches the view; any other response fields
                // are dropped.
                buyView.setCarList(buyCarBean.getList());
            }

            @Override
            public void error(String errorMessage) {
                buyView.hideLoading();
                // Concatenating with an empty string makes a null message display as the text
                // "null" instead of failing.
                ToastUtil.showShortToast(context, ""+errorMessage);
            }
        });
    }

    @Override
    public void saveCity(String city) {
        buyModel.saveCity("WANTBUY", "数据加载中",  true, city, context, new BaseModeBackLisenter<SaveCityBean>() {
            @Override
            public void success(SaveCityBean saveCityBean) {
                buyView.hideLoading();
                buyView.saveCity();
            }

            @Override
            public void error(String errorMessage) {
                buyView.hideLoading();
                ToastUtil.showShortToast(context, ""+errorMessage);
            }
        });
    }
}
