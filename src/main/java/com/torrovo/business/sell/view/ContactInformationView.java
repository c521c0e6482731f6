/*
 * Callbacks receiving a ContactInformationBean from saveLinkInfo and separate UpdataBean results
 * for updataZheng and updataFan, which share one bean type.
 */
package com.torrovo.business.sell.view;

import com.torrovo.base.mvp.BaseView;
import com.torrovo.business.sell.entity.ContactInformationBean;
import com.torrovo.business.sell.entity.UpdataBean;

public interface ContactInformationView extends BaseView{
    void saveLinkInfo(ContactInformationBean data);
    void updataZheng(UpdataBean updataBean);
    void updataFan(UpdataBean updataBean);
}
