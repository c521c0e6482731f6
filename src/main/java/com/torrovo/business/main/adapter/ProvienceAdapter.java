/*
 * Builds a sectioned province picker. It has one header row showing the located city, then, for
 * each ProvienceBean, a section-label row followed by one row per province. No positions are
 * stored: getItemViewType and onBindViewHolder each walk the cities list with a running counter to
 * map a flat position to a row. Both walks must stay in step with getItemCount. Tapping the header
 * returns the city to the calling activity and closes it, and tapping a province opens
 * ProvienceOfCityActivity. Both taps cast the context to BaseActivity.
 */
package com.torrovo.business.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrovo.R;
import com.torrovo.base.activity.BaseActivity;
import com.torrovo.base.net.Constant;
import com.torrovo.business.main.activity.ProvienceOfCityActivity;
import com.torrovo.business.main.entity.ProvienceBean;
import com.torrovo.utils.ToastUtil;

import java.io.Serializable;
import java.util.List;

public class ProvienceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type constants. HEAD is only ever returned for position 0.
     */
    private final int HEAD = 0;
    private final int WORD = 1;
    private final int CITY = 2;

    private List<ProvienceBean> cities;

    private Context context;

    /**
     * Placeholder shown in the header until setCityName supplies a city. The header click tests
     * for this exact text.
     */
    private String cityName = "定位中...";

    private CityItemClick mCityItemClick;

    public ProvienceAdapter(Context context, List<ProvienceBean> cities) {
        this.context = context;
        this.cities = cities;
    }

    /**
     * Only stores the name; the caller must notify the adapter for the header to redraw.
     */
    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public List<ProvienceBean> getData() {
        return this.cities;
    }



    @Override
    public int getItemCount() {

        // Starts at 1 for the header, so a null or empty list still shows one row.
        int count = 1;

        if (cities != null && cities.size() != 0) {

            // Adds one label row per section plus one row per province. For example, sections with
            // 3 and 2 provinces give 1 + 2 + 5 = 8 rows.
            count += cities.size();

            for (ProvienceBean datasBean : cities) {
                count += datasBean.getProvices().size();
            }
        }

        return count;

    }

    @Override
    public int getItemViewType(int position) {

        int count = 0;

        if (position == count) {

            return HEAD;

        } else {

            // Counts in the same order as getItemCount: one for each section label, then one per
            // province. With sections of 3 and 2 provinces, position 1 is WORD, 2–4 are CITY, 5 is
            // WORD and 6–7 are CITY.
            for (int i = 0; i < cities.size(); i++) {

                count += 1;

                if (position == count) {

                    return WORD;

                }

                List<ProvienceBean.ProvicesBean> addressList = cities.get(i).getProvices();
                for (int j = 0; j < addressList.size(); j++) {
                    count += 1;
                    if (position == count) {
                        return CITY;
                    }
                }
            }
        }
        // Reached only for positions beyond the last counted row.
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Each case must match a type returned by getItemViewType; for any other type, holder
        // stays null.
        RecyclerView.ViewHolder holder = null;

        switch (viewType) {
            case HEAD:
                View head = LayoutInflater.from(context).inflate(R.layout.layout_head, parent, false);
                holder = new HeadViewHolder(head);
                break;
            case WORD:
                View word = LayoutInflater.from(context).inflate(R.layout.layout_word, parent, false);
                holder = new WordViewHolder(word);
                break;
            case CITY:
                View city = LayoutInflater.from(context).inflate(R.layout.layout_city, parent, false);
                holder = new CityViewHolder(city);
                break;
        }
        return holder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Repeats the counter walk of getItemViewType. The header branch does not return, but the
        // loop cannot match position 0 because the counter is already 1 at its first test.
        int count = 0;

        if (position == count) {

            ((HeadViewHolder) holder).city_current_hint.setText(cityName);

            ((HeadViewHolder) holder).current_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // While the placeholder or null is shown, a tap only raises a toast instead of
                    // returning a city.
                    if (cityName == null || cityName.equals("定位中...")) {
                        ToastUtil.showShortToast(context, "定位...");
                    } else {

                        // Returns the city under the "city" key with Constant.CITY_REQUEST as the
                        // result code, then closes the picker.
                        Intent intent = new Intent();
                        intent.putExtra("city", cityName);
                        ((BaseActivity) context).setResult(Constant.CITY_REQUEST, intent);
                        ((BaseActivity) context).finish();

                    }
                }
            });
        }


        // The null check in the loop condition lets binding run with no list, leaving only the
        // header.
        for (int i = 0; cities != null && i < cities.size(); i++) {

            count += 1;

            if (position == count) {
                ((WordViewHolder) holder).textWord.setText(cities.get(i).getSection());

            }


            List<ProvienceBean.ProvicesBean> addressList = cities.get(i).getProvices();
            for (int j = 0; j < addressList.size(); j++) {
                count += 1;
                if (position == count) {
                    final ProvienceBean.ProvicesBean addressListBean = addressList.get(j);
                    ((CityViewHolder) holder).textCity.setText(addressListBean.getState());

                    ((CityViewHolder) holder).textCity.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Sends the province name and its cities to the next screen with
                            // request code 3. The cast needs the cities object to implement
                            // Serializable at runtime, or it throws ClassCastException.
                            Bundle bundle = new Bundle();
                            bundle.putString("provience",addressListBean.getState());
                            bundle.putSerializable("data",(Serializable) addressListBean.getCities());
                            ((BaseActivity) context).toActivity(ProvienceOfCityActivity.class,bundle,3);

                        }
                    });
                }
            }

        }
    }


    /**
     * Header row: city_current_hint shows cityName and current_layout takes the tap.
     */
    public static class HeadViewHolder extends RecyclerView.ViewHolder {
        TextView city_current, city_current_hint;
        LinearLayout current_layout;

        public HeadViewHolder(View view) {
            super(view);
            city_current = (TextView) view.findViewById(R.id.city_current);
            city_current_hint = (TextView) view.findViewById(R.id.city_current_hint);
            current_layout = (LinearLayout) view.findViewById(R.id.current_layout);
        }
    }

    public static class WordViewHolder extends RecyclerView.ViewHolder {
        TextView textWord;

        public WordViewHolder(View view) {
            super(view);
            textWord = (TextView) view.findViewById(R.id.textWord);
        }
    }

    public static class CityViewHolder extends RecyclerView.ViewHolder {
        TextView textCity;

        public CityViewHolder(View view) {
            super(view);
            textCity = (TextView) view.findViewById(R.id.textCity);
        }
    }

    public interface CityItemClick {
        void itemClick(String cityName);
    }
}
