package com.veldevio.android.framework.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts on the application context given to init (done in ShopApplication.onCreate).
 */
public class ToastUtil {
    private static Context context;

    public static void init(Context context) {
        ToastUtil.context = context.getApplicationContext();
    }

    public static void show(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
