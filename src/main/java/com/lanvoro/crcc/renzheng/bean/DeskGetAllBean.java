/*
 * Gathers one TjBean of String-valued totals and six department beans into a single mutable
 * object, each reached through its own getter and setter. The six DepartmentNBean classes declare
 * the same six fields and accessors but share no supertype or interface. So an instance of one
 * cannot be assigned to another, and code handling all six must name each type. Every setter keeps
 * the given reference, so a nested bean taken through a getter is the same object the outer bean
 * holds, and edits to it show in both. Any nested bean never set reads back as null.
 */
package com.lanvoro.crcc.renzheng.bean;

/**
 * 首页全部信息
 */
public class DeskGetAllBean {

    /**
     * The department fields are declared in the order 1, 4, 5, 2, 3, 6; access is by name, so
     * nothing here depends on that order.
     */
    private Department1Bean department1;
    /**
     * tj has a different shape from the departments: its ten fields are all Strings rather than
     * ints.
     */
    private TjBean tj;
    private Department4Bean department4;
    private Department5Bean department5;
    private Department2Bean department2;
    private Department3Bean department3;
    private Department6Bean department6;

    public Department1Bean getDepartment1() {
        return department1;
    }

    public void setDepartment1(Department1Bean department1) {
        this.department1 = department1;
    }

    public TjBean getTj() {
        return tj;
    }

    public void setTj(TjBean tj) {
        this.tj = tj;
    }

    public Department4Bean getDepartment4() {
        return department4;
    }

    public void setDepartment4(Department4Bean department4) {
        this.department4 = department4;
    }

    public Department5Bean getDepartment5() {
        return department5;
    }

    public void setDepartment5(Department5Bean department5) {
        this.department5 = department5;
    }

    public Department2Bean getDepartment2() {
        return department2;
    }

    public void setDepartment2(Department2Bean department2) {
        this.department2 = department2;
    }

    public Department3Bean getDepartment3() {
        return department3;
    }

    public void setDepartment3(Department3Bean department3) {
        this.department3 = department3;
    }

    public Department6Bean getDepartment6() {
        return department6;
    }

    public void setDepartment6(Department6Bean department6) {
        this.department6 = department6;
    }

    /**
     * Holds a department name and five int counts; a new instance reports deptName null and every
     * count 0, so a department never filled in looks the same as one whose counts are all zero.
     */
    public static class Department1Bean {

        private String deptName;
        /**
         * The five counts are independent ints; none is summed from the others, so ybcount 3 and
         * qyybcount 2 imply nothing about personcount.
         */
        private int personcount;
        private int ybcount;
        private int dbcount;
        private int qyybcount;
        private int qydbcount;

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public int getPersoncount() {
            return personcount;
        }

        public void setPersoncount(int personcount) {
            this.personcount = personcount;
        }

        public int getYbcount() {
            return ybcount;
        }

        public void setYbcount(int ybcount) {
            this.ybcount = ybcount;
        }

        public int getDbcount() {
            return dbcount;
        }

        public void setDbcount(int dbcount) {
            this.dbcount = dbcount;
        }

        public int getQyybcount() {
            return qyybcount;
        }

        public void setQyybcount(int qyybcount) {
            this.qyybcount = qyybcount;
        }

        public int getQydbcount() {
            return qydbcount;
        }

        public void setQydbcount(int qydbcount) {
            this.qydbcount = qydbcount;
        }
    }

    /**
     * Keeps ten totals as Strings, so a value such as "120" must be parsed before arithmetic, and
     * a null or non-numeric value only fails at the point where the caller parses it.
     */
    public static class TjBean {

