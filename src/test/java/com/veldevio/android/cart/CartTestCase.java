package com.veldevio.android.cart;

import android.view.View;

import com.veldevio.android.AppTestCase;
import com.veldevio.android.R;
import com.veldevio.android.view.main.MainActivity2New;
import com.veldevio.android.view.mine.MyorderActivity2New;

import org.robolectric.annotation.Config;

/** A screen tall enough for the whole seed cart. */
@Config(qualifiers = "w360dp-h780dp")
abstract class CartTestCase extends AppTestCase {

    /** The check box of the cart row that shows this goods name. */
    static View check(MainActivity2New main, String goods) {
        return ((View) waitForText(main, goods).getParent().getParent()).findViewById(R.id.check);
    }

    /** Opens 待付款 from the mine page, once it lists this text. */
    MyorderActivity2New toPay(MainActivity2New main, String text) {
        click(mine(main).findViewById(R.id.topay));
        MyorderActivity2New orders = next(main, MyorderActivity2New.class);
        waitForText(orders, text);
        return orders;
    }
}
