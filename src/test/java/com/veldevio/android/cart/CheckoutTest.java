/*
 * Places orders two ways and finds each one under pending payment. From a checked cart row, the
 * confirmation shows the default address, freight and total, another address is picked through a
 * result activity, and the ordered goods then leave the cart. The other order starts from the
 * buy-now popup of a goods detail. The shared submit step expects the success toast and the
 * confirmation screen to close.
 */
package com.veldevio.android.cart;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.veldevio.android.R;
import com.veldevio.android.fragment.shoppingcart.ShoppingcartFragmentNew2;
import com.veldevio.android.framework.module.commodity.activity.CommodityDetailsActivity2;
import com.veldevio.android.view.home.OrderdetailActivity2New;
import com.veldevio.android.view.main.MainActivity2New;
import com.veldevio.android.view.mine.AddressActivity2New;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class CheckoutTest extends CartTestCase {

    /** Submits the confirmation and waits for the server's message. */
    private static void submit(OrderdetailActivity2New confirm) {
        click(confirm.findViewById(R.id.submit));
        toast("下单成功");
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void fromCartWithPickedAddress() {
        MainActivity2New main = login();
        click(main.findViewById(R.id.tab_cart));
        click(check(main, "刺绣小熊T恤"));
        click(main.findViewById(R.id.btn_jie));
        OrderdetailActivity2New confirm = next(main, OrderdetailActivity2New.class);
        waitForText(confirm, "小明  13800000001");
        waitForText(confirm, "潮流服饰旗舰店");
        waitForText(confirm, "配送方式：快递运输    运费：￥10.00");
        // ￥160.00 is the ￥150.00 row plus ￥10.00 freight.
        waitForText(confirm, "￥160.00");

        click(confirm.findViewById(R.id.address));
        AddressActivity2New pick = nextForResult(confirm, AddressActivity2New.class);
        RecyclerView list = pick.findViewById(R.id.recy);
        // Both addresses must be bound before the second one, shown afterwards as 王芳, is tapped.
        waitFor(() -> list.getChildCount() == 2, "addresses");
        click(list.getChildAt(1));
        assertTrue(pick.isFinishing());
        // The picker finishes on the tap; its result reaches the confirmation screen through
        // returnResult, after which the new name and phone appear.
        returnResult(confirm, pick);
        waitForText(confirm, "王芳  13900000002");
        submit(confirm);

        toPay(main, "刺绣小熊T恤");
        click(main.findViewById(R.id.tab_cart));
        // The check is scoped to the cart fragment's view, so the same goods name in another
        // fragment of the main activity cannot hold it up.
        View cart = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ShoppingcartFragmentNew2).findFirst().get().getView();
        waitFor(() -> byText(cart, "刺绣小熊T恤") == null, "ordered goods left the cart");
        waitForText(main, "条纹短袖T恤");
    }

    @Test
    public void fromBuyNow() {
        MainActivity2New main = login();
        Intent intent = new Intent(main, CommodityDetailsActivity2.class).putExtra("gid", 5);
        CommodityDetailsActivity2 detail = Robolectric.buildActivity(CommodityDetailsActivity2.class, intent).setup().get();
        waitForText(detail, "快递: ￥8.0");
        click(detail.findViewById(R.id.commdetail_buy));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView().findViewById(R.id.sure));
        OrderdetailActivity2New confirm = next(detail, OrderdetailActivity2New.class);
        waitForText(confirm, "复古字母T恤");
        waitForText(confirm, "小明  13800000001");
        // The total includes the ￥8.0 freight the detail screen showed.
        waitForText(confirm, "￥77.00");
        submit(confirm);

        toPay(main, "复古字母T恤");
    }
}
