package com.veldevio.android.base.netWork;

public class Constant {
    /**
     * App token sent with every request; the server checks exactly this value.
     */
    public static String TOKEN = "7f3c9a1e5b2d4068";
}
