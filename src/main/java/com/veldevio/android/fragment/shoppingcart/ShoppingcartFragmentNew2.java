/*
 * Drives the cart screen from server replies: lazyLoad fetches the cart, requesta stores it in
 * shops and hands it to the adapter, and checkout recomputes the total, the select-all box and the
 * per-shop order data from the checked flags on those goods. The checkout button passes checkout's
 * result to OrderdetailActivity2New, while delete and clear post to the server, and every Bean
 * reply shows its message and reloads the cart. The adapter's add-click callback and the
 * select-all box both end in checkout, which keeps heji and allcheck in line with the checked
 * flags.
 */
package com.veldevio.android.fragment.shoppingcart;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.veldevio.android.R;
import com.veldevio.android.adapter.order.CartNewAdapter;
import com.veldevio.android.base.LazyLoadFragment;
import com.veldevio.android.base.Presenter.PressenterImpl;
import com.veldevio.android.base.netWork.Constant;
import com.veldevio.android.base.netWork.LoginContract;
import com.veldevio.android.entity.Bean;
import com.veldevio.android.entity.CartBean;
import com.veldevio.android.entity.ShopCarBean;
import com.veldevio.android.utils.SpUtils;
import com.veldevio.android.view.home.OrderdetailActivity2New;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购物车: the cart list, a checkout bar (lin) and, while editing, a delete bar (lindel). The cart
 * is loaded whenever the fragment shows (resumed or its tab shown again).
 */
