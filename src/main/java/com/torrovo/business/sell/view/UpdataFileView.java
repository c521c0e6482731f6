/*
 * Callbacks delivering a single UpdataBean result to updateFile and an UpdataBeans result to
 * updateFiles.
 */
package com.torrovo.business.sell.view;

import com.torrovo.base.mvp.BaseView;
import com.torrovo.business.sell.entity.UpdataBean;
import com.torrovo.business.sell.entity.UpdataBeans;

public interface UpdataFileView extends BaseView{
    void updateFile(UpdataBean updataBean);
    void updateFiles(UpdataBeans updataBean);
}