        /**
         * Nothing relates certNumberEffective to certNumber: "9" and "5" are accepted in either
         * field, in either order.
         */
        private String certNumber;
        private String certNumberEffective;
        /**
         * The same holds for the pairs enterprisesNumber and enterprisesNumberCert, planNumber and
         * planNumberCompleted, and projectNumber and projectNumberEffective; each value is stored
         * on its own.
         */
        private String enterprisesNumber;
        private String enterprisesNumberCert;
        private String planNumber;
        private String planNumberCompleted;
        private String projectNumber;
        private String projectNumberEffective;
        /**
         * contractSum and receivedAmount are text too, so whatever decimal places or separators
         * the setter receives are returned unchanged.
         */
        private String contractSum;
        private String receivedAmount;

        public String getCertNumber() {
            return certNumber;
        }

        public void setCertNumber(String certNumber) {
            this.certNumber = certNumber;
        }

        public String getCertNumberEffective() {
            return certNumberEffective;
        }

        public void setCertNumberEffective(String certNumberEffective) {
            this.certNumberEffective = certNumberEffective;
        }

        public String getEnterprisesNumber() {
            return enterprisesNumber;
        }

        public void setEnterprisesNumber(String enterprisesNumber) {
            this.enterprisesNumber = enterprisesNumber;
        }

        public String getEnterprisesNumberCert() {
            return enterprisesNumberCert;
        }

        public void setEnterprisesNumberCert(String enterprisesNumberCert) {
            this.enterprisesNumberCert = enterprisesNumberCert;
        }

        public String getPlanNumber() {
            return planNumber;
        }

        public void setPlanNumber(String planNumber) {
            this.planNumber = planNumber;
        }

        public String getPlanNumberCompleted() {
            return planNumberCompleted;
        }

        public void setPlanNumberCompleted(String planNumberCompleted) {
            this.planNumberCompleted = planNumberCompleted;
        }

        public String getProjectNumber() {
            return projectNumber;
        }

        public void setProjectNumber(String projectNumber) {
            this.projectNumber = projectNumber;
        }

        public String getProjectNumberEffective() {
            return projectNumberEffective;
        }

        public void setProjectNumberEffective(String projectNumberEffective) {
            this.projectNumberEffective = projectNumberEffective;
        }

        public String getContractSum() {
            return contractSum;
        }

        public void setContractSum(String contractSum) {
            this.contractSum = contractSum;
        }

        public String getReceivedAmount() {
            return receivedAmount;
        }

        public void setReceivedAmount(String receivedAmount) {
            this.receivedAmount = receivedAmount;
        }
    }

    /**
     * Same fields and accessors as Department1Bean, but a separate class; changing one department
     * class's fields does not change the others, so all six must be edited together to keep the
     * same shape.
     */
    public static class Department4Bean {

        /**
         * deptName is a plain String that may be null; the outer getter returns this bean without
         * checking it.
         */
        private String deptName;
        private int personcount;
        private int ybcount;
        private int dbcount;
        private int qyybcount;
        private int qydbcount;

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public int getPersoncount() {
            return personcount;
        }

        public void setPersoncount(int personcount) {
            this.personcount = personcount;
        }

        public int getYbcount() {
            return ybcount;
        }

        public void setYbcount(int ybcount) {
            this.ybcount = ybcount;
        }

        public int getDbcount() {
            return dbcount;
        }

        public void setDbcount(int dbcount) {
            this.dbcount = dbcount;
        }

        public int getQyybcount() {
            return qyybcount;
        }

        public void setQyybcount(int qyybcount) {
            this.qyybcount = qyybcount;
        }

        public int getQydbcount() {
            return qydbcount;
        }

        public void setQydbcount(int qydbcount) {
            this.qydbcount = qydbcount;
        }
    }

    /**
     * A fifth identical department shape; an instance is reached from the outer bean through
     * getDepartment5 and setDepartment5.
     */
    public static class Department5Bean {

        private String deptName;
        private int personcount;
        private int ybcount;
        /**
         * dbcount here is stored separately from dbcount in every other department bean; setting
         * it on department5 leaves the rest at their own values.
         */
        private int dbcount;
        private int qyybcount;
        private int qydbcount;

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public int getPersoncount() {
            return personcount;
        }

