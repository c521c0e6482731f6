/*
 * Shows the current search hits, one name per row, and reports a tapped row's city object to the
 * SearchItemClick passed in at construction. The list it shows is replaced only through
 * setSearchList, after which the caller must call notifyDataSetChanged itself, as CityListActivity
 * does.
 */
package com.torrovo.business.main.city;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrovo.R;

import java.util.ArrayList;

public class CitySearchAdapter extends RecyclerView.Adapter<CitySearchAdapter.ViewHolder> {

    private ArrayList<CitiesBean.DatasBean.AddressListBean> cityList = new ArrayList<>();

    private Context context;

    private CitySearchAdapter.SearchItemClick mSearchItemClick;

    public CitySearchAdapter(Context context, CitySearchAdapter.SearchItemClick mSearchItemClick) {
        this.context = context;
        this.mSearchItemClick = mSearchItemClick;
    }

    public void setSearchList(ArrayList<CitiesBean.DatasBean.AddressListBean> searchList) {
        // The shallow copy keeps the caller's buffer separate: clearing or refilling it later
        // leaves these rows and getItemCount() unchanged until the next call.
        this.cityList = (ArrayList<CitiesBean.DatasBean.AddressListBean>) searchList.clone();
    }

    @NonNull
    @Override
    public CitySearchAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.city_search_item,viewGroup,false);
        return new CitySearchAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CitySearchAdapter.ViewHolder viewHolder, final int position) {
        viewHolder.city_search_name.setText(cityList.get(position).getName());
        viewHolder.city_search_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the one captured at bind time, and a null listener makes taps do
                // nothing.
                if(mSearchItemClick!=null){
                    mSearchItemClick.onClick(cityList.get(position));
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero before the first setSearchList call, since cityList starts empty.
        return cityList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        TextView city_search_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            city_search_name = itemView.findViewById(R.id.city_search_name);
        }
    }

    public interface SearchItemClick{
        void onClick(CitiesBean.DatasBean.AddressListBean bean);
    }
}
