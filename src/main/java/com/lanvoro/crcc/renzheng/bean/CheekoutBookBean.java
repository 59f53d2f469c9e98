/*
 * Wraps one page of records with paging data: the page count and whether this is the first or last
 * page. Each ListBean row is a flat record read only through getters, with an int id and all other
 * values as strings. A row holds two matching sets of contact fields, one prefixed center and one
 * prefixed w, followed by the examine fields, samplingnum, remake and productids.
 */
package com.lanvoro.crcc.renzheng.bean;

import java.util.List;

/**
 * 委托书 (one page of letters of attorney, one record per page).
 */
public class CheekoutBookBean {

    /**
     * A count taken from the reply, not computed here from list.
     */
    private int pages;
    /**
     * The boolean getters are named isIsFirstPage and isIsLastPage, keeping the field's own is
     * prefix.
     */
    private boolean isFirstPage;
    private boolean isLastPage;
    private List<ListBean> list;

    public int getPages() {
        return pages;
    }

    public boolean isIsFirstPage() {
        return isFirstPage;
    }

    public boolean isIsLastPage() {
        return isLastPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int id;
        /**
         * Only the center set has an id; the w set begins with its name.
         */
        private String centerincid;
        private String centerincname;
        private String centeraddress;
        private String centeremail;
        private String centercont;
        private String centermobile;
        private String centerfax;
        private String wincname;
        private String waddress;
        private String wemail;
        private String wcont;
        private String wmobile;
        private String wfax;
        /**
         * Held as a string, so any arithmetic on this value needs parsing first.
         */
        private String examinemoney;
        private String examinetype;
        private String examinetime;
        private String examinefilesize;
        private String samplingnum;
        private String remake;
        /**
         * One string; nothing here splits it into separate ids.
         */
        private String productids;

        public int getId() {
            return id;
        }

        public String getCenterincid() {
            return centerincid;
        }

        public String getCenterincname() {
            return centerincname;
        }

        public String getCenteraddress() {
            return centeraddress;
        }

        public String getCenteremail() {
            return centeremail;
        }

        public String getCentercont() {
            return centercont;
        }

        public String getCentermobile() {
            return centermobile;
        }

        public String getCenterfax() {
            return centerfax;
        }

        public String getWincname() {
            return wincname;
        }

        public String getWaddress() {
            return waddress;
        }

        public String getWemail() {
            return wemail;
        }

        public String getWcont() {
            return wcont;
        }

        public String getWmobile() {
            return wmobile;
        }

        public String getWfax() {
            return wfax;
        }

        public String getExaminemoney() {
            return examinemoney;
        }

        public String getExaminetype() {
            return examinetype;
        }

        public String getExaminetime() {
            return examinetime;
        }

        public String getExaminefilesize() {
            return examinefilesize;
        }

        public String getSamplingnum() {
            return samplingnum;
        }

        public String getRemake() {
            return remake;
        }

        public String getProductids() {
            return productids;
        }
    }
}
