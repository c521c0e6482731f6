package com.torrovo.business.mine.entity;

import com.torrovo.business.main.entity.CarBean;

import java.util.List;

/**
 * The user's cars of one review status, from GetMyCarList.
 */
public class MyCarBean {

    private List<CarBean> list;

    public List<CarBean> getList() {
        return list;
    }
}
