/*
 * Shows car news as single text rows and opens CarNewsDetailActivity for the tapped item. Unlike
 * the other adapters, it builds an Intent itself and starts it through the context cast to
 * Activity. Because of that, any Activity works as the context, not only a BaseActivity.
 */
package com.torrovo.business.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrovo.R;
import com.torrovo.business.main.activity.CarNewsDetailActivity;
import com.torrovo.business.main.entity.NewsItem;

import java.util.ArrayList;

/**
 * 描述: 车圈快讯
 */

public class NewsBottomAdapter extends RecyclerView.Adapter<NewsBottomAdapter.ViewHoler> {

    private ArrayList<NewsItem> dataList = new ArrayList<>();

    private Context context;

    public NewsBottomAdapter(Context context) {
        this.context=context;
    }

    public void setData(ArrayList<NewsItem> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHoler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHoler(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_carnews_item, parent, false));
    }

    @Override
    public void onBindViewHolder(NewsBottomAdapter.ViewHoler holder, int posiotion) {
        final NewsItem newsListBean = dataList.get(posiotion);
        // Title and content are joined with no separator, so "Title" and "Body" show as
        // "TitleBody".
        holder.carnews_text.setText(newsListBean.getTitle()+newsListBean.getContent());
        // The listener sits on the text view itself, so only taps on the text open the detail.
        holder.carnews_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,CarNewsDetailActivity.class);
                // The id goes in as a String extra under "id". This matches the String that
                // NewsListAdapter sends to the same screen.
                intent.putExtra("id",""+newsListBean.getId());
                ((Activity)context).startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHoler extends RecyclerView.ViewHolder {

        private TextView carnews_text;

        public ViewHoler(View itemView) {
            super(itemView);

            carnews_text = itemView.findViewById(R.id.carnews_text);
        }
    }
}
