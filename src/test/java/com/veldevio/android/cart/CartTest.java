package com.veldevio.android.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import com.veldevio.android.AppTestCase;
import com.veldevio.android.R;
import com.veldevio.android.view.main.MainActivity2New;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@Config(qualifiers = "w360dp-h780dp")
public class CartTest extends AppTestCase {

    /** The check box of the cart row that shows this goods name. */
    static View check(MainActivity2New main, String goods) {
        return ((View) waitForText(main, goods).getParent().getParent()).findViewById(R.id.check);
    }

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
        assertEquals("￥228.00", heji.getText().toString());

        click(main.findViewById(R.id.chenge));
        assertEquals(View.VISIBLE, main.findViewById(R.id.lindel).getVisibility());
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
