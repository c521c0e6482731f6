/*
 * View contract whose single callback receives the list of MessageItem entries to show.
 */
package com.torrovo.business.main.view;

import com.torrovo.base.mvp.BaseView;
import com.torrovo.business.main.entity.MessageItem;

import java.util.List;

public interface MessageView extends BaseView{
    void setData(List<MessageItem> messageItems);
}
