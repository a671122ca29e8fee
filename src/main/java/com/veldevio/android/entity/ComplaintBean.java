/*
 * Holds a complaint list reply: one DataBean per complaint with shop name, order number, time,
 * status text and content. Fields have only getters, so callers cannot change them.
 */
package com.veldevio.android.entity;

import java.util.List;

public class ComplaintBean {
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
        private String shopName;
        private String orderNo;
        private String complainTime;
        private String complainStatus;
        private int shopId;
        /**
         * complainId and shopId are ints while orderNo and complainStatus are Strings, so the
         * order number is never parsed as a number.
         */
        private int complainId;
        private String content;

        public String getShopName() {
            return shopName;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getComplainTime() {
            return complainTime;
        }

        public String getComplainStatus() {
            return complainStatus;
        }

        public int getShopId() {
            return shopId;
        }

        public int getComplainId() {
            return complainId;
        }

        public String getContent() {
            return content;
        }
    }
}
