package com.veldevio.android.updata.activity;

import com.veldevio.android.view.mine.order.OrderFormActivity;

import java.util.Map;

/**
 * 投诉 about the order of the bean extra; it is kept as a complaint of the user.
 */
public class GoodsfunctionActivity extends OrderFormActivity {

    @Override
    protected void initData() {
        form("投诉", "请输入投诉内容");
    }

    @Override
    protected String path() {
        return "/appapi/order/add_complaint";
    }

    @Override
    protected void put(Map<String, String> map) {

    }
}
