package com.veldevio.android.adapter.home;

import android.content.Context;

/**
 * Hot goods rows: the featured goods rows, as ListHotGoodsEntity's rows are ListEliteGoodsEntity's.
 */
public class ListHotGoodsNewAdapter extends ListEliteGoodsNewAdapter {

    public ListHotGoodsNewAdapter(Context context) {
        super(context);
    }
}
