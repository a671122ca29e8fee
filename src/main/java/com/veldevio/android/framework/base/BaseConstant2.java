/*
 * Two static strings that can be reassigned and are shared by all code in the process.
 */
package com.veldevio.android.framework.base;

public class BaseConstant2 {
    public static String ID = "";
    public static String TOKEN = "";
}
