/*
 * BASE_URL and IMGE_URL: static strings that can be reassigned and are shared process-wide.
 */
package com.veldevio.android.framework.base;

public class URLConstant {


    public static String BASE_URL = "";
    public static String IMGE_URL = "";


}
