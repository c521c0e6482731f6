/*
 * Lists plain area names from a string list in a RecyclerView and passes a tapped name to a
 * ProvienceOfAreaClick callback. The constructor's list is kept by reference, and the row count
 * follows its current size.
 */
package com.torrovo.business.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrovo.R;

import java.util.ArrayList;

public class ProvienceOfAreaAdapter extends RecyclerView.Adapter<ProvienceOfAreaAdapter.ViewHolder> {

    /**
     * Replaced by the constructor argument; rows and clicks both read this list directly.
     */
    private ArrayList<String> areaList = new ArrayList<>();
    private Context context;
    private ProvienceOfAreaClick mItemClick;

    public ProvienceOfAreaAdapter(Context context, ArrayList<String> areaList, ProvienceOfAreaClick mItemClick) {
        this.context = context;
        this.areaList = areaList;
        this.mItemClick = mItemClick;
    }

    @Override
    public ProvienceOfAreaAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same one-text row layout as ProvienceOfCityAdapter.
        View view = LayoutInflater.from(context).inflate(R.layout.city_search_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProvienceOfAreaAdapter.ViewHolder holder, final int position) {
        holder.city_search_name.setText(areaList.get(position));
        // The tap reads the string at the bound position at click time. A null callback turns taps
        // off.
        holder.city_search_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mItemClick != null) {
                    mItemClick.onClick(areaList.get(position));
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
        return areaList.size();
    }

    /**
     * Implemented by the screen that owns the list to receive the chosen area name.
     */
    public  interface ProvienceOfAreaClick{
        void onClick(String areaName);
    }
}
