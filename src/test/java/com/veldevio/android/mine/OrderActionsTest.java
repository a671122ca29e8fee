/*
 * Tests buttons on order rows that change an order's state: cancelling with a reason, reminding
 * the seller, confirming receipt and refusing. Row counts are checked through rows() after each
 * step. The reason popup is found with popup() and answered with pick(), which checks a reason and
 * then confirms it.
 */
package com.veldevio.android.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;

import com.veldevio.android.R;
import com.veldevio.android.view.mine.MyorderActivity2New;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class OrderActionsTest extends OrderTestCase {

    @Test
    public void cancelToPayAndToDeliverWithReason() {
        MyorderActivity2New orders = orders(R.id.topay);
        View tabs = orders.findViewById(R.id.order_tabs);
        // The to-pay list starts with the 3 seeded orders, and each cancellation must remove one
        // row.
        rows(orders, 3);
        click(byText(row(orders, 0), "取消订单"));
        PopupWindow popup = popup("我不想买了");
        click(popup.getContentView().findViewById(R.id.sure));
        // Confirming without a reason keeps the popup showing and leaves the list at 3 rows.
        toast("请选择取消订单的原因");
        assertTrue(popup.isShowing());
        assertEquals(3, list(orders).getAdapter().getItemCount());
        pick(popup, "卖家缺货");
        toast("订单已取消");
        // The cancel takes the to-pay list from 3 to 2. Below, the to-deliver tab goes from 2 to
        // 1.
        rows(orders, 2);
        click(byText(tabs, "待发货"));
        rows(orders, 2);
        click(byText(row(orders, 0), "取消订单"));
        pick(popup("其他原因"), "其他原因");
        toast("订单已取消");
        rows(orders, 1);
        click(byText(tabs, "已取消"));
        // The cancelled tab holds its one seeded order plus the two just cancelled, 3 in all.
        rows(orders, 3);
        assertNotNull(byText(row(orders, 0), "挂耳咖啡"));
        assertNotNull(byText(row(orders, 2), "商务长袖衬衫"));
    }

    @Test
    public void remindSellerToShip() {
        MyorderActivity2New orders = orders(R.id.togo);
        rows(orders, 2);
        click(byText(row(orders, 1), "提醒发货"));
        toast("已提醒卖家尽快发货");
    }

    @Test
    public void confirmReceipt() {
        MyorderActivity2New orders = orders(R.id.geted);
        rows(orders, 2);
        click(byText(row(orders, 0), "确认收货"));
        toast("确认收货成功");
        // The first confirm takes the to-receive list from 2 to 1, and the second empties it so
        // the empty text appears.
        rows(orders, 1);
        click(byText(row(orders, 0), "确认收货"));
        waitForText(orders, "暂无订单");
        click(byText(orders.findViewById(R.id.order_tabs), "待评价"));
        // The to-evaluate tab, seeded with 2, now also holds the two received orders, 4 in all.
        rows(orders, 4);
        assertNotNull(byText(row(orders, 2), "碎花连衣裙"));
    }

    @Test
    public void refuseWithReason() {
        MyorderActivity2New orders = orders(R.id.geted);
        rows(orders, 2);
        click(byText(row(orders, 1), "拒收"));
        // Refusing row 1 takes the list from 2 to 1 and leaves 碎花连衣裙 at row 0.
        pick(popup("商品破损"), "商品破损");
        toast("已拒收");
        rows(orders, 1);
        assertNotNull(byText(row(orders, 0), "碎花连衣裙"));
    }

    /** The reason popup, once it lists this reason. */
    private static PopupWindow popup(String reason) {
        // Takes the latest popup from the application shadow. It only counts once it is showing
        // and contains this reason, so a stale popup or one that is still filling is not returned.
        waitFor(() -> {
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && p.isShowing() && byText(p.getContentView(), reason) != null;
        }, "reason " + reason);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Checks the reason and confirms it. */
    private static void pick(PopupWindow popup, String reason) {
        // The reason text and its check view share a parent row, so the check is found through the
        // text's parent.
        click(((View) byText(popup.getContentView(), reason).getParent()).findViewById(R.id.one));
        click(popup.getContentView().findViewById(R.id.sure));
    }
}
