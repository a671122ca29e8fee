/*
 * Walks the cart tab of the main activity: the total starts at zero and follows single and
 * select-all checks, edit mode reveals the delete bar, deleting a shop's last row removes its
 * header, and clearing leaves the empty-cart text.
 */
package com.veldevio.android.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import com.veldevio.android.R;
import com.veldevio.android.view.main.MainActivity2New;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CartTest extends CartTestCase {

    @Test
    public void listCheckTotalDeleteAndClear() {
        MainActivity2New main = login();
        click(main.findViewById(R.id.tab_cart));
        waitForText(main, "潮流服饰旗舰店");
        waitForText(main, "黑色 M");
        waitForText(main, "数码科技专营店");
        TextView heji = main.findViewById(R.id.heji);
        assertEquals("￥0.00", heji.getText().toString());

        click(check(main, "刺绣小熊T恤"));
        assertEquals("￥150.00", heji.getText().toString());
        click(main.findViewById(R.id.allcheck));
        // Checking one row gives ￥150.00; select-all brings it to ￥228.00, so the other rows add
        // ￥78.00.
        assertEquals("￥228.00", heji.getText().toString());

        click(main.findViewById(R.id.chenge));
        assertEquals(View.VISIBLE, main.findViewById(R.id.lindel).getVisibility());
        // A second tap on select-all unchecks every row, so the delete removes only the cable row
        // and 条纹短袖T恤 stays.
        click(main.findViewById(R.id.allcheck));
        click(check(main, "快充数据线"));
        click(main.findViewById(R.id.btn_del));
        waitFor(() -> byText(main.getWindow().getDecorView(), "快充数据线") == null, "row deleted");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(byText(main.getWindow().getDecorView(), "数码科技专营店"));
        waitForText(main, "条纹短袖T恤");

        click(main.findViewById(R.id.btn_clear));
        waitForText(main, "购物车是空的");
        assertNull(byText(main.getWindow().getDecorView(), "条纹短袖T恤"));
    }
}
