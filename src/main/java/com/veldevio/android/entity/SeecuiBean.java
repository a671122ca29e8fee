/*
 * Holds a list reply whose entries each carry a small head image, a user nickname, an order number
 * and an add time as strings, plus an int order id and an int user id.
 */
package com.veldevio.android.entity;

import java.util.List;

public class SeecuiBean {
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
        private String headsmall;
        private String user_nickname;
        private String order_sn;
        private String add_time;
        /**
         * order_id is an int here, while ShopOrderBean keeps its order_id as a String, so ids from
         * the two replies need a conversion before they can be compared.
         */
        private int order_id;
        private int uid;

        public String getHeadsmall() {
            return headsmall;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getAdd_time() {
            return add_time;
        }

        public int getOrder_id() {
            return order_id;
        }

        public int getUid() {
            return uid;
        }
    }
}
