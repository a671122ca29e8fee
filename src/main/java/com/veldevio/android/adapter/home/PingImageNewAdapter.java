package com.veldevio.android.adapter.home;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The images of one review, one relative path each: the goods detail's image rows.
 */
public class PingImageNewAdapter extends ImageDetailNewAdapter {

    public PingImageNewAdapter(Context context) {
        super(context);
    }

    public void setList(List<String> list) {
        setShopList(list == null ? new ArrayList<>() : list);
    }
}
