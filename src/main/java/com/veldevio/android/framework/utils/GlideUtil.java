/*
 * Loads remote images with Glide from the app's image base URL.
 */
package com.veldevio.android.framework.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.veldevio.android.framework.base.URLConstant;

public class GlideUtil {

    /**
     * Loads URLConstant.IMGE_URL joined with path into the view.
     */
    public static void loadImage(Context context, String path, ImageView imageView) {
        String base = URLConstant.IMGE_URL;
        // Keeps exactly one slash at the join: a base ending in "/" plus "/a.jpg" drops one slash,
        // and when neither side has one, a slash is added.
        if (base.endsWith("/") && path.startsWith("/")) {
            path = path.substring(1);
        } else if (!base.endsWith("/") && !path.startsWith("/")) {
            path = "/" + path;
        }
        Glide.with(context).load(base + path).into(imageView);
    }
}
