/*
 * Holds the server's version code and download address, both as Strings, so a version comparison
 * needs the code parsed first.
 */
package com.lanvoro.crcc.renzheng.bean;

/**
 * 版本信息 (the current app version on the server).
 */
public class UpdateVerBean {

    private String versionCode;
    private String downloadUrl;

    public String getVersionCode() {
        return versionCode;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
