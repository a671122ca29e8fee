/*
 * Lists favourite goods using the MineListActivity frame. load() requests the list, show() keeps
 * it and hands it to the adapter, and a delete tap sends that row's favourite id as cid.
 */
package com.veldevio.android.updata.activity;

import com.veldevio.android.adapter.mine.CollectionNewListAdapter;
import com.veldevio.android.base.MineListActivity;
import com.veldevio.android.entity.Bean;
import com.veldevio.android.entity.GetCollectionList;

import java.util.List;

/**
 * 收藏商品: the title button switches the delete mode, 删除 removes the favourite, a row opens the goods.
 */
public class CollectiongoodsActivity extends MineListActivity {
    private CollectionNewListAdapter adapter;
    /**
     * Rows as last shown; delete taps index into this list by position, so it must match the
     * adapter's rows.
     */
    private List<GetCollectionList.DataBean> list;

    @Override
    protected void initView() {
        super.initView();
        title("收藏商品");
        adapter = new CollectionNewListAdapter(this);
        adapter.setdeleteClick(position -> send("/appapi/goods/del_collect", Bean.class, "cid", list.get(position).getFavoriteId() + ""));
        // The base class's delete-mode switch is passed through to the adapter's setIsdel, which
        // shows or hides the delete buttons.
        deleteMode(adapter::setIsdel);
        setAdapter(adapter);
    }

    @Override
    protected void load() {
        send("/appapi/goods/collect_list", GetCollectionList.class);
    }

    @Override
    protected void show(Object o) {
        list = ((GetCollectionList) o).getData();
        adapter.setShopList(list);
    }
}
