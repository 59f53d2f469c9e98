/*
 * Holds one company record made of many descriptive fields and a list of contact rows. The
 * top-level fields are Strings except totals, which is an int. qualityname and qualitymobile sit
 * beside the list as separate values. Each IncContactInfosBean row has contact, email,
 * mobileNumber and address. The outer address and the inner one are separate fields that only
 * share a name.
 */
package com.lanvoro.crcc.renzheng.bean;

import java.util.List;

/**
 * 企业信息 (one company with its contacts).
 */
public class QyIncInfoBean {

    private String incName;
    private String incScale;
    private String occ;
    private String aiPerson;
    /**
     * A String, so any sum or comparison must parse it first.
     */
    private String regCapital;
    private String incNature;
    private String nationality;
    private String areaName;
    /**
     * Primitive int, so it reads 0 when absent.
     */
    private int totals;
    private String registerAddr;
    private String address;
    private String qualityname;
    private String qualitymobile;
    /**
     * May be null rather than empty when no contacts are given.
     */
    private List<IncContactInfosBean> incContactInfos;

    public String getIncName() {
        return incName;
    }

    public String getIncScale() {
        return incScale;
    }

    public String getOcc() {
        return occ;
    }

    public String getAiPerson() {
        return aiPerson;
    }

    public String getRegCapital() {
        return regCapital;
    }

    public String getIncNature() {
        return incNature;
    }

    public String getNationality() {
        return nationality;
    }

    public String getAreaName() {
        return areaName;
    }

    public int getTotals() {
        return totals;
    }

    public String getRegisterAddr() {
        return registerAddr;
    }

    public String getAddress() {
        return address;
    }

    public String getQualityname() {
        return qualityname;
    }

    public String getQualitymobile() {
        return qualitymobile;
    }

    public List<IncContactInfosBean> getIncContactInfos() {
        return incContactInfos;
    }

    public static class IncContactInfosBean {

        private String contact;
        private String email;
        private String mobileNumber;
        private String address;

        public String getContact() {
            return contact;
        }

        public String getEmail() {
            return email;
        }

        public String getMobileNumber() {
            return mobileNumber;
        }

        public String getAddress() {
            return address;
        }
    }
}
