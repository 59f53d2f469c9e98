/*
 * Wraps one page of the user's certificate rows; each row has certNumber, registrationString,
 * begin and end dates and certStatusName, all as Strings.
 */
package com.lanvoro.crcc.renzheng.bean;

import java.util.List;

/**
 * 个人证书 (one page of the user's certificates).
 */
public class QueryBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String certNumber;
        private String registrationString;
        /**
         * Both dates are Strings, and text order can differ from date order, so compare them only
         * after parsing.
         */
        private String beginDate;
        private String endDate;
        private String certStatusName;

        public String getCertNumber() {
            return certNumber;
        }

        public String getRegistrationString() {
            return registrationString;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getCertStatusName() {
            return certStatusName;
        }
    }
}
