package com.lanvoro.crcc.renzheng.bean;

import java.util.List;

/**
 * 审批历史 (the handled steps of a declaration).
 */
public class HistoicFlowBean {

    private List<ListYbBean> listYb;

    public List<ListYbBean> getListYb() {
        return listYb;
    }

    public static class ListYbBean {

        private String taskname;
        private String todoName;
        private String status;
        private String handleStartTime;
        private String handleEndTime;
        /**
         * Every row field is a String and any may be null; nothing here supplies defaults.
         */
        private String opinion;

        public String getTaskname() {
            return taskname;
        }

        public String getTodoName() {
            return todoName;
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

        public String getOpinion() {
            return opinion;
        }
    }
}
