/*
 * Holds a reply whose data is a single float instead of an object or a list.
 */
package com.veldevio.android.entity;

/**
 * data is the freight amount.
 */
public class GetGoodsFreightBean {
    private int code;
    private String message;
    private float data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public float getData() {
        return data;
    }
}
