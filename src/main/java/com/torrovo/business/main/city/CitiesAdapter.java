/*
 * Shows grouped cities in one recycler list and reports a tapped city name to a callback.
 * getItemCount, getItemViewType and onBindViewHolder walk the groups with the same running count,
 * so they agree on which row is head, letter or city. The list is kept by reference and getData
 * returns it, so changes to it need a notify call.
 */
package com.torrovo.business.main.city;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrovo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Flat layout like ProvienceAdapter: position 0 is the head row, then each DatasBean adds a WORD
 * row (its initial) followed by one CITY row per city.
 */
public class CitiesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int HEAD = 0;
    private final int WORD = 1;
    private final int CITY = 2;

    private Context context;

    private ArrayList<CitiesBean.DatasBean> cities;

    private CityItemClick mCityItemClick;

    public CitiesAdapter(Context context, ArrayList<CitiesBean.DatasBean> cities, CityItemClick mCityItemClick) {
        this.context = context;
        this.cities = cities;
        this.mCityItemClick = mCityItemClick;
    }

    public List<CitiesBean.DatasBean> getData() {
        return this.cities;
    }

    @Override
    public int getItemCount() {
        // Counts 1 for the head row, then one letter row per group plus its cities. Groups of 2
        // and 3 cities give 1 + 2 + 5 = 8 rows. A null list still shows the head row.
        int count = 1;
        if (cities != null) {
            count += cities.size();
            for (CitiesBean.DatasBean datasBean : cities) {
                // Each group's data list must be non-null here and in the two walks below.
                count += datasBean.getData().size();
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // count is the position of the last row passed so far. With groups of 2 and 3, position 1
        // is a letter, 2–3 are cities, 4 is a letter and 5–7 are cities.
        int count = 0;
        if (position == count) {
            return HEAD;
        }
        for (int i = 0; i < cities.size(); i++) {
            count += 1;
            if (position == count) {
                return WORD;
            }
            count += cities.get(i).getData().size();
            if (position <= count) {
                return CITY;
            }
        }
        // Reached only past the last city. The default type is 0, the same value as HEAD.
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case HEAD:
                holder = new HeadViewHolder(LayoutInflater.from(context).inflate(R.layout.city_list_head, parent, false));
                break;
            case WORD:
                holder = new WordViewHolder(LayoutInflater.from(context).inflate(R.layout.city_list_word, parent, false));
                break;
            case CITY:
                holder = new CityViewHolder(LayoutInflater.from(context).inflate(R.layout.city_list_item, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The head row is a fixed label.
        if (position == 0) {
            return;
        }
        // Repeats the walk of getItemViewType, so each cast below matches the holder type chosen
        // for the same position.
        int count = 0;
        for (int i = 0; i < cities.size(); i++) {
            count += 1;
            if (position == count) {
                ((WordViewHolder) holder).city_word.setText(cities.get(i).getName());
                return;
            }
            List<CitiesBean.DatasBean.AddressListBean> addressList = cities.get(i).getData();
            // Group i's cities fill positions count+1 through count+size, and the index is
            // position - count - 1. With count 4, position 6 picks index 1.
            if (position <= count + addressList.size()) {
                final CitiesBean.DatasBean.AddressListBean address = addressList.get(position - count - 1);
                ((CityViewHolder) holder).city_name.setText(address.getName());
                ((CityViewHolder) holder).city_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no callback, taps are ignored.
                        if (mCityItemClick != null) {
                            mCityItemClick.itemClick(address.getName());
                        }
                    }
                });
                return;
            }
            count += addressList.size();
        }
    }

    /**
     * Wraps the fixed head layout; there is nothing in it to bind.
     */
    public static class HeadViewHolder extends RecyclerView.ViewHolder {

        public HeadViewHolder(View view) {
            super(view);
        }
    }

    public static class WordViewHolder extends RecyclerView.ViewHolder {
        TextView city_word;

        public WordViewHolder(View view) {
            super(view);
            city_word = (TextView) view.findViewById(R.id.city_word);
        }
    }

    public static class CityViewHolder extends RecyclerView.ViewHolder {
        TextView city_name;

        public CityViewHolder(View view) {
            super(view);
            city_name = (TextView) view.findViewById(R.id.city_name);
        }
    }

    public interface CityItemClick {
        void itemClick(String cityName);
    }
}
