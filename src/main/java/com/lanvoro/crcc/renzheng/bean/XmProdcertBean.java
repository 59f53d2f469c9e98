/*
 * Holds one company's products awaiting certificates: incname and projectno at the top and a
 * prolist of rows. The top-level names are lowercase, unlike incName and projectNumber in the
 * other beans, so they are separate fields. The rows use camelCase and keep type, number, names
 * and time as Strings.
 */
package com.lanvoro.crcc.renzheng.bean;

import java.util.List;

/**
 * 证书制作 (one company's products awaiting certificates).
 */
public class XmProdcertBean {

    private String incname;
    private String projectno;
    /**
     * May be null when no products are listed.
     */
    private List<ProlistBean> prolist;

    public String getIncname() {
        return incname;
    }

    public String getProjectno() {
        return projectno;
    }

    public List<ProlistBean> getProlist() {
        return prolist;
    }

    public static class ProlistBean {

        private String declareTypeString;
        private String declareNumber;
        private String profFileName;
        private String unitName;
        private String modelName;
        private String declareTimeString;

        public String getDeclareTypeString() {
            return declareTypeString;
        }

        public String getDeclareNumber() {
            return declareNumber;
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

        public String getDeclareTimeString() {
            return declareTimeString;
        }
    }
}
