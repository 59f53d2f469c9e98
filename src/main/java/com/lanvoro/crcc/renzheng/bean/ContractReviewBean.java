/*
 * Groups the data of one contract review: a project block, the project id, three charge figures
 * and a list of charge rows. Callers reach the project through getXmProjectInfoModel and each
 * charge through getXmChargeInfoList. The nested beans are plain getter holders with no link back
 * to the outer object, so each can be passed on alone.
 */
package com.lanvoro.crcc.renzheng.bean;

import java.util.List;

/**
 * 合同评审 (project, charge totals and charge rows of a task).
 */
public class ContractReviewBean {

    private XmProjectInfoModelBean xmProjectInfoModel;
    private String projectId;
    /**
     * The charge figures are Strings, not numbers, so any sum or formatting must parse them first
     * and cope with null or non-numeric text.
     */
    private String testSumCharge;
    private String testDouble;
    private String chargeDouble;
    /**
     * May be null when no rows were supplied; nothing here swaps in an empty list.
     */
    private List<XmChargeInfoListBean> xmChargeInfoList;

    public XmProjectInfoModelBean getXmProjectInfoModel() {
        return xmProjectInfoModel;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getTestSumCharge() {
        return testSumCharge;
    }

    public String getTestDouble() {
        return testDouble;
    }

    public String getChargeDouble() {
        return chargeDouble;
    }

    public List<XmChargeInfoListBean> getXmChargeInfoList() {
        return xmChargeInfoList;
    }

    public static class XmProjectInfoModelBean {

        private String incId;
        private String incName;
        private String projectNumber;
        private String declareTypeStr;
        private String declareNumber;

        public String getIncId() {
            return incId;
        }

        public String getIncName() {
            return incName;
        }

        public String getProjectNumber() {
            return projectNumber;
        }

        public String getDeclareTypeStr() {
            return declareTypeStr;
        }

        public String getDeclareNumber() {
            return declareNumber;
        }
    }

    public static class XmChargeInfoListBean {

        private String chargeName;
        private String operator;
        private String unit;
        private String totalMoney;

        public String getChargeName() {
            return chargeName;
        }

        public String getOperator() {
            return operator;
        }

        public String getUnit() {
            return unit;
        }

        public String getTotalMoney() {
            return totalMoney;
        }
    }
}
