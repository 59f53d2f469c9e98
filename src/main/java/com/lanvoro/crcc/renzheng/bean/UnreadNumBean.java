/*
 * Holds the unread count as a String; parse it before any arithmetic.
 */
package com.lanvoro.crcc.renzheng.bean;

/**
 * 未读消息数.
 */
public class UnreadNumBean {

    private String unreadNum;

    public String getUnreadNum() {
        return unreadNum;
    }
}
