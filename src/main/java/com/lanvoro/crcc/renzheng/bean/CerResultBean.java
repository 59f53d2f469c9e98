/*
 * Groups twenty private fields into one mutable bean, each field with a public getter and setter.
 * The fields are certificate, company and workflow values, plus page and size values. Every
 * accessor only reads or assigns; none validates, converts or checks for null. So an unset String
 * field reads back as null and an unset int field as 0.
 */
package com.lanvoro.crcc.renzheng.bean;

/**
 * 证书全部查询实体类
 */

public class CerResultBean {

    /**
     * Opaque text stored as given; the bean never parses it, so any structure inside it is left to
     * whoever reads it.
     */
    private String busDatas;
    /**
     * page and size are plain ints with no range check: zero or a negative value is stored as is,
     * and a new bean reports page 0 and size 0.
     */
    private int page;
    private int size;
    /**
     * id is an int while evaluateId, incId and eid are Strings, so these identifiers cannot be
     * compared to one another without conversion.
     */
    private int    id;
    private String evaluateId;
    private String certNumber;
    private int    declareType;
    private String projectNumber;
    private String incId;
    private String incName;
    /**
     * flowstatus, isMake and makeType are int codes with no constants in this class; since unset
     * reads 0, a stored 0 cannot be told apart from a field never set.
     */
    private int    flowstatus;
    private int    isMake;
    private String etype;
    private String eid;
    private int    makeType;
    private String adviceNumber;
    /**
     * Dates are held as text, not date objects, so issuedDateStr and createTimeStr keep whatever
     * format the setter received and sort only as strings, where "9" comes after "10".
     */
    private String issuedDateStr;
    private String submitter;
    private String createTimeStr;
    private String taskid;

    public String getBusDatas() {
        return busDatas;
    }

    public void setBusDatas(String busDatas) {
        this.busDatas = busDatas;
    }

    public String getTaskid() {
        return taskid;
    }

    public void setTaskid(String taskid) {
        this.taskid = taskid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEvaluateId() {
        return evaluateId;
    }

    public void setEvaluateId(String evaluateId) {
        this.evaluateId = evaluateId;
    }

    public String getCertNumber() {
        return certNumber;
    }

    public void setCertNumber(String certNumber) {
        this.certNumber = certNumber;
    }

    public int getDeclareType() {
        return declareType;
    }

    public void setDeclareType(int declareType) {
        this.declareType = declareType;
    }

    public String getProjectNumber() {
        return projectNumber;
    }

    public void setProjectNumber(String projectNumber) {
        this.projectNumber = projectNumber;
    }

    public String getIncId() {
        return incId;
    }

    public void setIncId(String incId) {
        this.incId = incId;
    }

    public String getIncName() {
        return incName;
    }

    public void setIncName(String incName) {
        this.incName = incName;
    }

    public int getFlowstatus() {
        return flowstatus;
    }

    public void setFlowstatus(int flowstatus) {
        this.flowstatus = flowstatus;
    }

    public int getIsMake() {
        return isMake;
    }

    public void setIsMake(int isMake) {
        this.isMake = isMake;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getEtype() {
        return etype;
    }

    public void setEtype(String etype) {
        this.etype = etype;
    }

    public String getEid() {
        return eid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public int getMakeType() {
        return makeType;
    }

    public void setMakeType(int makeType) {
        this.makeType = makeType;
    }

    public String getAdviceNumber() {
        return adviceNumber;
    }

    public void setAdviceNumber(String adviceNumber) {
        this.adviceNumber = adviceNumber;
    }

    public String getIssuedDateStr() {
        return issuedDateStr;
    }

    public void setIssuedDateStr(String issuedDateStr) {
        this.issuedDateStr = issuedDateStr;
    }

    public String getSubmitter() {
        return submitter;
    }

    public void setSubmitter(String submitter) {
        this.submitter = submitter;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }
}
