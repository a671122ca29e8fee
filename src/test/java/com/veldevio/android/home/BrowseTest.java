/*
 * Browses the main activity and the list screens reached from home. It covers the type extra
 * choosing the cart tab, the home tab's chips and paged goods, the category tab opening a sortable
 * list, the hot, elite and recommended-shop lists with paging and end toasts, and loads that fail.
 * The name helper returns null until a position has a bound view holder, so callers poll it
 * through waitFor. sortBy taps a sort button and waits for the expected first goods, and endOfList
 * scrolls to the bottom and expects the no-more-data toast.
 */
package com.veldevio.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.veldevio.android.AppTestCase;
import com.veldevio.android.R;
import com.veldevio.android.framework.module.home.activity.ListEliteGoodsActivity2;
import com.veldevio.android.framework.module.home.activity.ListHotGoodsActivity2;
import com.veldevio.android.framework.module.home.activity.RecommendShopListActivity2;
import com.veldevio.android.framework.module.home.fragment.HomeTabTypeFragment2;
import com.veldevio.android.updata.activity.ShopdetailActivity;
import com.veldevio.android.view.main.MainActivity2New;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

public class BrowseTest extends AppTestCase {

    @Test
    public void typeOneOpensCartTab() {
        // login saves uid and userType; a second main activity built with type "1" then opens on
        // the cart tab, showing the checkout text but not the search bar.
        login();
        MainActivity2New main = Robolectric.buildActivity(MainActivity2New.class, new Intent().putExtra("type", "1")).setup().get();
        assertTrue(((RadioButton) main.findViewById(R.id.tab_cart)).isChecked());
        assertNotNull(byText(main.getWindow().getDecorView(), "结算"));
        assertNull(byText(main.getWindow().getDecorView(), "搜索商品"));
    }

