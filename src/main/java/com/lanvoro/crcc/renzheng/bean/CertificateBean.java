/*
 * Holds a total count alongside a list of certificate rows. The rows are read only through
 * getters, and every row field except id is a string.
 */
package com.lanvoro.crcc.renzheng.bean;

import java.util.List;

/**
 * 企业证书 (one page of certificates).
 */
public class CertificateBean {

    /**
     * total comes from the reply and is not derived from list, so the two need not agree when list
     * holds one page.
     */
    private int total;
    /**
     * Unlike the private fields, list is public and can be read or replaced directly as well as
     * through getList.
     */
    public List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int id;
        private String projectNumber;
        private String certNumber;
        private String profFileName;
        private String unitName;
        private String modelName;
        private String mfrsName;
        private String changeDateStr;
        private String vldStr;
        private String certStatuNames;
        private String isTemporaryName;

        public int getId() {
            return id;
        }

        public String getProjectNumber() {
            return projectNumber;
        }

        public String getCertNumber() {
            return certNumber;
        }

        public String getProfFileName() {
            return profFileName;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getModelName() {
            return modelName;
        }

        public String getMfrsName() {
            return mfrsName;
        }

        /**
         * Dates are kept as text in changeDateStr and vldStr, and callers get them exactly as
         * received.
         */
        public String getChangeDateStr() {
            return changeDateStr;
        }

        public String getVldStr() {
            return vldStr;
        }

        public String getCertStatuNames() {
            return certStatuNames;
        }

        public String getIsTemporaryName() {
            return isTemporaryName;
        }
    }
}
