/*
 * Checks the goods detail activity opened with gid and shop_id extras: the shown fields and
 * freight, buttons that do nothing before the details arrive, a failed request, spec pricing,
 * adding to cart, buying now, collecting, the service QQ, reviews and consultations. The open
 * helper builds the activity and waits for a filled title. The popup helper taps a button and
 * returns the spec popup's content, and chooseSpec and byText act inside that content. Effects on
 * the server are checked by reading its lists through ask.
 */
package com.veldevio.android.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldevio.android.AppTestCase;
import com.veldevio.android.R;
import com.veldevio.android.entity.ShopCarBean;
import com.veldevio.android.framework.module.commodity.activity.CommodityDetailsActivity2;
import com.veldevio.android.updata.activity.GoodsconsultActivity;
import com.veldevio.android.view.home.GoodspingActivity2New;
import com.veldevio.android.view.home.OrderdetailActivity2New;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The goods detail screen as a list screen opens it after login: {gid, shop_id} ints. */
public class GoodsDetailTest extends AppTestCase {

    /**
     * setup() returns before the detail reply is handled, so open waits for a non-empty title; the
     * asserts on price, shop and popup that follow rely on that wait.
     */
    private CommodityDetailsActivity2 open(Activity from, int gid, int shopId) {
        Intent intent = new Intent(from, CommodityDetailsActivity2.class).putExtra("gid", gid).putExtra("shop_id", shopId);
        CommodityDetailsActivity2 detail = Robolectric.buildActivity(CommodityDetailsActivity2.class, intent).setup().get();
        waitFor(() -> text(detail, R.id.commde_title).length() > 0, "goods detail");
        return detail;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Opens the spec popup with the cart or buy button and returns its content. */
    private static View popup(Activity a, int button) {
        click(a.findViewById(button));
        // The popup is not part of the activity's view tree, so it is taken as the newest popup
        // window recorded by the application's shadow.
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(w.isShowing());
        return w.getContentView();
    }

    /** Taps the spec item with this name (its row reacts, not the text). */
    private static void chooseSpec(View popup, String name) {
        click((View) byText(popup, name).getParent().getParent());
    }

    @Test
    public void detailShowsGoodsShopFreightAndDescription() {
        CommodityDetailsActivity2 detail = open(login(), 1, 1);
        assertEquals("纯棉圆领T恤", text(detail, R.id.commde_title));
        assertEquals("59.00", text(detail, R.id.commde_price));
        assertEquals("潮流服饰旗舰店", text(detail, R.id.shop_name));
        assertEquals("主营：男装、女装", text(detail, R.id.shop_type));
        // Freight and description fill in after the title, so they are awaited rather than
        // asserted straight away.
        waitFor(() -> text(detail, R.id.yunfei).equals("快递: ￥8.0"), "freight");
        waitFor(() -> text(detail, R.id.content).contains("纯棉圆领T恤，纯棉品质"), "description");

        // Goods 6 of the same shop has no freight.
        CommodityDetailsActivity2 free = open(detail, 6, 1);
        assertEquals("快递:免运费", text(free, R.id.yunfei));
    }

    @Test
    public void buttonsWaitForTheGoodsDetails() {
        Intent intent = new Intent(login(), CommodityDetailsActivity2.class).putExtra("gid", 1).putExtra("shop_id", 1);
        // Created and resumed, with no reply handled yet: the details have not arrived.
        CommodityDetailsActivity2 detail = Robolectric.buildActivity(CommodityDetailsActivity2.class, intent).create().start().resume().get();
        // Each button is clicked directly; the two asserts show that none of them started an
        // activity or opened a popup while the details were missing.
        for (int id : new int[]{R.id.commdetail_buy, R.id.commdetail_jiaru, R.id.commde_ask, R.id.intoShop, R.id.commde_service}) {
            detail.findViewById(id).performClick();
        }
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void aFailedFreightRequestKeepsTheGoodsShown() {
        CommodityDetailsActivity2 detail = open(login(), 1, 1);
        View popup = popup(detail, R.id.commdetail_buy);
        // Stopping the server while the popup is open makes the request sent by the + tap fail;
        // the detail screen must stay open after the failure toast.
        server.stop();
        click(byText(popup, "+"));
        failureToast();
        assertFalse(detail.isFinishing());
    }

    @Test
    public void chosenSpecSetsThePrice() {
        View popup = popup(open(login(), 1, 1), R.id.commdetail_jiaru);
        // Both spec groups must be bound before a spec row can be tapped.
        waitFor(() -> byText(popup, "颜色") != null && byText(popup, "尺码") != null, "spec groups");
        chooseSpec(popup, "XL");
        waitFor(() -> "69.00".equals(((TextView) popup.findViewById(R.id.commde_price)).getText().toString()), "XL price");
        // XL sets the popup price to 69.00 and the param field to 109.00; M then brings the price
        // back to the 59.00 base price.
        assertEquals("109.00", ((TextView) popup.findViewById(R.id.param)).getText().toString());
        chooseSpec(popup, "M");
        waitFor(() -> "59.00".equals(((TextView) popup.findViewById(R.id.commde_price)).getText().toString()), "M price");
    }

    @Test
    public void addToCartPutsTheCountIntoTheServersCart() {
        CommodityDetailsActivity2 detail = open(login(), 5, 1);
        View popup = popup(detail, R.id.commdetail_jiaru);
        // One + tap raises the count from 1 to 2, which the cart on the server must then hold.
        click(byText(popup, "+"));
        click(popup.findViewById(R.id.sure));
        toast("添加成功");
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        // [^}]* cannot cross a closing brace, so goodsId "5" and num 2 must sit in the same JSON
        // object.
        assertTrue(ask("/appapi/goods/shopping_list", "uid", "1").matches(".*\"goodsId\":\"5\",[^}]*\"num\":2,.*"));
    }

    @Test
    public void buyNowOpensTheOrderWithGoodsCountAndTotal() {
        CommodityDetailsActivity2 detail = open(login(), 1, 1);
        View popup = popup(detail, R.id.commdetail_buy);
        chooseSpec(popup, "XL");
        waitFor(() -> "69.00".equals(((TextView) popup.findViewById(R.id.commde_price)).getText().toString()), "XL price");
        click(byText(popup, "+"));
        // With two items the freight on the detail screen goes from ￥8.0 to ￥10.0.
        waitFor(() -> text(detail, R.id.yunfei).equals("快递: ￥10.0"), "freight of 2");
        click(popup.findViewById(R.id.sure));
        // The start may come later, so peekNextStartedActivity is polled because it does not
        // consume the intent, and getNextStartedActivity then takes it.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null, "order confirmation");
        Intent order = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrderdetailActivity2New.class.getName(), order.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        List<ShopCarBean> list = (List<ShopCarBean>) order.getSerializableExtra("shopCarBean");
        ShopCarBean.GoodsBeans goods = list.get(0).getGoodsbeans().get(0);
        assertEquals("1", goods.getGoods_id());
        assertEquals("2", goods.getCount());
        assertEquals("69.00", goods.getPrice());
        assertEquals("10.0", list.get(0).getYunfei());
        // 148.0 is 2 × 69.00 plus 10.0 freight.
        assertEquals("148.0", list.get(0).getHeji());
    }

    @Test
    public void collectAndUncollectFollowInIconAndFavourites() {
        CommodityDetailsActivity2 detail = open(login(), 5, 1);
        ImageView icon = detail.findViewById(R.id.collection);
        click(detail.findViewById(R.id.commde_collected));
        toast("关注成功");
        // The shadow of the drawable tells which mipmap the icon was created from.
        assertEquals(R.mipmap.commodditydetails_collected, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // The trailing comma keeps the match to goodsId 5 and rules out 50 or 51; here the id is a
        // bare number, unlike the quoted goodsId of the cart list.
        assertTrue(ask("/appapi/goods/collect_list", "uid", "1").contains("\"goodsId\":5,"));

        // A second tap undoes the collect, and both the icon and the favourites list revert.
        click(detail.findViewById(R.id.commde_collected));
        toast("取消成功");
        assertEquals(R.mipmap.commodditydetails_notcollected, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertFalse(ask("/appapi/goods/collect_list", "uid", "1").contains("\"goodsId\":5,"));
    }

    @Test
    public void serviceCopiesTheShopsQq() {
        // Goods 17 belongs to shop 2, whose QQ the service button copies to the clipboard.
        CommodityDetailsActivity2 detail = open(login(), 17, 2);
        click(detail.findViewById(R.id.commde_service));
        ClipboardManager cmb = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("800200002", cmb.getText().toString());
        assertEquals("已复制联系QQ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reviewsListTheGoodsReviews() {
        CommodityDetailsActivity2 detail = open(login(), 1, 1);
        click(detail.findViewById(R.id.commde_comment));
        GoodspingActivity2New ping = next(detail, GoodspingActivity2New.class);
        waitForText(ping, "颜色和图片一样，发货快");
        // Goods 1 has 3 reviews in the list.
        assertEquals(3, ((RecyclerView) ping.findViewById(R.id.recy)).getAdapter().getItemCount());
    }

    @Test
    public void consultationsListQuestionsAndReplies() {
        CommodityDetailsActivity2 detail = open(login(), 1, 1);
        click(detail.findViewById(R.id.commde_ask));
        GoodsconsultActivity consult = next(detail, GoodsconsultActivity.class);
        View question = waitForText(consult, "身高170穿什么码？");
        RecyclerView list = consult.findViewById(R.id.recy);
        // The question row must span the list's full width.
        assertEquals(list.getWidth(), list.findContainingItemView(question).getWidth());
        waitForText(consult, "亲，建议选择L码哦");
        waitForText(consult, "游客");
    }
}
