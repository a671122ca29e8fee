/*
 * Fetches the detail of one order for the uid and order_id extras and fills the screen from it.
 * The reply arrives in requesta, which writes the status, address, money and number texts and
 * hands the goods to the adapter set up in initView. A code other than 1 or a failed request
 * leaves the screen as laid out, without a message.
 */
package com.veldevio.android.view.mine.myshop;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldevio.android.R;
import com.veldevio.android.adapter.mine.DetailordersNewAdapter;
import com.veldevio.android.base.BaseActiity2New;
import com.veldevio.android.base.Presenter.PressenterImpl;
import com.veldevio.android.base.netWork.Constant;
import com.veldevio.android.base.netWork.LoginContract;
import com.veldevio.android.entity.Orderdetail;
import com.veldevio.android.framework.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单详情 of the order_id extra (bought by the uid extra): state, address, goods, totals and numbers.
 */
public class ShoporderdActivity2New extends BaseActiity2New implements LoginContract.IView {
    /**
     * Made once in initView; each reply only gives it a new goods list.
     */
    private DetailordersNewAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_shoporderd;
    }

    @Override
    protected void initView() {
        findViewById(R.id.back).setOnClickListener(v -> finish());
        RecyclerView recy = findViewById(R.id.recy_data);
        recy.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DetailordersNewAdapter(this);
        recy.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The presenter is local to this call and is attached to this activity, which takes its
        // reply.
        PressenterImpl pressenter = new PressenterImpl();
        pressenter.attachView(this);
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        // The uid comes from the extra rather than from the stored login, so the request names the
        // buyer that the calling screen passed.
        map.put("uid", getIntent().getStringExtra("uid"));
        map.put("order_id", getIntent().getStringExtra("order_id"));
        pressenter.sendMessage(this, "/appapi/order/order_detail", map, Orderdetail.class);
    }

    @Override
    public void requesta(Object o) {
        Orderdetail bean = (Orderdetail) o;
        // Any code but 1 returns before a view is touched, so the layout's own texts stay.
        if (bean.getCode() != 1) {
            return;
        }
        // Each text block joins its fields with newlines. For example, the address reads name, two
        // spaces, mobile, then the address on a second line, and each amount line puts ￥ before
        // its value.
        Orderdetail.DataBean d = bean.getData();
        ((TextView) findViewById(R.id.state)).setText(d.getStatusText());
        ((TextView) findViewById(R.id.address)).setText(d.getUserName() + "  " + d.getMobile() + "\n" + d.getAddress());
        ((TextView) findViewById(R.id.money)).setText("商品金额：￥" + d.getGoodsMoney() + "\n运费：￥" + d.getFreight()
                + "\n实付款：￥" + d.getTotalMoney());
        ((TextView) findViewById(R.id.info)).setText("订单编号：" + d.getOrderSn() + "\n下单时间：" + d.getCreateTime()
                + "\n快递单号：" + StringUtil.preventNull(d.getExpressNum()));
        // The goods of this order replace whatever list the adapter held.
        adapter.setShopList(d.getGoods());
    }

    /**
     * A failed request shows nothing and leaves the screen unchanged.
     */
    @Override
    public void fail(String s) {

    }
}
