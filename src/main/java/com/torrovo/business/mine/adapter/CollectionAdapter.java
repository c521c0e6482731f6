/*
 * RecyclerView adapter for a list of collected cars. Each row shows a title, a year/mileage/car id
 * line, a price, a Picasso-loaded image and a heart icon drawn from the item's collected flag.
 * Taps on the heart go to a CollectionChange listener with the item and its position. The adapter
 * changes no state itself, so a changed flag is drawn only after updataData or setData is called.
 */
package com.torrovo.business.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrovo.R;
import com.torrovo.business.mine.entity.LoveBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class CollectionAdapter extends RecyclerView.Adapter<CollectionAdapter.ViewHoler> {

    /**
     * setData and updataData replace this by reference and do not copy it.
     */
    private List<LoveBean.LoveItem> dataList = new ArrayList<>();
    /**
     * When empty, the bottom divider keeps its layout visibility; any other value shows the
     * divider on the last row only.
     */
    private String flag = "";
    private Context context;
    private CollectionChange mCollectionChange;
    public CollectionAdapter(Context context, CollectionChange collectionChange){
        this.context = context;
        this.mCollectionChange = collectionChange;
    }

    /**
     * Marks every item as collected before showing it, since each entry on this list starts out
     * saved. The items of the passed list are changed in place.
     */
    public void setData(List<LoveBean.LoveItem> list) {
        this.dataList = list;
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setCollected(true);
        }
        notifyDataSetChanged();
    }

    /**
     * Shows the list with each item's collected flag as it is, for redrawing after a heart toggle.
     */
    public void updataData(List<LoveBean.LoveItem> list){
        this.dataList = list;
        notifyDataSetChanged();
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    @Override
    public ViewHoler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHoler(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_collection_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHoler holder, final int position) {
        // With five rows, position 4 shows the divider and positions 0 to 3 hide it. Both branches
        // set the visibility, so recycled holders are reset too.
        if (!"".equals(flag)) {
            if (position == getItemCount() - 1) {
                holder.news_item_bottom_line.setVisibility(View.VISIBLE);
            } else {
                holder.news_item_bottom_line.setVisibility(View.GONE);
            }
        }
        final LoveBean.LoveItem item = dataList.get(position);
        holder.news_item_title.setText(item.getTitle());
        // For example, year 2015, mileage 3 and car id 88 give "2015/3/88".
        holder.news_item_content.setText(item.getYear() + "/" + item.getMileage() + "/" + item.getCarId());
        holder.news_page_price.setText(item.getPrice());
        String url = item.getImg();
        // A null or empty URL loads the default image directly. Otherwise that same default is
        // shown while loading and on error.
        if (TextUtils.isEmpty(url)) {
            Picasso.with(context).load(R.drawable.main_item_default).into(holder.news_item_img);
        } else {
            Picasso.with(context).load(url).placeholder(R.drawable.main_item_default).error(R.drawable.main_item_default).into(holder.news_item_img);
        }
        if (item.isCollected()) {
            holder.news_page_type.setImageResource(R.drawable.mine_collection_love);
        } else {
            holder.news_page_type.setImageResource(R.drawable.mine_collection_unlove);
        }
        // item and position are the values captured when this row was bound.
        holder.news_page_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCollectionChange != null){
                    mCollectionChange.changeData(item,position);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up the row's views once, so binding does not search the view tree again.
     */
    static class ViewHoler extends RecyclerView.ViewHolder {

        ImageView news_item_img;
        TextView news_item_title, news_item_content, news_page_price;
        ImageView news_page_type;
        View news_item_bottom_line;

        public ViewHoler(View itemView) {
            super(itemView);
            news_item_img = (ImageView) itemView.findViewById(R.id.news_item_img);
            news_item_title = (TextView) itemView.findViewById(R.id.news_item_title);
            news_item_content = (TextView) itemView.findViewById(R.id.news_item_content);
            news_page_price = (TextView) itemView.findViewById(R.id.news_page_price);

            news_page_type = (ImageView) itemView.findViewById(R.id.news_page_type);
            news_item_bottom_line = itemView.findViewById(R.id.news_item_bottom_line);

        }
    }



    /**
     * Receives heart taps together with the tapped item and its adapter position.
     */
    public interface CollectionChange{
        void  changeData(LoveBean.LoveItem item, int position);
    }
}
