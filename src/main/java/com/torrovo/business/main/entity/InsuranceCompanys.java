/*
 * Holds a list of insurance companies, each with name, city and des strings. Only the entries are
 * Serializable, not the wrapper.
 */
package com.torrovo.business.main.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Insurance companies from GetSafeList.
 */
public class InsuranceCompanys {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Being Serializable lets a single entry be passed in an Intent or Bundle.
     */
    public static class ListBean implements Serializable {

        private String name;
        private String city;
        private String des;

        public String getName() {
            return name;
        }

        public String getCity() {
            return city;
        }

        public String getDes() {
            return des;
        }
    }
}
