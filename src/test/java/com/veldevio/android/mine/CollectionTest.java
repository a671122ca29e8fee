/*
 * Tests removing favourites from the goods and shop collection screens opened from the mine page.
 * The goods test enters edit mode, deletes the first row and checks that the other seeded item
 * stays. The shop test first follows two more shops from their detail screens. This gives the shop
 * list three entries in a known order before one is removed.
 */
package com.veldevio.android.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import com.veldevio.android.R;
import com.veldevio.android.updata.activity.CollectiongoodsActivity;
import com.veldevio.android.updata.activity.CollectionshopActivity;
import com.veldevio.android.updata.activity.ShopdetailActivity;
import com.veldevio.android.view.main.MainActivity2New;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CollectionTest extends MinePageTestCase {

    @Test
    public void deleteFavouriteGoods() {
        CollectiongoodsActivity goods = open(R.id.favoritegoods, CollectiongoodsActivity.class);
        waitForText(goods, "宽松印花T恤");
        assertNotNull(find(goods, "智能手机X1"));
        // No view with the delete text is shown until the 编辑 toggle is tapped.
        assertNull(find(goods, "删除"));
        click(find(goods, "编辑"));
        // Row 0 holds the T-shirt item, which is the one the wait below expects to vanish.
        click(row(goods, 0).findViewById(R.id.del));
        waitFor(() -> find(goods, "宽松印花T恤") == null, "favourite removed");
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(find(goods, "智能手机X1"));
        // its shop has no credentials to show
        assertEquals("", ((TextView) row(goods, 0).findViewById(R.id.pay)).getText().toString());
    }

    @Test
    public void deleteFavouriteShop() {
        MainActivity2New main = login();
        // Each pair is a shop id, sent as the shop_id extra, and the name its detail screen must
        // show. Shop 4 is followed first, then shop 3.
        for (String[] s : new String[][]{{"4", "新开手作小铺"}, {"3", "美味生活馆"}}) {
            main.startActivity(new Intent(main, ShopdetailActivity.class).putExtra("shop_id", s[0]));
            ShopdetailActivity shop = next(main, ShopdetailActivity.class);
            waitForText(shop, s[1]);
            click(shop.findViewById(R.id.shopcheck));
            toast("关注成功");
            // Clearing the last toast makes the next pass's 关注成功 check depend on that pass's own
            // click.
            ShadowToast.reset();
        }
        CollectionshopActivity shops = open(main, R.id.favoriteshop, CollectionshopActivity.class);
        waitForText(shops, "数码科技专营店");
        // After the seeded shop, the shops appear in the order they were followed, so the one
        // followed last is at position 2.
        assertEquals("美味生活馆", title(shops, 2));
        click(find(shops, "编辑"));
        click(row(shops, 0).findViewById(R.id.cancle));
        waitFor(() -> find(shops, "数码科技专营店") == null, "favourite removed");
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        // Removing row 0 moves each remaining shop up one position: 美味生活馆 goes from 2 to 1 and
        // 新开手作小铺 goes to 0.
        assertEquals("美味生活馆", title(shops, 1));
        // the shop now first has no goods, so its row shows no goods images
        assertEquals("新开手作小铺", title(shops, 0));
        assertNull(((SimpleDraweeView) row(shops, 0).findViewById(R.id.image_one)).getController());
    }

    /**
     * Reads the title text of the shop row at this position, after row() has scrolled it into
     * view.
     */
    private static String title(CollectionshopActivity shops, int position) {
        return ((TextView) row(shops, position).findViewById(R.id.title)).getText().toString();
    }
}
