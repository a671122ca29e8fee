/*
 * Shows the footprint goods in a two-column grid loaded from foot_list; a delete tap posts the id
 * of that row to del_foot. list keeps the data that was loaded last, so a tapped position maps
 * back to its id.
 */
package com.veldevio.android.view.mine;

import androidx.recyclerview.widget.GridLayoutManager;

import com.veldevio.android.adapter.mine.MyFootNewAdapter;
import com.veldevio.android.base.MineListActivity;
import com.veldevio.android.entity.Bean;
import com.veldevio.android.entity.FootBean;

import java.util.List;

/**
 * 我的足迹: the goods the user looked at; the title button shows the delete icons, a row opens the goods.
 */
public class MyfootActivity2New extends MineListActivity {
    private MyFootNewAdapter adapter;
    private List<FootBean.DataBean> list;

    @Override
    protected void initView() {
        super.initView();
        title("我的足迹");
        recy.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new MyFootNewAdapter(this);
        // The position indexes list, which show replaces each time new data arrives, so it matches
        // the rows the adapter was last given.
        adapter.setdeleteClick(position -> send("/appapi/goods/del_foot", Bean.class, "id", list.get(position).getId() + ""));
        deleteMode(adapter::setIsdel);
        setAdapter(adapter);
    }

    @Override
    protected void load() {
        send("/appapi/goods/foot_list", FootBean.class);
    }

    @Override
    protected void show(Object o) {
        list = ((FootBean) o).getData();
        adapter.setShopList(list);
    }
}
