/*
 * Models a company record that carries a list of certificate entries, each entry a static nested
 * bean with its own fields and its own page and size. The outer bean and its entries are linked
 * only through the list field. setXmCertInfoModelList keeps the caller's list reference and
 * getXmCertInfoModelList returns that same reference, so a change made to the list through either
 * side shows in both. No accessor checks, copies or converts a value; Strings default to null,
 * ints to 0 and the list to null.
 */
package com.lanvoro.crcc.renzheng.bean;

import java.util.List;

/**
 * Both this bean and each entry declare page and size, so paging values set on the company are not
 * seen by its entries and the other way round.
 */
public class CompanyBean  {

    private String id;
    private String incName;
    private String incScale;
    private String incNature;
    private String registerAddr;
    private String nationality;
    private String address;
    /**
     * totals is a stored int, not computed from the list: a bean whose list holds three entries
     * still reports totals 0 until setTotals is called.
     */
    private int totals;
    private String aiPerson;
    private String areaName;
    private String regCapital;
    private String occ;
    /**
     * isscale is an int while incScale is a String; they are stored apart and nothing keeps them
     * consistent.
     */
    private int isscale;
    /**
     * Any int is accepted here, including 0 or negative values, with no check.
     */
    private int page;
    private int size;
    /**
     * Starts as null rather than an empty list, so code that loops over getXmCertInfoModelList
     * must handle null when the setter has not run.
     */
    private List<XmCertInfoModelListBean> xmCertInfoModelList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIncName() {
        return incName;
    }

    public void setIncName(String incName) {
        this.incName = incName;
    }

    public String getIncScale() {
        return incScale;
    }

    public void setIncScale(String incScale) {
        this.incScale = incScale;
    }

    public String getIncNature() {
        return incNature;
    }

    public void setIncNature(String incNature) {
        this.incNature = incNature;
    }

    public String getRegisterAddr() {
        return registerAddr;
    }

