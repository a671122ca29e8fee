package com.veldevio.android.framework.utils;

public class StringUtil {

    /**
     * "" for null, else the text itself.
     */
    public static String preventNull(String text) {
        return text == null ? "" : text;
    }

    /**
     * Joins the parts as text; null parts are skipped.
     */
    public static String buildString(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            if (part != null) {
                sb.append(part);
            }
        }
        return sb.toString();
    }
}
