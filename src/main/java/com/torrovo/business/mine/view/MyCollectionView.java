/*
 * Callback interface a screen implements, on top of BaseView, with two results: a LoveBean list
 * and a ChangeCollectBean.
 */
package com.torrovo.business.mine.view;

import com.torrovo.base.mvp.BaseView;
import com.torrovo.business.mine.entity.ChangeCollectBean;
import com.torrovo.business.mine.entity.LoveBean;

public interface MyCollectionView extends BaseView {

    void setData(LoveBean bean);

    void changeCollection(ChangeCollectBean bean);
}
