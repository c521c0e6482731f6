/*
 * Drives up to three linked WheelPicker wheels for province, city and area inside a given view.
 * setPicker must run first, because it looks up the wheels that getArea and setCyclic depend on.
 * It fills them from the WheelProvience list, starting at the list's first entry, and installs
 * listeners that refill the lower wheels when a higher one changes. The Type chosen at
 * construction decides which wheels stay visible and which selected names getArea joins into the
 * returned string.
 */
package com.torrovo.base.pickerview.view;

import android.view.View;

import com.torrovo.R;
import com.torrovo.base.pickerview.AreaPickerView;
import com.torrovo.business.main.entity.WheelProvience;
import com.itheima.wheelpicker.WheelPicker;

import java.util.ArrayList;

public class WheelArea {
    public static final int DEFULT_START_YEAR = 1990;
    public static final int DEFULT_END_YEAR = 2100;
    private int startYear = DEFULT_START_YEAR;
    private int endYear = DEFULT_END_YEAR;
    private View view;
    private WheelPicker wv_provience;
    private WheelPicker wv_city;
    private WheelPicker wv_area;
    private String provience,city,area;
    private AreaPickerView.Type type;

    /**
     * Defaults to Type.ALL, so all three wheels are shown and read.
     */
    public WheelArea(View view) {
        super();
        this.view = view;
        type= AreaPickerView.Type.ALL;
        setView(view);
    }

    public WheelArea(View view, AreaPickerView.Type type) {
        super();
        this.view = view;
        this.type = type;
        setView(view);
    }
    /**
     * Province names come from getState. The initial city and area wheels show the first
     * province's cities and that first city's areas, so an empty list, or a first province with no
     * cities, throws IndexOutOfBoundsException.
     */
    public void setPicker(final ArrayList<WheelProvience> provienceList){
        wv_provience= (WheelPicker) view.findViewById(R.id.provience);
        ArrayList<String> provienceStrList=new ArrayList<>();
        for(int i=0;i<provienceList.size();i++){
            provienceStrList.add(provienceList.get(i).getState());
        }
        wv_provience.setData(provienceStrList);

        wv_city= (WheelPicker) view.findViewById(R.id.city);
        ArrayList<String> cityStrList=new ArrayList<>();
        ArrayList<WheelProvience.CitiesBean> citiesBeen=(ArrayList<WheelProvience.CitiesBean> )provienceList.get(0).getCities();
        for(int i=0;i<citiesBeen.size();i++){
            cityStrList.add(citiesBeen.get(i).getCity());
        }

        wv_city.setData(cityStrList);

        wv_area= (WheelPicker) view.findViewById(R.id.area);
        wv_area.setData((ArrayList<String>)provienceList.get(0).getCities().get(0).getAreas());
        // Changing the province rebuilds the city wheel from that province and resets both lower
        // wheels to index 0, so the area wheel then shows the areas of the new province's first
        // city.
        wv_provience.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                ArrayList<String> cityStrList=new ArrayList<>();
                ArrayList<WheelProvience.CitiesBean> citiesBeen=(ArrayList<WheelProvience.CitiesBean> )provienceList.get(position).getCities();
                for(int i=0;i<citiesBeen.size();i++){
                    cityStrList.add(citiesBeen.get(i).getCity());
                }
                wv_city.setData(cityStrList);
                wv_city.setSelectedItemPosition(0);
                wv_area.setData((ArrayList<String>)provienceList.get(position).getCities().get(0).getAreas());
                wv_area.setSelectedItemPosition(0);

            }
        });
        // The city's areas are looked up under the province currently selected, so together the
        // two listeners keep the area wheel consistent with both upper wheels.
        wv_city.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                wv_area.setData((ArrayList<String>)provienceList.get(wv_provience.getCurrentItemPosition()).getCities().get(position).getAreas());
                wv_area.setSelectedItemPosition(0);

            }
        });
        // The base size 5 becomes 15 for ALL and PROVIENCE_CITY and 20 for PROVIENCE. Unused
        // wheels are set to GONE, so they take no layout space.
        int textSize = 5;
        switch (type) {
            case ALL:
                textSize = textSize * 3;
                break;
            case PROVIENCE:
                textSize = textSize * 4;
                wv_city.setVisibility(View.GONE);
                wv_area.setVisibility(View.GONE);
                break;
            case PROVIENCE_CITY:
                textSize = textSize * 3;
                wv_area.setVisibility(View.GONE);
                break;
        }
        setTextSize(textSize);

    }
    public void setTextSize(float textSize) {

    }

    public void setCyclic(boolean cyclic){
        wv_provience.setCyclic(cyclic);
        wv_city.setCyclic(cyclic);
        wv_area.setCyclic(cyclic);
    }

    /**
     * Joins the selected names with no separator and ends the result with one space; for example,
     * province A, city B and area C under ALL give "ABC ".
     */
    public String getArea(){
        StringBuffer sb=new StringBuffer();
        switch (type){
            case PROVIENCE:
                sb.append((String)wv_provience.getData().get(wv_provience.getCurrentItemPosition())).append(" ");
                break;
            case ALL:
                sb.append((String)wv_provience.getData().get(wv_provience.getCurrentItemPosition())).append("")
                        .append((String)wv_city.getData().get(wv_city.getCurrentItemPosition())).append("")
                        .append((String)wv_area.getData().get(wv_area.getCurrentItemPosition())).append(" ");
                break;
            case PROVIENCE_CITY:
                sb.append((String)wv_provience.getData().get(wv_provience.getCurrentItemPosition())).append("")
                        .append((String)wv_city.getData().get(wv_city.getCurrentItemPosition())).append(" ");
                break;
        }
                return sb.toString();
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public int getStartYear() {
        return startYear;
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public int getEndYear() {
        return endYear;
    }

    public void setEndYear(int endYear) {
        this.endYear = endYear;
    }
}
