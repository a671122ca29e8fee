/*
 * Holds the login reply with a single DataBean, not a list.
 */
package com.veldevio.android.entity;

/**
 * Reply of the login: the user's uid and userType.
 */
public class LoginBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * uid and userType are both Strings, so any numeric check needs parsing; when data is not
         * filled, getData() returns null.
         */
        private String uid;
        private String userType;

        public String getUid() {
            return uid;
        }

        public String getUserType() {
            return userType;
        }
    }
}
