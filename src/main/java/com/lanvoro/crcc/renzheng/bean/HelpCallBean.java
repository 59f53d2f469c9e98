/*
 * Pairs a name with a phone number. Unlike the other beans it is filled through its constructor,
 * and it cannot change afterwards.
 */
package com.lanvoro.crcc.renzheng.bean;

/**
 * 帮助电话 (a name and a phone number).
 */
public class HelpCallBean {

    private String name;
    private String phonenumber;

    public HelpCallBean(String name, String phonenumber) {
        this.name = name;
        this.phonenumber = phonenumber;
    }

    public String getName() {
        return name;
    }

    public String getPhonenumber() {
        return phonenumber;
    }
}
