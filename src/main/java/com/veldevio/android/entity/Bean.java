package com.veldevio.android.entity;

/**
 * Plain reply: code 1 is success, message is shown or compared by the screens.
 */
public class Bean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
