/*
 * Holds one group of pending tasks: taskNameGroup labels the group and modelList holds its rows.
 * Each ModelListBean row carries several id fields (id, taskid, infoId, projectId) beside display
 * strings. All of them are Strings, the same type the approval presenters cast their arguments to.
 */
package com.lanvoro.crcc.renzheng.bean;

import java.util.List;

/**
 * 待办任务 (one group of pending tasks).
 */
public class TaskBean {

    private String taskNameGroup;
    /**
     * May be null for a group without rows; nothing here swaps in an empty list.
     */
    private List<ModelListBean> modelList;

    public String getTaskNameGroup() {
        return taskNameGroup;
    }

    public List<ModelListBean> getModelList() {
        return modelList;
    }

    public static class ModelListBean {

        private String id;
        private String taskid;
        private String infoId;
        private String projectId;
        private String projectNumber;
        private String declareInfoNumber;
        private String incName;
        private String profFileNames;
        private String unitNames;
        private String appliedNumber;
        /**
         * Strings, not booleans or enums, so compare their text exactly.
         */
        private String directorFlag;
        private String processMark;

        public String getId() {
            return id;
        }

        public String getTaskid() {
            return taskid;
        }

        public String getInfoId() {
            return infoId;
        }

        public String getProjectId() {
            return projectId;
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

        public String getProfFileNames() {
            return profFileNames;
        }

        public String getUnitNames() {
            return unitNames;
        }

        public String getAppliedNumber() {
            return appliedNumber;
        }

        public String getDirectorFlag() {
            return directorFlag;
        }

        public String getProcessMark() {
            return processMark;
        }
    }
}
