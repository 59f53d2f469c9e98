/*
 * Stores one int value, one description String and one int number in a mutable bean whose getters
 * and setters return and assign them unchanged.
 */
package com.lanvoro.crcc.renzheng.bean;

public class DecalerinfoBean {

    private int myValue;
    private String myDesc;
    private int number;

    public int getMyValue() {
        return myValue;
    }

    public void setMyValue(int myValue) {
        this.myValue = myValue;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getMyDesc() {
        return myDesc;
    }

    public void setMyDesc(String myDesc) {
        this.myDesc = myDesc;
    }
}
