/*
 * Three nested levels of the province list: a letter section holds provinces, a province holds
 * cities, and a city holds its area names. Each level exposes its children as a List that stays
 * null when the JSON omits that key. ProvicesBean is the type WheelProvience extends.
 */
package com.torrovo.business.main.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One letter section of the province list (assets provience.json), parsed by fastjson.
 */
public class ProvienceBean {

    private String section;
    private List<ProvicesBean> provices;

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public List<ProvicesBean> getProvices() {
        return provices;
    }

    public void setProvices(List<ProvicesBean> provices) {
        this.provices = provices;
    }

    /**
     * One province: its name in state and its cities; it does not implement Serializable, unlike
     * CitiesBean.
     */
    public static class ProvicesBean {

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

        /**
         * One city with its area names; being Serializable, a city on its own can be put into an
         * Intent or Bundle extra.
         */
        public static class CitiesBean implements Serializable {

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
}
