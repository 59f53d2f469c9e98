/*
 * Holds one page of feedback rows, each with incName, content, a creation time string and a list
 * of attached files. The nested FileUploadInfoListBean carries only a file path.
 * CompanyFeedBackEvent reuses the same nested type, so a row's file list can be handed to it
 * directly.
 */
package com.lanvoro.crcc.renzheng.bean;

import java.util.List;

/**
 * 企业反馈 (one page of feedback).
 */
public class FeedBackBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String incName;
        private String content;
        private String createTimeStr;
        private List<FileUploadInfoListBean> fileUploadInfoList;

        public String getIncName() {
            return incName;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public List<FileUploadInfoListBean> getFileUploadInfoList() {
            return fileUploadInfoList;
        }

        public static class FileUploadInfoListBean {

            private String filePath;

            public String getFilePath() {
                return filePath;
            }
        }
    }
}
