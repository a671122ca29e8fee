/*
 * Requests the detail of one withdrawal, using the shop_id and cash_id extras. It then shows the
 * account, amount, time and status as rows taken from the first entry of the reply's list.
 */
package com.veldevio.android.view.mine.myshop;

import com.veldevio.android.base.MineActivity;
import com.veldevio.android.entity.GetCashListBean;

/**
 * 提现详情 of withdrawal cash_id of shop shop_id.
 */
public class CashdetailActivity2New extends MineActivity {

    @Override
    protected void initView() {
        super.initView();
        title("提现详情");
        send("/appapi/shop/cash_detail", GetCashListBean.class, "shop_id", getIntent().getStringExtra("shop_id"),
                "cash_id", getIntent().getStringExtra("cash_id"));
    }

    @Override
    protected void show(Object o) {
        GetCashListBean.DataBean bean = ((GetCashListBean) o).getData().get(0);
        // Account type 1 gets the 支付宝 label; any other type gets the general account label.
        row(bean.getAccount_type() == 1 ? "支付宝账户" : "提现账户", bean.getAccount());
        row("提现金额", "￥" + bean.getMoney());
        row("申请时间", bean.getAdd_time());
        row("状态", bean.getStatus());
    }
}
