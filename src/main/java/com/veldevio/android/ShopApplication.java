/*
 * Runs once when the process starts, before any screen: starts Fresco for the image views, copies
 * the server and image base URLs from string resources into URLConstant, then sets up ToastUtil.
 */
package com.veldevio.android;

import android.app.Application;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.veldevio.android.framework.base.URLConstant;
import com.veldevio.android.framework.utils.ToastUtil;

public class ShopApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);
        URLConstant.BASE_URL = getString(R.string.base_url);
        URLConstant.IMGE_URL = getString(R.string.image_url);
        ToastUtil.init(this);
    }
}
