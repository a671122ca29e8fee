/*
 * Shows one complaint's details. On start it requests the complaint named by the shop_id and id
 * extras, and show lays out five labelled rows from the reply.
 */
package com.veldevio.android.updata.activity;

import com.veldevio.android.base.MineActivity;
import com.veldevio.android.entity.ComplaintBean;

/**
 * 投诉详情 of complaint id at shop shop_id.
 */
public class ComplaintdetailActivity extends MineActivity {

    @Override
    protected void initView() {
        super.initView();
        title("投诉详情");
        send("/appapi/users/complaint_detail", ComplaintBean.class, "shop_id", getIntent().getStringExtra("shop_id"),
                "id", getIntent().getStringExtra("id"));
    }

    @Override
    protected void show(Object o) {
        // Only the first entry of the data list is shown, and the rows appear in the order of the
        // calls below.
        ComplaintBean.DataBean bean = ((ComplaintBean) o).getData().get(0);
        row("店铺", bean.getShopName());
        row("订单号", bean.getOrderNo());
        row("投诉时间", bean.getComplainTime());
        row("处理状态", bean.getComplainStatus());
        row("投诉内容", bean.getContent());
    }
}
