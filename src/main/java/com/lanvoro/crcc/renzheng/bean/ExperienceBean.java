/*
 * Wraps one page of handled-task rows; each row gives incName with a start time and an end time,
 * all as Strings.
 */
package com.lanvoro.crcc.renzheng.bean;

import java.util.List;

/**
 * 资质履历 (one page of the user's handled tasks).
 */
public class ExperienceBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String incName;
        /**
         * Both times are plain text, so parse them before comparing.
         */
        private String handleStartTime;
        private String handleEndTime;

        public String getIncName() {
            return incName;
        }

        public String getHandleStartTime() {
            return handleStartTime;
        }

        public String getHandleEndTime() {
            return handleEndTime;
        }
    }
}