        public void setPersoncount(int personcount) {
            this.personcount = personcount;
        }

        public int getYbcount() {
            return ybcount;
        }

        public void setYbcount(int ybcount) {
            this.ybcount = ybcount;
        }

        public int getDbcount() {
            return dbcount;
        }

        public void setDbcount(int dbcount) {
            this.dbcount = dbcount;
        }

        public int getQyybcount() {
            return qyybcount;
        }

        public void setQyybcount(int qyybcount) {
            this.qyybcount = qyybcount;
        }

        public int getQydbcount() {
            return qydbcount;
        }

        public void setQydbcount(int qydbcount) {
            this.qydbcount = qydbcount;
        }
    }

    /**
     * Identical in fields to the other department beans; it is stored in the field department2 and
     * is not related to Department1Bean by inheritance.
     */
    public static class Department2Bean {

        private String deptName;
        private int personcount;
        private int ybcount;
        private int dbcount;
        private int qyybcount;
        private int qydbcount;

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public int getPersoncount() {
            return personcount;
        }

        public void setPersoncount(int personcount) {
            this.personcount = personcount;
        }

        public int getYbcount() {
            return ybcount;
        }

        public void setYbcount(int ybcount) {
            this.ybcount = ybcount;
        }

        public int getDbcount() {
            return dbcount;
        }

        public void setDbcount(int dbcount) {
            this.dbcount = dbcount;
        }

        public int getQyybcount() {
            return qyybcount;
        }

        public void setQyybcount(int qyybcount) {
            this.qyybcount = qyybcount;
        }

        public int getQydbcount() {
            return qydbcount;
        }

        public void setQydbcount(int qydbcount) {
            this.qydbcount = qydbcount;
        }
    }

    /**
     * Identical in fields to the other department beans and reached through getDepartment3 and
     * setDepartment3.
     */
    public static class Department3Bean {

        private String deptName;
        private int personcount;
        /**
         * As in each department bean, ybcount accepts any int, including negative values, without
         * checks.
         */
        private int ybcount;
        private int dbcount;
        private int qyybcount;
        private int qydbcount;

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public int getPersoncount() {
            return personcount;
        }

        public void setPersoncount(int personcount) {
            this.personcount = personcount;
        }

        public int getYbcount() {
            return ybcount;
        }

        public void setYbcount(int ybcount) {
            this.ybcount = ybcount;
        }

        public int getDbcount() {
            return dbcount;
        }

        public void setDbcount(int dbcount) {
            this.dbcount = dbcount;
        }

        public int getQyybcount() {
            return qyybcount;
        }

        public void setQyybcount(int qyybcount) {
            this.qyybcount = qyybcount;
        }

        public int getQydbcount() {
            return qydbcount;
        }

        public void setQydbcount(int qydbcount) {
            this.qydbcount = qydbcount;
        }
    }

    /**
     * The last of the six identical department shapes, reached through getDepartment6 and
     * setDepartment6 on the outer bean.
     */
    public static class Department6Bean {

        private String deptName;
        private int personcount;
        private int ybcount;
        private int dbcount;
        private int qyybcount;
        /**
         * qydbcount defaults to 0 like every other count here, so an unset value and a real zero
         * look the same.
         */
        private int qydbcount;

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public int getPersoncount() {
            return personcount;
        }

        public void setPersoncount(int personcount) {
            this.personcount = personcount;
        }

        public int getYbcount() {
            return ybcount;
        }

        public void setYbcount(int ybcount) {
            this.ybcount = ybcount;
        }

        public int getDbcount() {
            return dbcount;
        }

        public void setDbcount(int dbcount) {
            this.dbcount = dbcount;
        }

        public int getQyybcount() {
            return qyybcount;
        }

        public void setQyybcount(int qyybcount) {
            this.qyybcount = qyybcount;
        }

        public int getQydbcount() {
            return qydbcount;
        }

        public void setQydbcount(int qydbcount) {
            this.qydbcount = qydbcount;
        }
    }
}
