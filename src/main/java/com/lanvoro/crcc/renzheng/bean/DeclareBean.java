/*
 * Holds one page of declarations. total is a count of its own, apart from the size of list, so a
 * page can hold fewer rows than total. Each ListBean row keeps its type, date and status as
 * Strings, not as codes or dates.
 */
package com.lanvoro.crcc.renzheng.bean;

import java.util.List;

/**
 * 企业申报 (one page of declarations).
 */
public class DeclareBean {

    /**
     * Primitive int; it reads 0 when absent, which looks the same as an empty result.
     */
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String appliedNumber;
        private String declareTypeString;
        private String declareNumber;
        private String unitNames;
        private String modelNames;
        /**
         * Text, so sorting by it gives text order, not date order, unless it is parsed first.
         */
        private String declareDateString;
        private String actStatusString;

        public String getId() {
            return id;
        }

        public String getAppliedNumber() {
            return appliedNumber;
        }

        public String getDeclareTypeString() {
            return declareTypeString;
        }

        public String getDeclareNumber() {
            return declareNumber;
        }

        public String getUnitNames() {
            return unitNames;
        }

        public String getModelNames() {
            return modelNames;
        }

        public String getDeclareDateString() {
            return declareDateString;
        }

        public String getActStatusString() {
            return actStatusString;
        }
    }
}
