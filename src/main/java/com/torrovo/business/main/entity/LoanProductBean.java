package com.torrovo.business.main.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Loan products from GetLoanProductList; tags is a comma separated list of three labels.
 */
public class LoanProductBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private String title;
        private String des;
        private String tags;

        public String getTitle() {
            return title;
        }

        public String getDes() {
            return des;
        }

        public String getTags() {
            return tags;
        }
    }
}
