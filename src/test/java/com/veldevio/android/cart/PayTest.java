package com.veldevio.android.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.veldevio.android.R;
import com.veldevio.android.base.Presenter.PressenterImpl;
import com.veldevio.android.base.netWork.Constant;
import com.veldevio.android.base.netWork.LoginContract;
import com.veldevio.android.entity.WacherBean;
import com.veldevio.android.updata.activity.TopaydetailActivity;
import com.veldevio.android.view.main.MainActivity2New;
import com.veldevio.android.view.mine.MyorderActivity2New;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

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

    /** The pay reply goes through ModelINewmpl's cut for WacherBean (the text up to the 2nd "{"). */
    @Test
    public void payReplyIsParsedThroughTheCut() {
        MainActivity2New main = login();
        WacherBean[] got = new WacherBean[2];
        PressenterImpl pressenter = new PressenterImpl();
        pressenter.attachView(new LoginContract.IView() {
            @Override
            public void requesta(Object o) {
                got[got[0] == null ? 0 : 1] = (WacherBean) o;
            }

            @Override
            public void fail(String s) {
            }
        });
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("uid", "1");
        map.put("order_id", "12");
        pressenter.sendMessage(main, "/appapi/order/wx_pay", map, WacherBean.class);
        waitFor(() -> got[0] != null, "pay parameters");
        assertEquals(1, got[0].getCode());
        assertEquals("wx20240503100012", got[0].getPrepayid());
        assertEquals("Sign=WXPay", got[0].getPackageValue());
        assertTrue(got[0].getAppid().startsWith("wx"));
        assertEquals(32, got[0].getSign().length());
        assertTrue(Long.parseLong(got[0].getTimestamp()) > 0);

        map.put("order_id", "3");
        pressenter.sendMessage(main, "/appapi/order/wx_pay", map, WacherBean.class);
        waitFor(() -> got[1] != null, "refusal");
        assertEquals(0, got[1].getCode());
        assertEquals("该订单不是待付款订单", got[1].getMessage());
    }
}
