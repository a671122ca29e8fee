/*
 * Lists the user's complaints. The base list screen calls load to ask the server, and show passes
 * the reply's data to the adapter, which draws the rows.
 */
package com.veldevio.android.updata.activity;

import com.veldevio.android.adapter.mine.ComplaintNewAdapter;
import com.veldevio.android.base.MineListActivity;
import com.veldevio.android.entity.ComplaintBean;

/**
 * 我的投诉: a row opens ComplaintdetailActivity.
 */
public class ComplaintActivity extends MineListActivity {
    private ComplaintNewAdapter adapter;

    @Override
    protected void initView() {
        super.initView();
        title("我的投诉");
        adapter = new ComplaintNewAdapter(this);
        setAdapter(adapter);
    }

    @Override
    protected void load() {
        send("/appapi/users/complaint_list", ComplaintBean.class);
    }

    @Override
    protected void show(Object o) {
        // Each reply's whole data list goes to the adapter through setShopList.
        adapter.setShopList(((ComplaintBean) o).getData());
    }
}
