package com.veldevio.android.adapter.order;

import android.content.Context;

import com.veldevio.android.adapter.mine.DetailordersNewAdapter;
import com.veldevio.android.entity.Orderdetail;

import java.util.List;

/**
 * The goods of one order in the order list: the order detail's goods rows.
 */
public class ChildOrderNewAdapter extends DetailordersNewAdapter {

    public ChildOrderNewAdapter(Context context) {
        super(context);
    }

    public void setGoodsList(List<Orderdetail.DataBean.GoodsBean> list) {
        setShopList(list);
    }
}
