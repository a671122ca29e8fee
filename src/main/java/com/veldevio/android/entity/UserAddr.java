/*
 * Holds the user's address list reply; each entry has an int id, a receiver name, a mobile number,
 * the address text and a tag string.
 */
package com.veldevio.android.entity;

import java.util.List;

public class UserAddr {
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
         * id stays 0 if the reply omits it, so 0 cannot tell a missing id from a real one.
         */
        private int id;
        private String user_name;
        private String mobile;
        private String address;
        private String tag;

        public int getId() {
            return id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }

        public String getTag() {
            return tag;
        }
    }
}