    @Test
    public void homeTabShowsChipsGoodsAndNextPage() {
        MainActivity2New main = login();
        waitForText(main, "数码");
        // The home fragment is the first fragment of the main activity, and its first child page
        // lists the 服装 goods.
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> !home.getChildFragmentManager().getFragments().isEmpty(), "home pages");
        View page = home.getChildFragmentManager().getFragments().get(0).getView();
        RecyclerView goods = page.findViewById(R.id.goodsListRecycle);
        waitFor(() -> "纯棉圆领T恤".equals(name(goods, 0, R.id.name)), "服装 goods");
        // Page 1 holds 10 goods; scrolling far past the bottom loads page 2, for 16 in all.
        assertEquals(10, goods.getAdapter().getItemCount());
        assertNotNull(byText(page, "T恤"));
        assertNotNull(byText(page, "裤子"));
        goods.scrollBy(0, 100000);
        waitFor(() -> goods.getAdapter().getItemCount() == 16, "page 2");
        // Row 12 has no holder until it is scrolled into view and bound; its goods carry gid 13.
        goods.scrollToPosition(12);
        waitFor(() -> name(goods, 12, R.id.name) != null, "row 12");
        click(goods.findViewHolderForAdapterPosition(12).itemView);
        assertEquals(13, shadowOf(main).getNextStartedActivity().getIntExtra("gid", 0));
        // The chip's parent takes the tap; choosing 衬衫 reloads the list with one shirt.
        click((View) byText(page, "衬衫").getParent());
        waitFor(() -> goods.getAdapter().getItemCount() == 1, "衬衫 goods");
        waitFor(() -> "商务长袖衬衫".equals(name(goods, 0, R.id.name)), "衬衫 row");
    }

    @Test
    public void categoriesOpenSortedGoodsList() {
        MainActivity2New main = login();
        click(main.findViewById(R.id.tab_type));
        click(waitForText(main, "数码"));
        // Tapping 数码 moves the category pager to index 1.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.vp_type)).getCurrentItem());
        waitForText(main, "手机");
        waitForText(main, "电脑");
        waitForText(main, "键盘鼠标");
        click(waitForText(main, "服装"));
        // The subcategory's parent takes the tap and opens the list titled T恤.
        click((View) waitForText(main, "T恤").getParent());
        ListHotGoodsActivity2 list = next(main, ListHotGoodsActivity2.class);
        RecyclerView goods = list.findViewById(R.id.list_hot_goods);
        waitFor(() -> "纯棉圆领T恤".equals(name(goods, 0, R.id.name)), "T恤 goods");
        assertEquals("T恤", ((TextView) list.findViewById(R.id.title)).getText().toString());
        // Each sort puts a different goods first; the two price taps go ascending, then
        // descending.
        sortBy(list, R.id.renqi, "潮牌宽松T恤");
        sortBy(list, R.id.xiao, "冰丝凉感T恤");
        sortBy(list, R.id.lin_price, "莫代尔打底T恤");
        sortBy(list, R.id.lin_price, "情侣款T恤");
        // Sorted by descending price, page 2 brings the list to 12 goods, with the cheapest,
        // 莫代尔打底T恤, last at position 11.
        goods.scrollBy(0, 100000);
        waitFor(() -> goods.getAdapter().getItemCount() == 12, "page 2");
        goods.scrollToPosition(11);
        waitFor(() -> "莫代尔打底T恤".equals(name(goods, 11, R.id.name)), "cheapest last");
    }

    @Test
    public void hotGoodsPage() {
        MainActivity2New main = login();
        ListHotGoodsActivity2 hot = Robolectric.buildActivity(ListHotGoodsActivity2.class, new Intent(main, ListHotGoodsActivity2.class)).setup().get();
        RecyclerView goods = hot.findViewById(R.id.list_hot_goods);
        waitFor(() -> "快充数据线".equals(name(goods, 0, R.id.listelitegoods_goodsname)), "best seller first");
        // The view pai is gone on the hot list.
        assertEquals(View.GONE, hot.findViewById(R.id.pai).getVisibility());
        goods.scrollBy(0, 100000);
        waitFor(() -> goods.getAdapter().getItemCount() == 20, "page 2");
    }

    @Test
    public void eliteGoodsPageToTheEnd() {
        MainActivity2New main = login();
        ListEliteGoodsActivity2 elite = Robolectric.buildActivity(ListEliteGoodsActivity2.class, new Intent(main, ListEliteGoodsActivity2.class)).setup().get();
        RecyclerView goods = elite.findViewById(R.id.list_elite_goods);
        waitFor(() -> "智能手机X1".equals(name(goods, 0, R.id.listelitegoods_goodsname)), "most popular first");
        goods.scrollBy(0, 100000);
        waitFor(() -> goods.getAdapter().getItemCount() == 14, "page 2");
        // All 14 elite goods are loaded, so another scroll finds no more data.
        endOfList(goods);
    }

    @Test
    @Config(qualifiers = "w360dp-h320dp")
    public void recommendedShopOpensShop() {
        MainActivity2New main = login();
        RecommendShopListActivity2 shops = Robolectric.buildActivity(RecommendShopListActivity2.class, new Intent(main, RecommendShopListActivity2.class)).setup().get();
        RecyclerView list = shops.findViewById(R.id.recommend_shop_list);
        waitFor(() -> "潮流服饰旗舰店".equals(name(list, 0, R.id.name)), "shops");
        endOfList(list);
        // The list ends at 3 shops; the third, at position 2, opens the detail of 美味生活馆.
        assertEquals(3, list.getAdapter().getItemCount());
        click(list.findViewHolderForAdapterPosition(2).itemView);
        waitForText(next(shops, ShopdetailActivity.class), "美味生活馆");
    }

    @Test
    @Config(qualifiers = "w360dp-h320dp")
    public void listsSayWhyALoadFailedAndLoadOnceTheServerIsBack() {
        MainActivity2New main = login();
        waitForText(main, "数码");
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> !home.getChildFragmentManager().getFragments().isEmpty(), "home pages");
        RecyclerView goods = home.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.goodsListRecycle);
        waitFor(() -> "纯棉圆领T恤".equals(name(goods, 0, R.id.name)), "服装 goods");
        // 16, 14 and 20 are the totals these lists reach once their second page is in, as in the
        // tests above.
        nextPageAfterFailure(goods, 16);

        // Built with Robolectric's default intent, not one from the main activity.
        ListEliteGoodsActivity2 elite = Robolectric.buildActivity(ListEliteGoodsActivity2.class).setup().get();
        RecyclerView eliteGoods = elite.findViewById(R.id.list_elite_goods);
        waitFor(() -> "智能手机X1".equals(name(eliteGoods, 0, R.id.listelitegoods_goodsname)), "elite goods");
        nextPageAfterFailure(eliteGoods, 14);

        ListHotGoodsActivity2 hot = Robolectric.buildActivity(ListHotGoodsActivity2.class).setup().get();
        RecyclerView hotGoods = hot.findViewById(R.id.list_hot_goods);
        waitFor(() -> "快充数据线".equals(name(hotGoods, 0, R.id.listelitegoods_goodsname)), "hot goods");
        nextPageAfterFailure(hotGoods, 20);

        RecommendShopListActivity2 shops = Robolectric.buildActivity(RecommendShopListActivity2.class).setup().get();
        RecyclerView list = shops.findViewById(R.id.recommend_shop_list);
        waitFor(() -> "潮流服饰旗舰店".equals(name(list, 0, R.id.name)), "shops");
        // The shop list has no second page, so after the failure the expected outcome is the
        // no-more-data toast instead of a count.
        failThenLoad(list, () -> list.scrollBy(0, 100000), () -> "暂无更多数据".equals(ShadowToast.getTextOfLatestToast()), "end toast");
    }

    @Test
    public void transportFailureReachesFail() {
        MainActivity2New main = login();
        waitForText(main, "数码");
        // The server is stopped after home has loaded, so the category tab's request fails and a
        // toast starting with 网络异常 follows.
        server.stop();
        click(main.findViewById(R.id.tab_type));
        waitFor(() -> ShadowToast.getLatestToast() != null, "failure toast");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("网络异常"));
    }

    /**
     * findViewHolderForAdapterPosition gives null for a position that is not laid out, before data
     * arrives or while the row is off screen.
     */
    private static String name(RecyclerView list, int position, int id) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    private static void sortBy(Activity list, int id, String first) {
        click(list.findViewById(id));
        // The list is looked up by list_hot_goods on each poll, so sortBy works only on screens
        // using that id.
        waitFor(() -> first.equals(name(list.findViewById(R.id.list_hot_goods), 0, R.id.name)), first + " first");
    }

    private static void endOfList(RecyclerView list) {
        // 100000 px exceeds any list height here, so one call scrolls to the bottom.
        list.scrollBy(0, 100000);
        waitFor(() -> ShadowToast.getLatestToast() != null, "end toast");
        assertEquals("暂无更多数据", ShadowToast.getTextOfLatestToast());
    }
}
