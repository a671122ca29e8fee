/*
 * Subclass of the adapter library's BaseViewHolder that only passes the item view to its
 * constructor.
 */
package com.veldevio.android.framework.base;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MyBaseViewHolder extends BaseViewHolder {
    public MyBaseViewHolder(View view) {
        super(view);
    }
}
