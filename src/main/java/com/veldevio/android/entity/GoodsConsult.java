/*
 * Holds a list of goods consult entries, each with a loginName, a createTime, the consultContent
 * and a reply, all as Strings.
 */
package com.veldevio.android.entity;

import java.util.List;

public class GoodsConsult {
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String loginName;
        private String createTime;
        private String consultContent;
        /**
         * reply is null when it was never filled, so check it before showing it.
         */
        private String reply;

        public String getLoginName() {
            return loginName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getConsultContent() {
            return consultContent;
        }

        public String getReply() {
            return reply;
        }
    }
}
