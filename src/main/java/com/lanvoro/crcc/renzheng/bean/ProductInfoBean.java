/*
 * Holds one product line of a letter of attorney. Its field names are in snake_case, unlike the
 * camelCase beans beside it, and all nine values are Strings, price and priceinfo included.
 */
package com.lanvoro.crcc.renzheng.bean;

/**
 * 委托书产品 (one product of a letter of attorney).
 */
public class ProductInfoBean {

    private String prof_file_name;
    private String versionsno;
    private String unit_name;
    private String model_name;
    private String stand;
    private String checktype;
    private String testinfo;
    private String priceinfo;
    /**
     * Text, so totals built from it must parse it and cope with null or non-numeric values.
     */
    private String price;

    public String getProf_file_name() {
        return prof_file_name;
    }

    public String getVersionsno() {
        return versionsno;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public String getModel_name() {
        return model_name;
    }

    public String getStand() {
        return stand;
    }

    public String getChecktype() {
        return checktype;
    }

    public String getTestinfo() {
        return testinfo;
    }

    public String getPriceinfo() {
        return priceinfo;
    }

    public String getPrice() {
        return price;
    }
}
