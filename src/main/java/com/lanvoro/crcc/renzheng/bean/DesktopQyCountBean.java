/*
 * Holds eight totals for the top of a screen. Each plain total has a partner with a suffix (Cert,
 * Effective, Completed). All are Strings, so a caller that compares or adds them must parse them
 * and handle null.
 */
package com.lanvoro.crcc.renzheng.bean;

/**
 * 首页顶部统计 (the eight top totals).
 */
public class DesktopQyCountBean {

    /**
     * Any of these may be null when absent, so display code should not assume a number.
     */
    private String enterprisesNumber;
    private String enterprisesNumberCert;
    private String projectNumber;
    private String projectNumberEffective;
    private String planNumber;
    private String planNumberCompleted;
    private String certNumber;
    private String certNumberEffective;

    public String getEnterprisesNumber() {
        return enterprisesNumber;
    }

    public String getEnterprisesNumberCert() {
        return enterprisesNumberCert;
    }

    public String getProjectNumber() {
        return projectNumber;
    }

    public String getProjectNumberEffective() {
        return projectNumberEffective;
    }

    public String getPlanNumber() {
        return planNumber;
    }

    public String getPlanNumberCompleted() {
        return planNumberCompleted;
    }

    public String getCertNumber() {
        return certNumber;
    }

    public String getCertNumberEffective() {
        return certNumberEffective;
    }
}
