/*
 * Order confirmation screen. initView renders each shop in the "shopCarBean" extra with its goods
 * rows and sums the subtotals. The address comes either from initData's default-address request or
 * from the address picker's result, and both paths end in showAddress, which sets address_id.
 * submit requires a nonzero address_id and sends the goods as three comma-joined lists in matching
 * order.
 */
package com.veldevio.android.view.home;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldevio.android.R;
import com.veldevio.android.base.MineActivity;
import com.veldevio.android.entity.Bean;
import com.veldevio.android.entity.ShopCarBean;
import com.veldevio.android.entity.UserAddr;
import com.veldevio.android.framework.base.URLConstant;
import com.veldevio.android.view.mine.AddressActivity2New;

import java.util.List;

/**
 * 确认订单: the shops, goods, freight and totals of the "shopCarBean" list and the delivery address
 * (the user's default, or one picked from the address list); submitting places the order.
 */
public class OrderdetailActivity2New extends MineActivity {
    private List<ShopCarBean> shopCarBean;
    private TextView name;
    private TextView addr;
    /**
     * 0 means no address is set yet, and submit refuses to place the order until one is.
     */
    private int address_id;

    @Override
    protected int getLayout() {
        return R.layout.activity_orderdetail;
    }

    @Override
    protected void initView() {
        super.initView();
        name = findViewById(R.id.name);
        addr = findViewById(R.id.addr);
        findViewById(R.id.address).setOnClickListener(v ->
                startActivityForResult(new Intent(this, AddressActivity2New.class), 200));
        findViewById(R.id.submit).setOnClickListener(v -> submit());
        shopCarBean = (List<ShopCarBean>) getIntent().getSerializableExtra("shopCarBean");
        LinearLayout shops = findViewById(R.id.shops);
        float total = 0;
        for (ShopCarBean car : shopCarBean) {
            View shop = LayoutInflater.from(this).inflate(R.layout.item_ordershop, shops, false);
            ((TextView) shop.findViewById(R.id.nameshop)).setText(car.getShopName());
            LinearLayout goods = shop.findViewById(R.id.goods);
            for (ShopCarBean.GoodsBeans bean : car.getGoodsbeans()) {
                View row = LayoutInflater.from(this).inflate(R.layout.item_oederdetaild, goods, false);
                ((SimpleDraweeView) row.findViewById(R.id.image)).setImageURI(URLConstant.IMGE_URL + bean.getGoods_image());
                ((TextView) row.findViewById(R.id.name)).setText(bean.getName());
                ((TextView) row.findViewById(R.id.price)).setText("￥" + bean.getPrice());
                ((TextView) row.findViewById(R.id.num)).setText("x" + bean.getCount());
                row.findViewById(R.id.param).setVisibility(View.GONE);
                goods.addView(row);
            }
            ((TextView) shop.findViewById(R.id.peisong)).setText("配送方式：" + car.getPeisong() + "    运费：￥" + car.getYunfei());
            ((TextView) shop.findViewById(R.id.heji)).setText("小计：￥" + String.format("%.2f", Float.parseFloat(car.getHeji())));
            shops.addView(shop);
            // The total is the sum of the shops' heji values only; for example, "12.5" and "7"
            // give 19.5, shown as "￥19.50".
            total += Float.parseFloat(car.getHeji());
        }
        ((TextView) findViewById(R.id.total)).setText("￥" + String.format("%.2f", total));
    }

    @Override
    protected void initData() {
        send("/appapi/users/default_address", UserAddr.class);
    }

    private void submit() {
        if (address_id == 0) {
            Toast.makeText(this, "请选择收货地址", Toast.LENGTH_SHORT).show();
            return;
        }
        String ids = "", counts = "", specs = "";
        for (ShopCarBean car : shopCarBean) {
            for (ShopCarBean.GoodsBeans bean : car.getGoodsbeans()) {
                // The separator is chosen once per goods item and used for all three lists, so the
                // n-th entries line up. For example, goods 11 (2 pieces, spec 5) and goods 12 (1
                // piece, no spec) give "11,12", "2,1" and "5,".
                String sep = ids.isEmpty() ? "" : ",";
                ids += sep + bean.getGoods_id();
                counts += sep + bean.getCount();
                // A missing spec becomes an empty slot rather than being skipped, which keeps the
                // positions aligned.
                specs += sep + (bean.getSpec_id() == null ? "" : bean.getSpec_id());
            }
        }
        send("/appapi/order/add_order", Bean.class, "address_id", address_id + "", "goods_ids", ids, "counts", counts,
                "spec_ids", specs);
    }

    private void showAddress(int id, String user, String phone, String address) {
        address_id = id;
        name.setText(user + "  " + phone);
        addr.setText(address);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == RESULT_OK) {
            // The picker's extras are read as they are; a missing address_id reads as 0, which
            // submit treats as no address.
            showAddress(data.getIntExtra("address_id", 0), data.getStringExtra("name"),
                    data.getStringExtra("phone"), data.getStringExtra("address"));
        }
    }

    @Override
    protected void show(Object o) {
        UserAddr bean = (UserAddr) o;
        // A picked address that came back first is kept.
        if (bean.getCode() == 1 && address_id == 0) {
            // The first address in the reply is taken as the default.
            UserAddr.DataBean a = bean.getData().get(0);
            showAddress(a.getId(), a.getUser_name(), a.getMobile(), a.getAddress());
        }
    }
}
