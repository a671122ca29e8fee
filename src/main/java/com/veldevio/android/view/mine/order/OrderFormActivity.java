package com.veldevio.android.view.mine.order;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldevio.android.R;
import com.veldevio.android.adapter.order.ChildOrderNewAdapter;
import com.veldevio.android.base.MineActivity;
import com.veldevio.android.entity.Bean;
import com.veldevio.android.entity.GetAllOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * A form about one order: the order of the bean extra (shop, number, goods) when there is one, a text
 * and a submit that posts to path(); the server's message is shown and code 1 closes the screen.
 */
public abstract class OrderFormActivity extends MineActivity {
    protected GetAllOrder.DataBean bean;
    protected EditText text;

    /** The path the form posts to. */
    protected abstract String path();

    /** Adds the fields of this form besides token, uid, order_id and content. */
    protected abstract void put(Map<String, String> map);

    @Override
    protected int getLayout() {
        return R.layout.activity_orderform;
    }

    @Override
    protected void initView() {
        super.initView();
        text = findViewById(R.id.text);
        bean = (GetAllOrder.DataBean) getIntent().getSerializableExtra("bean");
        if (bean != null) {
            ((TextView) findViewById(R.id.order)).setText(bean.getShopName() + "\n订单号：" + bean.getOrderSn());
            RecyclerView recy = findViewById(R.id.recy_data);
            recy.setLayoutManager(new LinearLayoutManager(this));
            ChildOrderNewAdapter adapter = new ChildOrderNewAdapter(this);
            recy.setAdapter(adapter);
            adapter.setGoodsList(bean.getList());
        }
        findViewById(R.id.submit).setOnClickListener(v -> {
            Map<String, String> map = new HashMap<>();
            map.put("order_id", bean == null ? null : bean.getOrderId() + "");
            map.put("content", text.getText().toString());
            put(map);
            send(path(), Bean.class, map);
        });
    }

    /** Sets the title and the hint of the text. */
    protected void form(String title, String hint) {
        title(title);
        text.setHint(hint);
    }
}