public class ShoppingcartFragmentNew2 extends LazyLoadFragment implements LoginContract.IView {
    @BindView(R.id.chenge)
    CheckBox chenge;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.allcheck)
    CheckBox allcheck;
    @BindView(R.id.heji)
    TextView heji;
    @BindView(R.id.btn_jie)
    TextView btn_jie;
    @BindView(R.id.lin)
    LinearLayout lin;
    @BindView(R.id.linearimage)
    LinearLayout image;
    @BindView(R.id.lindel)
    LinearLayout lindel;
    Unbinder unbinder;
    private PressenterImpl pressenter;
    private CartNewAdapter cartAdapter;
    /**
     * Starts empty, so checkout and the select-all loop do nothing before the first reply; each
     * cart reply replaces the whole list, and a code other than 1 replaces it with an empty one.
     */
    private List<CartBean.DataBean> shops = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(setContentView(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        recy.setLayoutManager(new LinearLayoutManager(getActivity()));
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        cartAdapter = new CartNewAdapter(getActivity());
        // The callback ignores the position and reruns checkout, which refreshes heji and allcheck
        // from the current checked flags.
        cartAdapter.setaddClick(position -> checkout());
        recy.setAdapter(cartAdapter);
        // Select-all copies the box's new state onto every goods row, redraws the list and then
        // calls checkout, which sets allcheck again; with an empty cart the box therefore falls
        // back to unchecked.
        allcheck.setOnClickListener(v -> {
            for (CartBean.DataBean shop : shops) {
                for (CartBean.GoodsBean goods : shop.getGoods()) {
                    goods.setChecked(allcheck.isChecked());
                }
            }
            cartAdapter.notifyDataSetChanged();
            checkout();
        });
        return rootView;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_shoppingcart;
    }

    @Override
    protected void lazyLoad() {
        // The reply is parsed as CartBean and handled in requesta's first branch.
        send("/appapi/goods/shopping_list", CartBean.class, null);
    }

    /**
     * Every request carries the token and the stored uid; cart_ids is added only when given, which
     * is only for a delete, as the comma list from checkedIds.
     */
    private void send(String url, Class clazz, String cartIds) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("uid", SpUtils.getString(getActivity(), "uid"));
        if (cartIds != null) {
            map.put("cart_ids", cartIds);
        }
        pressenter.sendMessage(getActivity(), url, map, clazz);
    }

    /**
     * Shows the checked goods' total in heji and ticks allcheck when every row is checked; returns
     * the checked goods per shop, built as the goods detail's buy-now builds them.
     */
    private List<ShopCarBean> checkout() {
        List<ShopCarBean> list = new ArrayList<>();
        float sum = 0;
        // all starts false for an empty cart, so allcheck is unticked when there is nothing to
        // select; otherwise any unchecked row clears it.
        boolean all = !shops.isEmpty();
        for (CartBean.DataBean shop : shops) {
            ShopCarBean car = new ShopCarBean();
            car.setShopName(shop.getShopName());
            car.setPeisong("快递运输");
            // goods and freight are summed per shop; only goods goes into the screen total sum.
            float goods = 0, freight = 0;
            for (CartBean.GoodsBean bean : shop.getGoods()) {
                // Tested before the skip, so an unchecked row clears all even though it adds
                // nothing else.
                all &= bean.isChecked();
                if (!bean.isChecked()) {
                    continue;
                }
                ShopCarBean.GoodsBeans item = new ShopCarBean.GoodsBeans();
                item.setCount(bean.getNum() + "");
                item.setGoods_id(bean.getGoodsId());
                item.setGoods_image(bean.getGoodsImg());
                item.setName(bean.getGoodsName());
                item.setPrice(bean.getPrice());
                item.setSpec_id(bean.getSpecId());
                car.addGoodsbean(item);
                // The price text is parsed on every pass, so a null price throws
                // NullPointerException and non-numeric text throws NumberFormatException here
                // instead of being skipped.
                goods += Float.parseFloat(bean.getPrice()) * bean.getNum();
                // Freight is added once per checked row, not multiplied by num; e.g. rows of price
                // 10 num 2 freight 5 and price 3 num 1 freight 0 give goods 23, freight 5 and heji
                // "28.00".
                freight += Float.parseFloat(bean.getFreight());
            }
            // A shop with no checked row stays out of the list, and its goods of 0 add nothing to
            // sum.
            if (!car.getGoodsbeans().isEmpty()) {
                // String.format uses the default locale, so the decimal separator follows the
                // device; e.g. freight 5 becomes "5.00".
                car.setYunfei(String.format("%.2f", freight));
                car.setHeji(String.format("%.2f", goods + freight));
                list.add(car);
            }
            sum += goods;
        }
        // The screen shows the goods total without freight, e.g. "￥23.00" in the example above,
        // while each ShopCarBean's heji includes freight.
        heji.setText("￥" + String.format("%.2f", sum));
        allcheck.setChecked(all);
        return list;
    }

    /** The checked rows' cart ids joined by ",". */
    private String checkedIds() {
        // A comma goes in only after the first id; e.g. checked cart ids 4 and 9 give "4,9", and
        // nothing checked gives an empty result.
        String ids = "";
        for (CartBean.DataBean shop : shops) {
            for (CartBean.GoodsBean bean : shop.getGoods()) {
                if (bean.isChecked()) {
                    ids += (ids.isEmpty() ? "" : ",") + bean.getCartId();
                }
            }
        }
        return ids;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.chenge, R.id.btn_jie, R.id.btn_del, R.id.btn_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.chenge:
                // Checked means editing: the delete bar replaces the checkout bar.
                chenge.setText(chenge.isChecked() ? "完成" : "编辑");
                lin.setVisibility(chenge.isChecked() ? View.GONE : View.VISIBLE);
                lindel.setVisibility(chenge.isChecked() ? View.VISIBLE : View.GONE);
                break;
            case R.id.btn_jie:
                // checkout also refreshes heji and allcheck; its result is empty exactly when no
                // row is checked, and then a toast shows instead of the order page opening.
                List<ShopCarBean> list = checkout();
                if (list.isEmpty()) {
                    Toast.makeText(getActivity(), "请选择商品", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(getActivity(), OrderdetailActivity2New.class);
                    // The cast selects the Serializable overload of putExtra; the ArrayList and
                    // both ShopCarBean classes are Serializable, so the whole list with its goods
                    // rows goes into the extra.
                    intent.putExtra("shopCarBean", (Serializable) list);
                    startActivity(intent);
                }
                break;
            case R.id.btn_del:
                // checkedIds is built twice, once to test and once to send; both read the same
                // flags, since nothing runs between them.
                if (checkedIds().isEmpty()) {
                    Toast.makeText(getActivity(), "请选择要删除的商品", Toast.LENGTH_SHORT).show();
                } else {
                    send("/appapi/goods/del_shopping", Bean.class, checkedIds());
                }
                break;
            case R.id.btn_clear:
                // Clear sends only the token and uid, with no cart_ids.
                send("/appapi/goods/clear_shopping", Bean.class, null);
                break;
        }
    }

    @Override
    public void requesta(Object o) {
        // Replies are told apart by type: a CartBean fills the list, and a Bean, the type
        // requested for delete and clear, is shown and followed by a reload.
        if (o instanceof CartBean) {
            CartBean cart = (CartBean) o;
            shops = cart.getCode() == 1 ? cart.getData() : new ArrayList<>();
            cartAdapter.setShopList(shops);
            // The empty-cart image and the list swap visibility, so exactly one of them shows.
            image.setVisibility(shops.isEmpty() ? View.VISIBLE : View.GONE);
            recy.setVisibility(shops.isEmpty() ? View.GONE : View.VISIBLE);
            // Rerunning checkout resets heji and allcheck from the checked flags of the newly
            // parsed goods.
            checkout();
        } else if (o instanceof Bean) {
            Toast.makeText(getActivity(), ((Bean) o).getMessage(), Toast.LENGTH_SHORT).show();
            // The cart is fetched again after every Bean reply, whatever its code, so the screen
            // follows the server's cart after a delete or a clear.
            send("/appapi/goods/shopping_list", CartBean.class, null);
        }
    }

    @Override
    public void fail(String s) {
        Toast.makeText(getActivity(), s, Toast.LENGTH_SHORT).show();
    }
}
