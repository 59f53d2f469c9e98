/*
 * Holds the logged-in user: id, name, token and userType as Strings, plus two on/off settings kept
 * as ints.
 */
package com.lanvoro.crcc.renzheng.bean;

/**
 * 登录用户 (the logged-in user).
 */
public class LoginBean {

    private String id;
    private String name;
    private String token;
    private String userType;
    /**
     * Primitive ints, so a missing value reads as 0.
     */
    private int isOpenRememb;
    private int isOpenConsult;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getToken() {
        return token;
    }

    public String getUserType() {
        return userType;
    }

    public int getIsOpenRememb() {
        return isOpenRememb;
    }

    public int getIsOpenConsult() {
        return isOpenConsult;
    }
}
