package com.veldevio.android.updata.activity;

import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.veldevio.android.R;
import com.veldevio.android.adapter.order.ChildOrderNewAdapter;
import com.veldevio.android.base.MineActivity;
import com.veldevio.android.entity.GetAllOrder;
import com.veldevio.android.entity.WacherBean;

/**
 * 订单支付: the unpaid order of the "orderbean" extra; the pay button fetches the order's WeChat pay
 * parameters and hands them to WeChat. Without WeChat the order stays unpaid and the screen says so.
 */
public class TopaydetailActivity extends MineActivity {
    private GetAllOrder.DataBean orderbean;
    private TextView state;

    @Override
    protected int getLayout() {
        return R.layout.activity_topaydetail;
    }

    @Override
    protected void initView() {
        super.initView();
        orderbean = (GetAllOrder.DataBean) getIntent().getSerializableExtra("orderbean");
        state = findViewById(R.id.state);
        ((TextView) findViewById(R.id.nameshop)).setText(orderbean.getShopName());
        ((TextView) findViewById(R.id.total)).setText("实付款：￥" + orderbean.getTotalMoney());
        RecyclerView recy = findViewById(R.id.recy);
        recy.setLayoutManager(new LinearLayoutManager(this));
        ChildOrderNewAdapter adapter = new ChildOrderNewAdapter(this);
        recy.setAdapter(adapter);
        adapter.setGoodsList(orderbean.getList());
        findViewById(R.id.pay).setOnClickListener(v ->
                send("/appapi/order/wx_pay", WacherBean.class, "order_id", orderbean.getOrderId() + ""));
    }

    @Override
    protected void show(Object o) {
        WacherBean bean = (WacherBean) o;
        if (bean.getCode() != 1) {
            Toast.makeText(this, bean.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(this, bean.getAppid());
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.packageValue = bean.getPackageValue();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.sign = bean.getSign();
        // The result of a sent request comes back to WeChat's pay callback; a refused one means no WeChat.
        if (!api.sendReq(req)) {
            state.setText("未安装微信，订单未支付");
        }
    }
}
