/*
 * Holds one public boolean field, isChced, with no methods or logic of its own.
 */
package com.lanvoro.crcc.renzheng.bean.event;

public class EventBean {
    public boolean isChced;
}
