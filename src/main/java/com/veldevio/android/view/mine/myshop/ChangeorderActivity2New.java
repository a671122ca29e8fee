package com.veldevio.android.view.mine.myshop;

import android.widget.TextView;

import com.veldevio.android.R;
import com.veldevio.android.view.mine.order.OrderFormActivity;

import java.util.Map;

/**
 * 修改订单: the shop changes the express number of the order of the shop_id and order_id extras;
 * express_num is the number shown first.
 */
public class ChangeorderActivity2New extends OrderFormActivity {

    @Override
    protected void initData() {
        form("修改订单", "请输入快递单号");
        ((TextView) findViewById(R.id.order)).setText("订单号：" + getIntent().getStringExtra("order_id"));
        text.setText(getIntent().getStringExtra("express_num"));
    }

    @Override
    protected String path() {
        return "/appapi/order/change_express";
    }

    @Override
    protected void put(Map<String, String> map) {
        map.put("shop_id", getIntent().getStringExtra("shop_id"));
        map.put("order_id", getIntent().getStringExtra("order_id"));
        map.put("express_num", map.get("content"));
    }
}
