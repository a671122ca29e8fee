/*
 * Invoice title list. load asks for the titles, and show keeps the reply's list in list and gives
 * it to the adapter. The adapter's delete callback reports a row position, which is looked up in
 * that same list.
 */
package com.veldevio.android.updata.activity;

import android.content.Intent;
import android.view.View;

import com.veldevio.android.adapter.mine.InvoiceNewAdapter;
import com.veldevio.android.base.MineListActivity;
import com.veldevio.android.entity.Bean;
import com.veldevio.android.entity.InvoiceBean;

import java.util.List;

/**
 * 发票管理: the invoice titles; 编辑 and 新增发票 open InvoiceaddActivity, 删除 removes one.
 */
public class InvoiceActivity extends MineListActivity {
    private InvoiceNewAdapter adapter;
    private List<InvoiceBean.DataBean> list;

    @Override
    protected void initView() {
        super.initView();
        title("发票管理");
        adapter = new InvoiceNewAdapter(this);
        // The position indexes the list from the latest show, and the id is sent as a string; for
        // example, id 42 becomes "42".
        adapter.setdeleteClick(position -> send("/appapi/users/del_invoice", Bean.class, "id", list.get(position).getId() + ""));
        setAdapter(adapter);
        sure.setText("新增发票");
        sure.setVisibility(View.VISIBLE);
        sure.setOnClickListener(v -> startActivity(new Intent(this, InvoiceaddActivity.class)));
    }

    @Override
    protected void load() {
        send("/appapi/users/invoice_list", InvoiceBean.class);
    }

    @Override
    protected void show(Object o) {
        list = ((InvoiceBean) o).getData();
        adapter.setShopList(list);
    }
}
