/*
 * Tests the order list screen and the after-sale screens. It covers filtering by state tabs and
 * loading a second page, recovering from a failed load and keeping the tab through recreation. It
 * also checks the order detail and the after-sale detail and history.
 */
package com.veldevio.android.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.veldevio.android.R;
import com.veldevio.android.updata.activity.SaledetailActivity;
import com.veldevio.android.updata.activity.SalehistoryActivity;
import com.veldevio.android.updata.activity.SalelistActivity;
import com.veldevio.android.view.mine.MyorderActivity2New;
import com.veldevio.android.view.mine.myshop.ShoporderdActivity2New;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class OrdersTest extends OrderTestCase {

    @Test
    public void ordersByStateWithPaging() {
        MyorderActivity2New orders = orders(R.id.allorder);
        View tabs = orders.findViewById(R.id.order_tabs);
        assertTrue(((RadioButton) byText(tabs, "全部")).isChecked());
        // The first page holds 10 orders, and scrolling to the end must bring the total to 12.
        rows(orders, 10);
        assertNotNull(byText(row(orders, 0), "美味生活馆"));
        assertNotNull(byText(row(orders, 0), "挂耳咖啡"));
        // A scroll of 100000 pixels goes past the end of this list, which the next line expects to
        // load the second page.
        list(orders).scrollBy(0, 100000);
        rows(orders, 12);
        click(byText(tabs, "待收货"));
        rows(orders, 2);
        assertNotNull(byText(row(orders, 0), "碎花连衣裙"));
        assertNotNull(byText(row(orders, 0), "确认收货"));
        click(byText(tabs, "已取消"));
        rows(orders, 1);
        assertNotNull(byText(row(orders, 0), "冰丝凉感T恤"));
    }

    @Test
    public void listsSayWhyALoadFailedAndLoadOnceTheServerIsBack() {
        // nextPageAfterFailure receives the list already showing 10 orders and the total of 12 it
        // should reach.
        nextPageAfterFailure(rows(orders(R.id.allorder), 10), 12);
        click(main.findViewById(R.id.saleafter));
        SalelistActivity list = next(main, SalelistActivity.class);
        waitForText(list, "退货退款  待审核");
        // Resetting the toast first means the toast checked afterwards can only come from this
        // refresh.
        ShadowToast.reset();
        // With server stopped, the refresh below cannot get its data.
        server.stop();
        ((XRecyclerView) list.findViewById(R.id.recy_data)).refresh();
        failureToast();
    }

    @Test
    public void leavingBeforeTheListArrives() {
        MyorderActivity2New orders = orders(R.id.allorder);
        rows(orders, 10);
        comeBackAndLeave(orders);
    }

    @Test
    public void ordersScreenIsMadeAgainWithItsTab() {
        // recreate returns the remade screen, which must reopen on the to-deliver tab with its 2
        // orders.
        MyorderActivity2New orders = recreate(orders(R.id.togo));
        rows(orders, 2);
        // Exactly one fragment after recreation shows that restoring did not add a second tab
        // fragment.
        assertEquals(1, orders.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void orderDetail() {
        MyorderActivity2New orders = orders(R.id.togo);
        rows(orders, 2);
        // Row 1 of the to-deliver tab is order 20240501100003, as the info check below confirms.
        click(row(orders, 1));
        ShoporderdActivity2New detail = next(orders, ShoporderdActivity2New.class);
        waitForText(detail, "待发货");
        assertEquals("小明  13800000001\n北京市朝阳区建国路88号", text(detail, R.id.address));
        // Goods of 223.00 plus 8.00 shipping gives the 231.00 paid.
        assertEquals("商品金额：￥223.00\n运费：￥8.00\n实付款：￥231.00", text(detail, R.id.money));
        assertTrue(text(detail, R.id.info).startsWith("订单编号：20240501100003\n"));
        assertNotNull(waitForText(detail, "每日坚果礼盒"));
        assertNotNull(waitForText(detail, "x1"));
    }

    @Test
    public void afterSaleListDetailAndHistory() {
        click(mine().findViewById(R.id.saleafter));
        SalelistActivity list = next(main, SalelistActivity.class);
        waitForText(list, "退货退款  待审核");
        // The detail button is found through the parent row of the 换货  已完成 status text.
        click(((View) waitForText(list, "换货  已完成").getParent()).findViewById(R.id.seedetail));
        SaledetailActivity detail = next(list, SaledetailActivity.class);
        waitForText(detail, "纯棉四件套");
        assertEquals("换货", ((TextView) detail.findViewById(R.id.typetext)).getText().toString());
        assertEquals("已完成", ((TextView) detail.findViewById(R.id.statustext)).getText().toString());
        assertNotNull(byText(detail.getWindow().getDecorView(), "￥299.00"));
        click(detail.findViewById(R.id.history));
        SalehistoryActivity history = next(detail, SalehistoryActivity.class);
        waitForText(history, "买家提交了换货申请：尺寸不合适");
        waitForText(history, "商家已寄出新商品，换货完成");
        click(history.findViewById(R.id.back));
        // The back view must finish the history screen.
        assertTrue(history.isFinishing());
    }

    private static String text(ShoporderdActivity2New a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
