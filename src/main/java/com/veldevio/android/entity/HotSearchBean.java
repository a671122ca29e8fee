/*
 * Holds a reply whose data is a plain list of strings, with no wrapper object per entry.
 */
package com.veldevio.android.entity;

import java.util.List;

/**
 * Hot search keywords.
 */
public class HotSearchBean {
    private int code;
    private String message;
    private List<String> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getData() {
        return data;
    }
}
