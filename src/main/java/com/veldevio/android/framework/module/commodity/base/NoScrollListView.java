/*
 * A ListView that lays out every row at full height, so it can sit inside a scrolling parent that
 * does the scrolling instead; only the height measurement is changed.
 */
package com.veldevio.android.framework.module.commodity.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 不能滚动的listview
 */

public class NoScrollListView extends ListView {

    public NoScrollListView(Context context){
        super(context);
    }

    public NoScrollListView(Context context, AttributeSet attrs){
        super(context,attrs);
    }

    // 重写该方法，达到使ListView适应ScrollView的效果
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The top two bits of a MeasureSpec hold the mode, so the size is shifted right by two to
        // fit the size field, and AT_MOST lets the list grow to its content.
        int expandSpec = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
