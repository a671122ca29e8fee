/*
 * A plain View with only the two standard constructors, so it can be declared in XML layouts or
 * created in code; it adds no drawing or measuring.
 */
package com.veldevio.android.framework.module.commodity.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StatusBarView extends View {
    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusBarView(Context context) {
        super(context);
    }
}
