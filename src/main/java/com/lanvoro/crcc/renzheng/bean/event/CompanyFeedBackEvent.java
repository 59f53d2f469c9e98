/*
 * Carries one feedback row as public fields. It reuses FeedBackBean's nested file type, so a row's
 * file list can be assigned to it directly without any conversion.
 */
package com.lanvoro.crcc.renzheng.bean.event;

import com.lanvoro.crcc.renzheng.bean.FeedBackBean;

import java.util.List;

/**
 * Carries one feedback row to the feedback detail screen.
 */
public class CompanyFeedBackEvent {
    public String incName;
    public String content;
    public String createTimeStr;
    public List<FeedBackBean.ListBean.FileUploadInfoListBean> fileUploadInfoList;

    public String getIncName() {
        return incName;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public List<FeedBackBean.ListBean.FileUploadInfoListBean> getFileUploadInfoList() {
        return fileUploadInfoList;
    }
}
