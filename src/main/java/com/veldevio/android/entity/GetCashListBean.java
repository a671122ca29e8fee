/*
 * Holds a list of cash records, each with an int account_type, the account, a money amount, an
 * add_time, int shop and cash ids, and a status kept as a String.
 */
package com.veldevio.android.entity;

import java.util.List;

public class GetCashListBean {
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
        /**
         * account_type is an int but status is a String, so the first is compared as a number and
         * the second as text.
         */
        private int account_type;
        private String account;
        private String money;
        private String add_time;
        private int shop_id;
        private int cash_id;
        private String status;

        public int getAccount_type() {
            return account_type;
        }

        public String getAccount() {
            return account;
        }

        public String getMoney() {
            return money;
        }

        public String getAdd_time() {
            return add_time;
        }

        public int getShop_id() {
            return shop_id;
        }

        public int getCash_id() {
            return cash_id;
        }

        public String getStatus() {
            return status;
        }
    }
}
