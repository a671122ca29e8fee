/*
 * Lists the questions and replies for one goods item. load asks with the goodsId extra, and show
 * gives the reply's data to the adapter through setList.
 */
package com.veldevio.android.updata.activity;

import com.veldevio.android.adapter.home.GoodsConsultNewAdapter;
import com.veldevio.android.base.MineListActivity;
import com.veldevio.android.entity.GoodsConsult;

/**
 * 宝贝咨询: the questions about goods goodsId with the shop's replies.
 */
public class GoodsconsultActivity extends MineListActivity {
    private GoodsConsultNewAdapter consultAdapter;

    @Override
    protected void initView() {
        super.initView();
        title("宝贝咨询");
        // Built with null as its first argument; its rows come only from setList in show.
        consultAdapter = new GoodsConsultNewAdapter(null, this);
        setAdapter(consultAdapter);
    }

    @Override
    protected void load() {
        send("/appapi/goods/goods_consult", GoodsConsult.class, "goodsId", getIntent().getStringExtra("goodsId"));
    }

    @Override
    protected void show(Object o) {
        consultAdapter.setList(((GoodsConsult) o).getData());
    }
}
