package com.veldevio.android.framework.module.commodity.base;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Plain container for the goods detail screen.
 */
public class ScrollViewContainer extends FrameLayout {

    public ScrollViewContainer(Context context) {
        super(context);
    }
}
