/*
 * Same shape as EventBean: one public boolean field, isChced, and nothing else.
 */
package com.lanvoro.crcc.renzheng.bean.event;

public class EventBean2 {
    public boolean isChced;
}
