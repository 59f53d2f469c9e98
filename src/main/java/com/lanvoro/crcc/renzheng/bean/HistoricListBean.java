/*
 * Wraps one page of done-task rows. Each row carries infoId next to three separate number strings
 * (appliedNumber, projectNumber, declareInfoNumber), plus taskname, status and handling times as
 * text.
 */
package com.lanvoro.crcc.renzheng.bean;

import java.util.List;

/**
 * 已办任务 (one page of done tasks).
 */
public class HistoricListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * infoId is the only identifier in a row; the number fields are separate Strings and are
         * not derived from it.
         */
        private String infoId;
        private String appliedNumber;
        private String projectNumber;
        private String taskname;
        private String declareInfoNumber;
        private String status;
        /**
         * Start and end times are text, so parse them before ordering or measuring durations.
         */
        private String handleStartTime;
        private String handleEndTime;

        public String getInfoId() {
            return infoId;
        }

        public String getAppliedNumber() {
            return appliedNumber;
        }

        public String getProjectNumber() {
            return projectNumber;
        }

        public String getTaskname() {
            return taskname;
        }

        public String getDeclareInfoNumber() {
            return declareInfoNumber;
        }

        public String getStatus() {
            return status;
        }

        public String getHandleStartTime() {
            return handleStartTime;
        }

        public String getHandleEndTime() {
            return handleEndTime;
        }
    }
}
