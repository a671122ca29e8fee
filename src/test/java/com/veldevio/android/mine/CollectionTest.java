package com.veldevio.android.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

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
        assertNull(find(goods, "删除"));
        click(find(goods, "编辑"));
        click(row(goods, 0).findViewById(R.id.del));
        waitFor(() -> find(goods, "宽松印花T恤") == null, "favourite removed");
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(find(goods, "智能手机X1"));
    }

    @Test
    public void deleteFavouriteShop() {
        MainActivity2New main = login();
        main.startActivity(new Intent(main, ShopdetailActivity.class).putExtra("shop_id", "3"));
        ShopdetailActivity shop = next(main, ShopdetailActivity.class);
        waitForText(shop, "美味生活馆");
        click(shop.findViewById(R.id.shopcheck));
        toast("关注成功");
        CollectionshopActivity shops = open(main, R.id.favoriteshop, CollectionshopActivity.class);
        waitForText(shops, "数码科技专营店");
        assertNotNull(find(shops, "美味生活馆"));
        click(find(shops, "编辑"));
        click(row(shops, 1).findViewById(R.id.cancle));
        waitFor(() -> find(shops, "美味生活馆") == null, "favourite removed");
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(find(shops, "数码科技专营店"));
    }
}
