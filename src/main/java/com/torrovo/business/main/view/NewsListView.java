/*
 * View contract whose single callback receives a list of NewsItem entries.
 */
package com.torrovo.business.main.view;

import com.torrovo.base.mvp.BaseView;
import com.torrovo.business.main.entity.NewsItem;

import java.util.List;

public interface NewsListView extends BaseView {
    void setData(List<NewsItem> newsItems);
}
