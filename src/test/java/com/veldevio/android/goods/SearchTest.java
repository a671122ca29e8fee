/*
 * Tests the search activity, reached from the home search bar and from a goods detail's all-goods
 * button. It covers hot keywords, results with their sort buttons, paging after a failure, history
 * order and clearing, a shop's goods, and the empty view. openSearch and search drive the screen,
 * and waitForFirst polls the first result row for a name. tags joins the tag texts of a flow
 * layout with spaces, so a whole row of tags is compared as one string.
 */
package com.veldevio.android.goods;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldevio.android.AppTestCase;
import com.veldevio.android.R;
import com.veldevio.android.framework.module.commodity.activity.CommodityDetailsActivity2;
import com.veldevio.android.framework.module.home.activity.SearchActivity;
import com.veldevio.android.view.main.MainActivity2New;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The search screen from the home tab's search bar, and a shop's goods from the goods detail. */
public class SearchTest extends AppTestCase {

    private SearchActivity openSearch(MainActivity2New main) {
        // The search bar belongs to the home tab's content and may not exist yet when login
        // returns, so it is awaited.
        waitFor(() -> main.findViewById(R.id.mainsearch_homefg) != null, "search bar");
        click(main.findViewById(R.id.mainsearch_homefg));
        return next(main, SearchActivity.class);
    }

    private static void search(SearchActivity s, String word) {
        ((EditText) s.findViewById(R.id.et_seach)).setText(word);
        click(s.findViewById(R.id.seach_sousuo));
    }

    /** Waits until the first result shows this goods name. */
    private static void waitForFirst(Activity s, String name) {
        RecyclerView list = s.findViewById(R.id.recycle_star);
        waitFor(() -> {
            // Position 0 is looked up again on each poll, since findViewByPosition gives null
            // until a row is laid out and the results change with each sort.
            View row = list.getLayoutManager().findViewByPosition(0);
            return row != null && name.contentEquals(((TextView) row.findViewById(R.id.name)).getText());
        }, "first result " + name);
    }

    private static String tags(Activity s, int id) {
        ViewGroup flow = s.findViewById(id);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < flow.getChildCount(); i++) {
            out.append(((TextView) flow.getChildAt(i)).getText()).append(' ');
        }
        // trim drops the space after the last tag.
        return out.toString().trim();
    }

    @Test
    public void keywordSearchSortsAndOpensAResult() {
        SearchActivity s = openSearch(login());
        waitFor(() -> tags(s, R.id.recycle_search).equals("T恤 手机 坚果 连衣裙 咖啡 键盘"), "hot keywords");
        search(s, "T恤");
        waitForFirst(s, "纯棉圆领T恤");
        // Once results show, the view sou is gone.
        assertEquals(View.GONE, s.findViewById(R.id.sou).getVisibility());
        click(s.findViewById(R.id.xiao));
        waitForFirst(s, "冰丝凉感T恤");
        click(s.findViewById(R.id.renqi));
        waitForFirst(s, "潮牌宽松T恤");
        // The first price tap sorts ascending, with 莫代尔打底T恤 cheapest and the priceups icon; the
        // second sorts descending, with the pricedowns icon.
        click(s.findViewById(R.id.lin_price));
        waitForFirst(s, "莫代尔打底T恤");
        assertEquals(R.mipmap.priceups, shadowOf(((ImageView) s.findViewById(R.id.priceup)).getDrawable()).getCreatedFromResId());
        click(s.findViewById(R.id.lin_price));
        waitForFirst(s, "情侣款T恤");
        assertEquals(R.mipmap.pricedowns, shadowOf(((ImageView) s.findViewById(R.id.pricedown)).getDrawable()).getCreatedFromResId());

        // The first row of the descending order opens the detail of 情侣款T恤.
        click(((RecyclerView) s.findViewById(R.id.recycle_star)).getLayoutManager().findViewByPosition(0));
        CommodityDetailsActivity2 detail = next(s, CommodityDetailsActivity2.class);
        waitForText(detail, "情侣款T恤");
    }

    @Test
    public void aFailedNextPageSaysWhyAndLoadsOnceTheServerIsBack() {
        SearchActivity s = openSearch(login());
        search(s, "T恤");
        waitForFirst(s, "纯棉圆领T恤");
        // 12 is the T恤 total once the second page is in, the same count the category list reaches.
        nextPageAfterFailure(s.findViewById(R.id.recycle_star), 12);
    }

    @Test
    public void historyKeepsEachWordOnceNewestFirstUntilCleared() {
        MainActivity2New main = login();
        SearchActivity s = openSearch(main);
        waitFor(() -> byText(s.findViewById(R.id.recycle_search), "手机") != null, "hot keywords");
        // A tapped hot keyword is searched and enters the history too, so 手机, searched twice,
        // appears only once.
        click(byText(s.findViewById(R.id.recycle_search), "手机"));
        waitForFirst(s, "智能手机X1");
        search(s, "T恤");
        search(s, "手机");
        search(s, "坚果");

        SearchActivity again = openSearch(main);
        // After searching 手机, T恤, 手机 and 坚果, the history keeps each word once, newest first.
        assertEquals("坚果 手机 T恤", tags(again, R.id.his_search));
        click(byText(again.findViewById(R.id.his_search), "T恤"));
        waitForFirst(again, "纯棉圆领T恤");
        // Searching from a history tag moves that word to the front.
        assertEquals("T恤 坚果 手机", tags(again, R.id.his_search));
        click(again.findViewById(R.id.laji));
        assertEquals("", tags(again, R.id.his_search));
        // The cleared history stays empty on a freshly opened search screen.
        assertEquals("", tags(openSearch(main), R.id.his_search));
    }

    @Test
    public void allGoodsOfTheShopFromTheDetailSortByTime() {
        MainActivity2New main = login();
        Intent intent = new Intent(main, CommodityDetailsActivity2.class).putExtra("gid", 17).putExtra("shop_id", 2);
        CommodityDetailsActivity2 detail = Robolectric.buildActivity(CommodityDetailsActivity2.class, intent).setup().get();
        waitForText(detail, "智能手机X1");
        click(detail.findViewById(R.id.alldoods));
        SearchActivity s = next(detail, SearchActivity.class);
        waitForFirst(s, "智能手机X1");
        // Shop 2 lists 6 goods, with shop_search shown and recy_line gone.
        assertEquals(6, ((RecyclerView) s.findViewById(R.id.recycle_star)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, s.findViewById(R.id.shop_search).getVisibility());
        assertEquals(View.GONE, s.findViewById(R.id.recy_line).getVisibility());
        click(s.findViewById(R.id.lin_time));
        waitForFirst(s, "机械键盘");
        click(s.findViewById(R.id.shop_renqi));
        waitForFirst(s, "智能手机Pro");
    }

    @Test
    public void searchWithNoResultShowsTheEmptyView() {
        SearchActivity s = openSearch(login());
        search(s, "不存在的商品");
        // A search with no result shows the view image and hides the list.
        waitFor(() -> s.findViewById(R.id.image).getVisibility() == View.VISIBLE, "empty view");
        assertEquals(View.GONE, s.findViewById(R.id.recycle_star).getVisibility());
    }
}
