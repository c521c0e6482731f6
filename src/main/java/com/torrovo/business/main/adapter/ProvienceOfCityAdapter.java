/*
 * Lists the cities of one province by their getCity text. A tap hands the whole CitiesBean, not
 * just its name, to a ProvienceOfCityClick callback. The constructor's list is kept by reference
 * and sets the row count.
 */
package com.torrovo.business.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrovo.R;
import com.torrovo.business.main.entity.ProvienceBean;

import java.util.ArrayList;

public class ProvienceOfCityAdapter extends RecyclerView.Adapter<ProvienceOfCityAdapter.ViewHolder> {

    /**
     * Replaced by the constructor argument; shown text and click results both come from this list.
     */
    private ArrayList<ProvienceBean.ProvicesBean.CitiesBean> cityList = new ArrayList<>();
    private Context context;
    private ProvienceOfCityClick mItemClick;

    public ProvienceOfCityAdapter(Context context, ArrayList<ProvienceBean.ProvicesBean.CitiesBean> cityList, ProvienceOfCityClick mItemClick) {
        this.context = context;
        this.cityList = cityList;
        this.mItemClick = mItemClick;
    }

    @Override
    public ProvienceOfCityAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.city_search_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProvienceOfCityAdapter.ViewHolder holder, final int position) {
        holder.city_search_name.setText(cityList.get(position).getCity());
        // The tap reads the entry at the bound position when clicked. A null callback makes taps
        // do nothing.
        holder.city_search_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mItemClick != null) {
                    mItemClick.onClick(cityList.get(position));
                }
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView city_search_name;

        public ViewHolder(View itemView) {
            super(itemView);
            city_search_name = (TextView) itemView.findViewById(R.id.city_search_name);

        }
    }

    @Override
    public int getItemCount() {
        return cityList.size();
    }

    /**
     * The callback gets the full city entry, so the receiver can use more fields than the shown
     * name.
     */
    public  interface ProvienceOfCityClick{
        void onClick(ProvienceBean.ProvicesBean.CitiesBean city);
    }
}
