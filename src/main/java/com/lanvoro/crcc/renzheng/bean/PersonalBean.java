/*
 * Holds the user's settings: the isOpenRememb flag as an int, and myDesk, companyName and
 * officeName as Strings.
 */
package com.lanvoro.crcc.renzheng.bean;

/**
 * 个人信息 (the user's settings).
 */
public class PersonalBean {

    /**
     * Reads 0 when absent, the same as the field of this name in LoginBean.
     */
    private int isOpenRememb;
    private String myDesk;
    private String companyName;
    private String officeName;

    public int getIsOpenRememb() {
        return isOpenRememb;
    }

    public String getMyDesk() {
        return myDesk;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getOfficeName() {
        return officeName;
    }
}
