/*
 * Robolectric tests of the shop screens, checked against the data the local server serves. Most
 * tests reach a ShopdetailActivity through openShop, which goes via the details page of goods 1.
 * They then check what the home and all-goods tabs, the introduction, categories, cart and search
 * show or start. Collect state is checked both on screen and in the server's own list from
 * collectedShops. The collect tests expect user 1 to start with shop 2 already collected. Checks
 * go through the AppTestCase wait helpers rather than asserting at once, since the screens fill in
 * as replies arrive.
 */
package com.veldevio.android.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.veldevio.android.AppTestCase;
import com.veldevio.android.R;
import com.veldevio.android.entity.GetCollectionShop;
import com.veldevio.android.framework.module.commodity.activity.CommodityDetailsActivity2;
import com.veldevio.android.framework.module.home.activity.SearchActivity;
import com.veldevio.android.updata.activity.ShopTypeActivity;
import com.veldevio.android.updata.activity.ShopdetailActivity;
import com.veldevio.android.updata.activity.ShopintroduceActivity;
import com.veldevio.android.updata.fragment.ShopDetailAllFragment;
import com.veldevio.android.view.main.MainActivity2New;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class ShopTest extends AppTestCase {

    /** Logs in, opens goods 1 and taps 进店: its shop 潮流服饰旗舰店 (shop 1). */
    private ShopdetailActivity openShop() {
        MainActivity2New main = login();
        // Here gid and shop_id go as int extras, while the tests that start ShopdetailActivity
        // directly pass shop_id as a String ("3" or "1").
        Intent intent = new Intent(main, CommodityDetailsActivity2.class).putExtra("gid", 1).putExtra("shop_id", 1);
        CommodityDetailsActivity2 goods = Robolectric.buildActivity(CommodityDetailsActivity2.class, intent).setup().get();
        // 进店 is tapped only once the shop name shows, so the goods page has handled its reply
        // first.
        waitForText(goods, "潮流服饰旗舰店");
        click(goods.findViewById(R.id.intoShop));
        ShopdetailActivity shop = next(goods, ShopdetailActivity.class);
        waitForText(shop, "潮流服饰旗舰店");
        return shop;
    }

    private static RecyclerView list(Fragment f) {
        // getView() is null until the fragment has created its view, so this is only called after
        // the screen shows its text.
        return f.getView().findViewById(R.id.recy);
    }

    private static int count(RecyclerView recy) {
        // Counts the rows the adapter reports, not the views laid out, so rows never scrolled into
        // view still count.
        return recy.getAdapter().getItemCount();
    }

    /** The shop ids of user 1's collected shops as the server lists them. */
    private List<Integer> collectedShops() {
        // Asked with type 1, the kind Db.Favorite uses for shops, and kept in the server's order,
        // so a check like [2, 1] also checks the order.
        return new Gson().fromJson(ask("/appapi/shop/my_shop_collects", "uid", "1", "type", "1"), GetCollectionShop.class)
                .getData().stream().map(GetCollectionShop.DataBean::getShopId).collect(Collectors.toList());
    }

    @Test
    public void openShopShowsHomeSectionsAndPagesAllGoods() {
        ShopdetailActivity shop = openShop();
        waitForText(shop, "浙江省杭州市西湖区文三路100号");
        // The home tab is taken as the first fragment the manager holds.
        RecyclerView home = list(shop.getSupportFragmentManager().getFragments().get(0));
        String[] sections = {"店主推荐", "最新上映", "精品促销", "热销商品"};
        for (int i = 0; i < 4; i++) {
            // A RecyclerView binds only rows near the screen, so each section is scrolled to
            // before its title is looked for.
            home.scrollToPosition(i);
            waitForText(shop, sections[i]);
        }
        click(((TabLayout) shop.findViewById(R.id.main_tablayout)).getTabAt(1).view);
        // Picked by type rather than by index, since the manager now also holds the home fragment.
        Fragment all = shop.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ShopDetailAllFragment).findFirst().get();
        RecyclerView recy = list(all);
        waitFor(() -> count(recy) == 10, "first page");
        waitForText(shop, "纯棉圆领T恤");
        // Scrolling far past the end asks for the next page; 16 means the second page adds 6 rows
        // to the first 10.
        recy.scrollBy(0, 100000);
        waitFor(() -> count(recy) == 16, "second page");
    }

    @Test
    public void homeLeavesOutSectionsWithoutGoods() {
        MainActivity2New main = login();
        // Shop 3 is opened directly, without going through a goods page; its home has no 店主推荐 row,
        // so 3 sections are expected where shop 1 has 4.
        main.startActivity(new Intent(main, ShopdetailActivity.class).putExtra("shop_id", "3"));
        ShopdetailActivity shop = next(main, ShopdetailActivity.class);
        waitForText(shop, "美味生活馆");
        RecyclerView home = list(shop.getSupportFragmentManager().getFragments().get(0));
        waitFor(() -> count(home) == 3, "three sections");
        String[] sections = {"最新上映", "精品促销", "热销商品"};
        for (int i = 0; i < 3; i++) {
            home.scrollToPosition(i);
            waitForText(shop, sections[i]);
        }
        // With the count at 3, this confirms that the row left out is 店主推荐 and not another
        // section.
        assertNull(byText(shop.getWindow().getDecorView(), "店主推荐"));
    }

    @Test
    public void shopPageIsMadeAgainWithItsTabs() {
        ShopdetailActivity shop = openShop();
        waitForText(shop, "店主推荐");
        // The old instance is gone after recreation, so the returned one replaces it; the tabs and
        // the all-goods fragment must work again on it.
        shop = recreate(shop);
        waitForText(shop, "店主推荐");
        click(((TabLayout) shop.findViewById(R.id.main_tablayout)).getTabAt(1).view);
        Fragment all = shop.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ShopDetailAllFragment).findFirst().get();
        waitFor(() -> count(list(all)) == 10, "all goods");
    }

    @Test
    public void collectAndFollowWaitForTheShopInfo() {
        login();
        Intent intent = new Intent().putExtra("shop_id", "1");
        // Created and resumed, with no reply handled yet: the shop info has not arrived.
        ActivityController<ShopdetailActivity> shop = Robolectric.buildActivity(ShopdetailActivity.class, intent).create().start().resume();
        // Both taps come before any reply is handled; the checks below expect them to change
        // nothing, neither the labels nor the server's list.
        shop.get().findViewById(R.id.shopcheck).performClick();
        ActivityController<ShopintroduceActivity> intro = Robolectric.buildActivity(ShopintroduceActivity.class, intent).create().start().resume();
        intro.get().findViewById(R.id.checkshop).performClick();
        waitForText(shop.visible().get(), "潮流服饰旗舰店");
        waitForText(intro.visible().get(), "关注店铺");
        assertEquals("收藏店铺", ((TextView) shop.get().findViewById(R.id.shopchecktext)).getText().toString());
        // [2] is user 1's starting list, so neither tap reached the server.
        assertEquals(Arrays.asList(2), collectedShops());
    }

    @Test
    public void collectAndUncollectShop() {
        ShopdetailActivity shop = openShop();
        TextView button = shop.findViewById(R.id.shopchecktext);
        assertEquals("收藏店铺", button.getText().toString());
        click(shop.findViewById(R.id.shopcheck));
        waitFor(() -> "已收藏".contentEquals(button.getText()), "collected");
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        // The newly collected shop comes after the one already there, giving [2, 1]; uncollecting
        // then brings the list back to [2].
        assertEquals(Arrays.asList(2, 1), collectedShops());
        click(shop.findViewById(R.id.shopcheck));
        toast("取消成功");
        assertEquals("收藏店铺", button.getText().toString());
        assertEquals(Arrays.asList(2), collectedShops());
    }

    @Test
    public void introductionShowsScoresContactsAndCollectedState() {
        ShopdetailActivity shop = openShop();
        // Collecting first is what makes the introduction show 已关注.
        click(shop.findViewById(R.id.shopcheck));
        waitForText(shop, "已收藏");
        click(shop.findViewById(R.id.shopdetail));
        ShopintroduceActivity intro = next(shop, ShopintroduceActivity.class);
        for (String text : new String[]{"潮流服饰旗舰店", "4.8", "4.9", "4.7", "0571-88880001", "09:00-22:00",
                "支持开具电子普通发票", "正品保障、七天无理由退换、极速发货", "已关注"}) {
            waitForText(intro, text);
        }
    }

    @Test
    public void categoriesShowTheirGoodsAndOpenDetail() {
        ShopdetailActivity shop = openShop();
        click(shop.findViewById(R.id.tab));
        ShopTypeActivity types = next(shop, ShopTypeActivity.class);
        waitForText(types, "T恤专区");
        waitForText(types, "纯棉圆领T恤");
        click(waitForText(types, "女装精选"));
        waitForText(types, "碎花连衣裙");
        // The title's parent is the row and the row's parent is the list, so 2 is the number of
        // goods in 女装精选.
        View item = (View) waitForText(types, "轻薄防风外套").getParent();
        assertEquals(2, count((RecyclerView) item.getParent()));
        click(item);
        // Robolectric records the intent without starting the activity, so only its target and
        // extras are checked: gid 16 of shop 1.
        Intent detail = shadowOf(types).getNextStartedActivity();
        assertEquals(CommodityDetailsActivity2.class.getName(), detail.getComponent().getClassName());
        assertEquals(16, detail.getIntExtra("gid", 0));
        assertEquals(1, detail.getIntExtra("shop_id", 0));
    }

    @Test
    public void cartButtonOpensCartTab() {
        ShopdetailActivity shop = openShop();
        click(shop.findViewById(R.id.shopping));
        MainActivity2New main = next(shop, MainActivity2New.class);
        assertEquals("1", main.getIntent().getStringExtra("type"));
        assertTrue(((RadioButton) main.findViewById(R.id.tab_cart)).isChecked());
        assertFalse(((RadioButton) main.findViewById(R.id.tab_home)).isChecked());
    }

    @Test
    public void searchBarOpensSearch() {
        ShopdetailActivity shop = openShop();
        click(shop.findViewById(R.id.mainsearch_homefg));
        SearchActivity search = next(shop, SearchActivity.class);
        assertEquals("3", search.getIntent().getStringExtra("type"));
    }
}
