/*
 * Holds a list of notice rows as received, each with an id, title, creation date and int type,
 * read only through getters; there are no setters.
 */
package com.lanvoro.crcc.renzheng.bean;

import java.util.List;

/**
 * 公告列表 (one page of notices).
 */
public class AfficheBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String title;
        /**
         * Kept as text; nothing here parses the date.
         */
        private String createDateStr;
        private int type;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCreateDateStr() {
            return createDateStr;
        }

        public int getType() {
            return type;
        }
    }
}
