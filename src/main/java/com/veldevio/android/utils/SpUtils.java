package com.veldevio.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stored user values ("uid", "userType") in one preferences file.
 */
public class SpUtils {
    private static final String NAME = "config";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * The stored value, or null when the key is absent.
     */
    public static String getString(Context context, String key) {
        return sp(context).getString(key, null);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
