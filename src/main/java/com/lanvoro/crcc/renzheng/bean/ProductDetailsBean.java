/*
 * Holds the fields of one product. Every field is a String and none is derived: ids and names,
 * prof file data, unit and model, the standard, and declaration and certificate text. Each getter
 * returns the stored value, or null when it was absent.
 */
package com.lanvoro.crcc.renzheng.bean;

/**
 * 产品详情 (one product).
 */
public class ProductDetailsBean {

    private String incId;
    private String incName;
    private String profCode;
    private String profFileCode;
    private String profFileName;
    /**
     * Kept exactly as given; nothing here checks or formats it.
     */
    private String versionsno;
    private String mfrsAddr;
    private String unitName;
    private String modelName;
    private String standardCode;
    private String standardName;
    private String declareTypeString;
    private String statusName;
    private String certNumber;
    /**
     * Text, not a date, so parse it before comparing times.
     */
    private String declareTimeString;

    public String getIncId() {
        return incId;
    }

    public String getIncName() {
        return incName;
    }

    public String getProfCode() {
        return profCode;
    }

    public String getProfFileCode() {
        return profFileCode;
    }

    public String getProfFileName() {
        return profFileName;
    }

    public String getVersionsno() {
        return versionsno;
    }

    public String getMfrsAddr() {
        return mfrsAddr;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getModelName() {
        return modelName;
    }

    public String getStandardCode() {
        return standardCode;
    }

    public String getStandardName() {
        return standardName;
    }

    public String getDeclareTypeString() {
        return declareTypeString;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getCertNumber() {
        return certNumber;
    }

    public String getDeclareTimeString() {
        return declareTimeString;
    }
}
