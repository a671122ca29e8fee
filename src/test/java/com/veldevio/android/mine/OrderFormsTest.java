/*
 * Tests forms reached from order rows and shop order screens: filing a complaint, applying for
 * after-sale service, rating an order and changing an express number. Each form is filled through
 * submit(), which types into the view with id text, taps submit, checks the toast and expects the
 * form to be finishing. Some tests then follow the change into another screen, such as the
 * after-sale list or the order detail.
 */
package com.veldevio.android.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevio.android.R;
import com.veldevio.android.updata.activity.GoodsfunctionActivity;
import com.veldevio.android.updata.activity.SaledetailActivity;
import com.veldevio.android.updata.activity.SalehistoryActivity;
import com.veldevio.android.updata.activity.SalelistActivity;
import com.veldevio.android.updata.activity.SaleserviceActivity;
import com.veldevio.android.view.mine.MyorderActivity2New;
import com.veldevio.android.view.mine.myshop.ChangeorderActivity2New;
import com.veldevio.android.view.mine.myshop.ShoporderdActivity2New;
import com.veldevio.android.view.mine.order.ShowevaluateActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class OrderFormsTest extends OrderTestCase {

    @Test
    public void complain() {
        MyorderActivity2New orders = orders(R.id.togo);
        rows(orders, 2);
        click(byText(row(orders, 0), "投诉"));
        GoodsfunctionActivity form = next(orders, GoodsfunctionActivity.class);
        // The header puts the shop name and the order number on two lines, taken from the first
        // to-deliver order.
        assertEquals("潮流服饰旗舰店\n订单号：20240501100004", ((TextView) form.findViewById(R.id.order)).getText().toString());
        waitForText(form, "商务长袖衬衫");
        click(form.findViewById(R.id.submit));
        // Submitting with empty text must be refused before submit() fills the text in.
        toast("请填写投诉内容");
        submit(form, "三天了还没发货", "投诉已提交");
    }

    @Test
    public void applyForAfterSale() {
        MyorderActivity2New orders = orders(R.id.toping);
        rows(orders, 2);
        click(byText(row(orders, 0), "申请售后"));
        SaleserviceActivity form = next(orders, SaleserviceActivity.class);
        waitForText(form, "复古字母T恤");
        // Choosing 换货 is what makes the record show as an exchange in the after-sale list below.
        click(byText(form.findViewById(R.id.kinds), "换货"));
        submit(form, "尺码偏大", "售后申请已提交");
        // main was set by orders(), so the after-sale entry is tapped on the same main screen.
        click(main.findViewById(R.id.saleafter));
        SalelistActivity list = next(main, SalelistActivity.class);
        // The status text and its detail button share a parent row.
        click(((View) waitForText(list, "换货  待审核").getParent()).findViewById(R.id.seedetail));
        SaledetailActivity detail = next(list, SaledetailActivity.class);
        waitForText(detail, "复古字母T恤");
        click(detail.findViewById(R.id.history));
        // The history must repeat the type and the reason typed into the form.
        waitForText(next(detail, SalehistoryActivity.class), "买家提交了换货申请：尺码偏大");
    }

    @Test
    public void evaluate() {
        MyorderActivity2New orders = orders(R.id.toping);
        rows(orders, 2);
        click(byText(row(orders, 0), "评价"));
        ShowevaluateActivity form = next(orders, ShowevaluateActivity.class);
        LinearLayout stars = form.findViewById(R.id.stars);
        // Tapping the star at index 3 must show the filled image on star 3 and the empty image on
        // star 4.
        click(stars.getChildAt(3));
        assertEquals(R.mipmap.ping_star, star(stars, 3));
        assertEquals(R.mipmap.ping_starn, star(stars, 4));
        submit(form, "版型好看", "评价成功");
        click(byText(orders.findViewById(R.id.order_tabs), "已完成"));
        // After rating, the order appears at row 2 of the completed tab, and the to-evaluate tab
        // drops from 2 to 1.
        rows(orders, 3);
        assertNotNull(byText(row(orders, 2), "复古字母T恤"));
        click(byText(orders.findViewById(R.id.order_tabs), "待评价"));
        rows(orders, 1);
    }

    @Test
    public void changeExpressNumber() {
        login();
        // The form must prefill its text from the express_num extra, as the next assert checks.
        Intent intent = new Intent().putExtra("shop_id", "2").putExtra("order_id", "5").putExtra("express_num", "SF1001");
        // Robolectric creates and resumes the form with this intent directly, so no tap path is
        // used to reach it.
        ChangeorderActivity2New form = Robolectric.buildActivity(ChangeorderActivity2New.class, intent).setup().get();
        assertEquals("SF1001", ((EditText) form.findViewById(R.id.text)).getText().toString());
        submit(form, "YT2002", "修改成功");
        // The order detail for order 5 and user 1 must end its info text with the new number.
        intent = new Intent().putExtra("order_id", "5").putExtra("uid", "1");
        ShoporderdActivity2New detail = Robolectric.buildActivity(ShoporderdActivity2New.class, intent).setup().get();
        waitForText(detail, "待收货");
        assertTrue(((TextView) detail.findViewById(R.id.info)).getText().toString().endsWith("快递单号：YT2002"));
    }

    /** Enters the text, submits, and waits for the server's message and the form closing. */
    private static void submit(Activity form, String text, String message) {
        ((EditText) form.findViewById(R.id.text)).setText(text);
        click(form.findViewById(R.id.submit));
        toast(message);
        // The toast is checked before isFinishing, so the form must already be closing by the time
        // the toast appears.
        assertTrue(form.isFinishing());
    }

    /**
     * Returns the drawable resource the star's ImageView was created from, read through its
     * Robolectric shadow.
     */
    private static int star(LinearLayout stars, int i) {
        return shadowOf(((ImageView) stars.getChildAt(i)).getDrawable()).getCreatedFromResId();
    }
}
