/*
 * Holds one page of manufacturer rows plus a total count that is kept apart from the list size.
 * Each ListBean row is read through getters. The outer list field is public, while all other
 * fields are private.
 */
package com.lanvoro.crcc.renzheng.bean;

import java.util.List;

/**
 * 生产厂商 (one page of manufacturers).
 */
public class FirmBean {

    private int total;
    /**
     * Public, so it can be read or replaced directly as well as through getList; both give the
     * same object.
     */
    public List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String incName;
        private String occ;
        private String aiPerson;
        private int totals;
        private String incNature;
        /**
         * A String, not a boolean, so compare its text rather than testing it for truth.
         */
        private String isprimary;
        private String address;

        public String getId() {
            return id;
        }

        public String getIncName() {
            return incName;
        }

        public String getOcc() {
            return occ;
        }

        public String getAiPerson() {
            return aiPerson;
        }

        public int getTotals() {
            return totals;
        }

        public String getIncNature() {
            return incNature;
        }

        public String getIsprimary() {
            return isprimary;
        }

        public String getAddress() {
            return address;
        }
    }
}
