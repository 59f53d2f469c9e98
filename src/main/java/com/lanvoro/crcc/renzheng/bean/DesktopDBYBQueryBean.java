/*
 * Carries a department name and five int counts in a mutable bean with plain getters and setters.
 * It has the same field names as each department bean in DeskGetAllBean but is a separate type, so
 * values move between them only by copying each field.
 */
package com.lanvoro.crcc.renzheng.bean;

public class DesktopDBYBQueryBean {

    /**
     * Every count starts at 0 and deptName at null until set.
     */
    private int dbcount;
    private int personcount;
    private int ybcount;
    private int qyybcount;
    private int qydbcount;
    private String deptName;


    public int getDbcount() {
        return dbcount;
    }

    public void setDbcount(int dbcount) {
        this.dbcount = dbcount;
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

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }
}
