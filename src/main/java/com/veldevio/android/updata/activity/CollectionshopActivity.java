/*
 * Lists favourite shops using the MineListActivity frame. load() fetches the collected shops,
 * show() stores them and gives them to the adapter, and a cancel tap posts that row's favourite id
 * as cid to the shop removal path.
 */
package com.veldevio.android.updata.activity;

import com.veldevio.android.adapter.mine.CollectionNewShopAdapter;
import com.veldevio.android.base.MineListActivity;
import com.veldevio.android.entity.Bean;
import com.veldevio.android.entity.GetCollectionShop;

import java.util.List;

/**
 * 收藏店铺: the title button switches the delete mode, 取消收藏 removes the favourite, a row opens the shop.
 */
public class CollectionshopActivity extends MineListActivity {
    private CollectionNewShopAdapter adapter;
    /**
     * The last shown shops; cancel taps look up their row here by position, so this list must
     * match what the adapter shows.
     */
    private List<GetCollectionShop.DataBean> list;

    @Override
    protected void initView() {
        super.initView();
        title("收藏店铺");
        adapter = new CollectionNewShopAdapter(this);
        adapter.setdeleteClick(position -> send("/appapi/shop/del_shop_collect", Bean.class, "cid", list.get(position).getFavoriteId() + ""));
        // Delete mode toggled by the base class reaches the adapter through setIsdel.
        deleteMode(adapter::setIsdel);
        setAdapter(adapter);
    }

    @Override
    protected void load() {
        send("/appapi/shop/my_shop_collects", GetCollectionShop.class);
    }

    @Override
    protected void show(Object o) {
        list = ((GetCollectionShop) o).getData();
        adapter.setShopList(list);
    }
}
