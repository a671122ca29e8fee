/*
 * Opens an unpaid order from the pending-payment list and checks the pay screen's shop, goods,
 * amount and status, then taps pay. Without WeChat installed the screen says the order is unpaid,
 * and the order is still listed under pending payment.
 */
package com.veldevio.android.cart;

import com.veldevio.android.R;
import com.veldevio.android.updata.activity.TopaydetailActivity;
import com.veldevio.android.view.main.MainActivity2New;
import com.veldevio.android.view.mine.MyorderActivity2New;

import org.junit.Test;

public class PayTest extends CartTestCase {

    @Test
    public void payingWithoutWechatLeavesOrderUnpaid() {
        MainActivity2New main = login();
        MyorderActivity2New orders = toPay(main, "挂耳咖啡");
        click(byText(orders.getWindow().getDecorView(), "去支付"));
        TopaydetailActivity pay = next(orders, TopaydetailActivity.class);
        waitForText(pay, "美味生活馆");
        waitForText(pay, "挂耳咖啡");
        waitForText(pay, "实付款：￥125.00");
        waitForText(pay, "待付款");
        click(pay.findViewById(R.id.pay));
        waitForText(pay, "未安装微信，订单未支付");
        toPay(main, "挂耳咖啡");
    }
}
