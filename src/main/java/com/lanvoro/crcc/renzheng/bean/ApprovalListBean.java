/*
 * Wraps a list of approval task rows, each a flat set of string fields read only through getters.
 * There are no setters, so values come only from whatever fills the private fields.
 */
package com.lanvoro.crcc.renzheng.bean;

import java.util.List;

/**
 * 审批列表 (one page of approval tasks).
 */
public class ApprovalListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String taskid;
        private String infoId;
        private String projectNumber;
        private String declareInfoNumber;
        private String incName;
        /**
         * A string like every other field, so any time value stays as the text received.
         */
        private String handleEndTime;
        private String todoName;
        private String processMark;
        /**
         * profFileNames and unitNames are single strings despite their plural names; nothing here
         * splits them.
         */
        private String profFileNames;
        private String unitNames;

        public String getId() {
            return id;
        }

        public String getTaskid() {
            return taskid;
        }

        public String getInfoId() {
            return infoId;
        }

        public String getProjectNumber() {
            return projectNumber;
        }

        public String getDeclareInfoNumber() {
            return declareInfoNumber;
        }

        public String getIncName() {
            return incName;
        }

        public String getHandleEndTime() {
            return handleEndTime;
        }

        public String getTodoName() {
            return todoName;
        }

        public String getProcessMark() {
            return processMark;
        }

        public String getProfFileNames() {
            return profFileNames;
        }

        public String getUnitNames() {
            return unitNames;
        }
    }
}