    public void setRegisterAddr(String registerAddr) {
        this.registerAddr = registerAddr;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getTotals() {
        return totals;
    }

    public void setTotals(int totals) {
        this.totals = totals;
    }

    public String getAiPerson() {
        return aiPerson;
    }

    public void setAiPerson(String aiPerson) {
        this.aiPerson = aiPerson;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getRegCapital() {
        return regCapital;
    }

    public void setRegCapital(String regCapital) {
        this.regCapital = regCapital;
    }

    public String getOcc() {
        return occ;
    }

    public void setOcc(String occ) {
        this.occ = occ;
    }

    public int getIsscale() {
        return isscale;
    }

    public void setIsscale(int isscale) {
        this.isscale = isscale;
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

    public List<XmCertInfoModelListBean> getXmCertInfoModelList() {
        return xmCertInfoModelList;
    }

    public void setXmCertInfoModelList(List<XmCertInfoModelListBean> xmCertInfoModelList) {
        this.xmCertInfoModelList = xmCertInfoModelList;
    }

    /**
     * Static nested type, so an entry can be created without an outer CompanyBean and holds no
     * reference back to one; its incId, incName and registerAddr are its own fields, not links to
     * the outer bean's values.
     */
    public static class XmCertInfoModelListBean {

        /**
         * An int here while the outer bean's id is a String, so the two cannot be compared
         * directly without conversion.
         */
        private int id;
        private String certNumber;
        /**
         * isTemporary holds an int code and isTemporaryName separate text; setting one never
         * updates the other, so both must be set for them to agree.
         */
        private int isTemporary;
        private String isTemporaryName;
        /**
         * Independent of certStatus below; changing certStatus leaves this text untouched.
         */
        private String certStatuNames;
        /**
         * Spelled maketype, and its accessors follow that spelling as getMaketype and setMaketype,
         * unlike makeType in CerResultBean.
         */
        private int maketype;
        private String projectNumber;
        private String incId;
        private String operator;
        private String incName;
        private String registerAddr;
        private String mfrsName;
        private String mfrsAddr;
        private String cnasNumber;
        /**
         * An int with no stated range; a new entry reads 0.
         */
        private int dbCase;
        private String productType;
        private String profCode;
        private String profFileName;
        private String unitName;
        private String standardName;
        private String autModeType;
        private String certVersion;
        /**
         * issuedDate, changeDate, vld and createTime are Strings, so no parsing happens here and
         * any text, including an empty string, is accepted.
         */
        private String issuedDate;
        private String changeDate;
        /**
         * changeDateStr is not derived from changeDate, nor vldStr from vld; setting one field of
         * a pair leaves its partner unchanged.
         */
        private String changeDateStr;
        private String vld;
        private String vldStr;
        /**
         * An int code with no constants in this class; a new entry reads 0, the same value as one
         * explicitly set to 0.
         */
        private int certStatus;
        private String createTime;
        private String remark;
        private int isMailing;
        private int flowstatus;
        private int isMake;
        /**
         * Stored only as an int; nothing in this bean filters or hides an entry because of it.
         */
        private int isDelflag;
        private String modelName;
        /**
         * A new entry starts with page 0 and size 0, whatever the outer bean holds.
         */
        private int page;
        private int size;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCertNumber() {
            return certNumber;
        }

        public void setCertNumber(String certNumber) {
            this.certNumber = certNumber;
        }

        public int getIsTemporary() {
            return isTemporary;
        }

        public void setIsTemporary(int isTemporary) {
            this.isTemporary = isTemporary;
        }

        public int getMaketype() {
            return maketype;
        }

        public void setMaketype(int maketype) {
            this.maketype = maketype;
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

        public String getRegisterAddr() {
            return registerAddr;
        }

        public void setRegisterAddr(String registerAddr) {
            this.registerAddr = registerAddr;
        }

        public String getMfrsName() {
            return mfrsName;
        }

        public void setMfrsName(String mfrsName) {
            this.mfrsName = mfrsName;
        }

        public String getMfrsAddr() {
            return mfrsAddr;
        }

        public void setMfrsAddr(String mfrsAddr) {
            this.mfrsAddr = mfrsAddr;
        }

        public String getCnasNumber() {
            return cnasNumber;
        }

        public void setCnasNumber(String cnasNumber) {
            this.cnasNumber = cnasNumber;
        }

        public int getDbCase() {
            return dbCase;
        }

        public void setDbCase(int dbCase) {
            this.dbCase = dbCase;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public String getProfCode() {
            return profCode;
        }

        public void setProfCode(String profCode) {
            this.profCode = profCode;
        }

        public String getProfFileName() {
            return profFileName;
        }

        public void setProfFileName(String profFileName) {
            this.profFileName = profFileName;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getStandardName() {
            return standardName;
        }

        public void setStandardName(String standardName) {
            this.standardName = standardName;
        }

        public String getAutModeType() {
            return autModeType;
        }

        public void setAutModeType(String autModeType) {
            this.autModeType = autModeType;
        }

        public String getCertVersion() {
            return certVersion;
        }

        public void setCertVersion(String certVersion) {
            this.certVersion = certVersion;
        }

        public String getIssuedDate() {
            return issuedDate;
        }

        public void setIssuedDate(String issuedDate) {
            this.issuedDate = issuedDate;
        }

        public String getChangeDate() {
            return changeDate;
        }

        public void setChangeDate(String changeDate) {
            this.changeDate = changeDate;
        }

        public String getVld() {
            return vld;
        }

        public void setVld(String vld) {
            this.vld = vld;
        }

        public int getCertStatus() {
            return certStatus;
        }

        public void setCertStatus(int certStatus) {
            this.certStatus = certStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getIsMailing() {
            return isMailing;
        }

        public void setIsMailing(int isMailing) {
            this.isMailing = isMailing;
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

        public int getIsDelflag() {
            return isDelflag;
        }

        public void setIsDelflag(int isDelflag) {
            this.isDelflag = isDelflag;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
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

        /**
         * These accessors come after the others but behave the same way, reading and assigning the
         * field with no conversion.
         */
        public String getCertStatuNames() {
            return certStatuNames;
        }

        public void setCertStatuNames(String certStatuNames) {
            this.certStatuNames = certStatuNames;
        }

        public String getIsTemporaryName() {
            return isTemporaryName;
        }

        public void setIsTemporaryName(String isTemporaryName) {
            this.isTemporaryName = isTemporaryName;
        }

        public String getChangeDateStr() {
            return changeDateStr;
        }

        public void setChangeDateStr(String changeDateStr) {
            this.changeDateStr = changeDateStr;
        }

        public String getVldStr() {
            return vldStr;
        }

        public void setVldStr(String vldStr) {
            this.vldStr = vldStr;
        }
    }
}
