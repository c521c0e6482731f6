package com.torrovo.business.buy.entity;

import com.torrovo.business.main.entity.CarBean;

import java.util.List;

/**
 * One page of cars from GetCarList.
 */
public class BuyCarBean {

    private List<CarBean> list;

    public List<CarBean> getList() {
        return list;
    }
}
