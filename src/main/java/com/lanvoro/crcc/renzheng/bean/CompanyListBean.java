/*
 * Holds one page of company rows from a backend answer; the outer class only wraps the list, and
 * each ListBean row is read through its getters. No field has a setter, so nothing in this class
 * ever fills them.
 */
package com.lanvoro.crcc.renzheng.bean;

import java.util.List;

/**
 * 企业列表 (one page of companies).
 */
public class CompanyListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String incName;
        /**
         * A primitive int, so a row without this value reads as 0 rather than null.
         */
        private int totals;
        private String occ;
        private String nationality;
        private String areaName;

        public String getId() {
            return id;
        }

        public String getIncName() {
            return incName;
        }

        public int getTotals() {
            return totals;
        }

        public String getOcc() {
            return occ;
        }

        public String getNationality() {
            return nationality;
        }

        public String getAreaName() {
            return areaName;
        }
    }
}
