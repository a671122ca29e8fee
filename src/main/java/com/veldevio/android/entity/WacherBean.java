/*
 * Holds a payment reply without a data wrapper: code and message beside the app id, partner id,
 * prepay id, package value, nonce string, timestamp and signature, all as strings.
 */
package com.veldevio.android.entity;

/**
 * WeChat pay parameters of an order, read flat beside code and message.
 */
public class WacherBean {
    private int code;
    private String message;
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * package is a Java keyword and cannot name a field, hence packageValue.
     */
    private String packageValue;
    private String noncestr;
    private String timestamp;
    private String sign;

    /**
     * HomeFragment2 and the cart fragment treat code 1 as success on their replies; nothing here
     * checks the code or the values.
     */
    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
