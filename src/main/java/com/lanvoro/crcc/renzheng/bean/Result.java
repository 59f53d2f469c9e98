/*
 * Wraps every backend answer as an int code, a message and a payload of type T. getData returns
 * whatever was stored, possibly null, so check both code and data before use.
 */
package com.lanvoro.crcc.renzheng.bean;

/**
 * Every answer of the backend: a code, a message and the data of type T.
 */
public class Result<T> {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
