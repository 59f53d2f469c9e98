/*
 * Holds one page of product rows and a total count that is kept apart from the size of the list.
 * Each ListBean row keeps id beside several display fields, among them certNumber and statusName,
 * all as Strings.
 */
package com.lanvoro.crcc.renzheng.bean;

import java.util.List;

/**
 * 企业产品 (one page of products).
 */
public class ProductBean {

    /**
     * Primitive int, so it reads 0 when absent.
     */
    private int total;
    /**
     * Public, so callers may read or swap it without getList; both see the same list.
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
        private String projectNumber;
        private String profCode;
        private String unitName;
        private String modelName;
        private String profFileName;
        private String certNumber;
        private String statusName;

        public String getId() {
            return id;
        }

        public String getProjectNumber() {
            return projectNumber;
        }

        public String getProfCode() {
            return profCode;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getModelName() {
            return modelName;
        }

        public String getProfFileName() {
            return profFileName;
        }

        public String getCertNumber() {
            return certNumber;
        }

        public String getStatusName() {
            return statusName;
        }
    }
}
