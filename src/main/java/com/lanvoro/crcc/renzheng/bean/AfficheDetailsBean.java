/*
 * Carries one notice's title, content, image, creation date as text and two ints, sort and
 * maxSort, all read only through getters; nothing here checks one against the other.
 */
package com.lanvoro.crcc.renzheng.bean;

/**
 * 公告详情 (one notice).
 */
public class AfficheDetailsBean {

    private String title;
    private int sort;
    private int maxSort;
    private String content;
    private String createDateStr;
    private String image;

    public String getTitle() {
        return title;
    }

    public int getSort() {
        return sort;
    }

    public int getMaxSort() {
        return maxSort;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDateStr() {
        return createDateStr;
    }

    public String getImage() {
        return image;
    }
}
