package com.torrovo.business.main.entity;

import java.util.List;

/**
 * 地区选择器用的省份：省名、城市及其区县（provience.json中provices的一项）
 */
public class WheelProvience {
    private String state;
    private List<CitiesBean> cities;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public List<CitiesBean> getCities() {
        return cities;
    }

    public void setCities(List<CitiesBean> cities) {
        this.cities = cities;
    }

    public static class CitiesBean {
        private String city;
        private List<String> areas;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public List<String> getAreas() {
            return areas;
        }

        public void setAreas(List<String> areas) {
            this.areas = areas;
        }
    }
}
