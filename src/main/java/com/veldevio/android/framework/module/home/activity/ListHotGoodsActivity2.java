/*
 * Shows a two-column grid of goods with pull-to-refresh and load-more, in one of two modes chosen
 * from the launching intent. A nonzero cate_id lists that category with a sort bar. Otherwise it
 * lists hot goods and hides the sort bar. Every request is sent through the presenter, and replies
 * are handled in requesta(), which tells the modes apart by the reply's class. The shared field
 * offset is the next page to ask for: it is reset to 1 before a fresh list and advanced after each
 * successful page. A tapped sort option is stored so that later page loads keep that order.
 */
package com.veldevio.android.framework.module.home.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.veldevio.android.R;
import com.veldevio.android.adapter.home.ListHotGoodsNewAdapter;
import com.veldevio.android.adapter.mine.ShopNewAdapter;
import com.veldevio.android.base.Presenter.PressenterImpl;
import com.veldevio.android.base.netWork.Constant;
import com.veldevio.android.base.netWork.LoginContract;
import com.veldevio.android.entity.GetMyShopinfo;
import com.veldevio.android.framework.base.BaseActivity22;
import com.veldevio.android.framework.module.commodity.activity.CommodityDetailsActivity2;
import com.veldevio.android.framework.module.home.entity.ListHotGoodsEntity;
import com.veldevio.android.framework.module.home.model.ListHotGoodsModel2;
import com.veldevio.android.utils.SpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 热门商品
 */

public class ListHotGoodsActivity2 extends BaseActivity22<ListHotGoodsModel2> implements LoginContract.IView {

    @BindView(R.id.xiao)
    TextView xiao;
    @BindView(R.id.price)
    CheckBox price;
    @BindView(R.id.priceup)
    ImageView priceup;
    @BindView(R.id.pricedown)
    ImageView pricedown;
    @BindView(R.id.renqi)
    TextView renqi;
    @BindView(R.id.pai)
    LinearLayout pai;
    @BindView(R.id.image)
    LinearLayout image;
    private ListHotGoodsNewAdapter listHotGoodsAdapter;
    private ShopNewAdapter shopAdapter;
    /**
     * Rows of the hot list. They are taken from the first page's reply, extended in place by later
     * pages, and read by position in the item click handler.
     */
    private List<ListHotGoodsEntity.DataBean> listHotGoodstitles;
    /**
     * Rows of the category list. They are kept the same way as listHotGoodstitles and read by
     * position when an item is tapped.
     */
    private List<GetMyShopinfo.DataBean> allSearch;
    private int page = 0;
    private String uid;
    /**
     * Next page number sent as the page parameter. A value of 1 means the list is rebuilt from
     * scratch when the reply arrives.
     */
    private int offset;
    private XRecyclerView listHotGoodsRecycler;
    private PressenterImpl pressenter;
    /**
     * Category from the intent. A value of 0, which is also the default when the extra is absent,
     * selects hot-goods mode everywhere in this class.
     */
    private int cate_id = 0;
    private TextView title;
    private ImageView hotGoodsFan;
    private String name;
    /**
     * Parameters of the last sort chosen in onViewClicked(). The map is empty until then, so
     * search() sends no sort flag before the first tap.
     */
    private Map<String, String> sort = new HashMap<>();

    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        getWindow().setStatusBarColor(Color.parseColor("#ffffff"));
        ButterKnife.bind(this);
        // With no intent, cate_id and name keep their defaults (0 and null), which leads to
        // hot-goods mode.
        if (getIntent() != null) {
            name = getIntent().getStringExtra("goods_name");
            cate_id = getIntent().getIntExtra("cate_id", 0);
        }
        uid = SpUtils.getString(this, "uid");
        listHotGoodsRecycler = findViewById(R.id.list_hot_goods);
        hotGoodsFan = findViewById(R.id.hotgoods_fan);
        title = findViewById(R.id.title);
        // The view is attached here, before any request from the loading listeners below or from
        // initData() can go through the presenter.
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        offset = 1;
        listHotGoodsRecycler.setLayoutManager(manager);
        listHotGoodsRecycler.setLoadingMoreEnabled(true);
        listHotGoodsRecycler.setPullRefreshEnabled(true);
        hotGoodsFan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Pull and load-more are both wired to the active mode's request. A pull resets offset to
        // 1 so the reply replaces the list; load-more sends the current offset so the reply is
        // appended.
        if (cate_id != 0) {
            offset = 1;
            title.setText(name);
            listHotGoodsRecycler.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    offset = 1;
                    search();
                }

                @Override
                public void onLoadMore() {
                    search();
                }
            });
        } else {
            listHotGoodsRecycler.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    offset = 1;
                    remen();
                }

                @Override
                public void onLoadMore() {
                    remen();
                }
            });
        }


    }

    /**
     * Requests page offset of the category list, with the sort flag last chosen in onViewClicked().
     */
    private void search() {
        // Copying keeps the stored sort map unchanged, and the puts below overwrite its token,
        // page, cate_id and uid, so only its sort flag (renqi, sale_num or price) carries over.
        // Example: after a price tap stored page=1 and offset has reached 3, this sends page=3
        // with price=1.
        Map<String, String> map = new HashMap<>(sort);
        map.put("token", Constant.TOKEN);
        map.put("page", offset + "");
        map.put("cate_id", cate_id + "");
        map.put("uid", uid);
        pressenter.sendMessage(this, "/appapi/goods/get_goods_by_catId", map, GetMyShopinfo.class);
    }

    /**
     * Requests the first page once initView() has set offset to 1 and fixed the mode. Only
     * category mode shows the sort bar.
     */
    @Override
    protected void initData() {
        if (cate_id != 0) {
            pai.setVisibility(View.VISIBLE);
            search();

        } else {
            pai.setVisibility(View.GONE);
            remen();
        }
    }

    /**
     * Requests page offset of the hot-goods list. No category, user or sort parameter is sent.
     */
    private void remen() {
        //热门商品
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("page", offset + "");
        pressenter.sendMessage(this, "/appapi/goods/list_hot_goods", map, ListHotGoodsEntity.class);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected ListHotGoodsModel2 initModel() {
        return null;
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_list_hot_goods;
    }

    /**
     * Handles replies for both modes, told apart by the reply class. A code of 1 is a successful
     * page: at offset 1 it replaces the data and installs a new adapter whose click handler opens
     * the detail screen for the tapped row; otherwise it appends. Either way offset then moves on,
     * so the first page leaves it at 2. Any other code shows the empty placeholder on the first
     * page, or a "no more data" toast on a later one.
     */
    @Override
    public void requesta(Object o) {
        if (o instanceof GetMyShopinfo) {
            GetMyShopinfo getMyShopinfo = (GetMyShopinfo) o;
            if (getMyShopinfo.getCode() == 1) {
                image.setVisibility(View.GONE);
                listHotGoodsRecycler.setVisibility(View.VISIBLE);
                // A fresh adapter is built only for the first page, so a refresh or a new sort
                // drops the old rows and the old click handler.
                if (offset == 1) {
                    allSearch = getMyShopinfo.getData();
                    shopAdapter = new ShopNewAdapter(this);
                    shopAdapter.setaddClick(new ShopNewAdapter.OnIntentClick() {
                        @Override
                        public void item(int position) {
                            Intent intent = new Intent(ListHotGoodsActivity2.this, CommodityDetailsActivity2.class);
                            // The list is read at tap time, so rows from appended pages are
                            // reachable by their position.
                            intent.putExtra("gid", allSearch.get(position).getGoods_id());
                            intent.putExtra("shop_id", allSearch.get(position).getShop_id());
                            startActivity(intent);
                        }
                    });
                    listHotGoodsRecycler.setAdapter(shopAdapter);

                } else {
                    allSearch.addAll(getMyShopinfo.getData());


                }
                if (allSearch.size() > 0) {
                    listHotGoodsRecycler.setVisibility(View.VISIBLE);
                }
                // The same list object is handed over again after appends. Offset moves on only
                // after success, so a failed load-more asks for the same page next time.
                shopAdapter.setShopList(allSearch);
                offset++;
            } else {
                if (offset == 1) {
                    image.setVisibility(View.VISIBLE);
                    listHotGoodsRecycler.setVisibility(View.GONE);
                } else {
                    Toast.makeText(ListHotGoodsActivity2.this, "暂无更多数据", Toast.LENGTH_SHORT).show();
                }
            }

            // Both spinners are stopped whatever started the request, including the initial load
            // and sort-triggered loads.
            listHotGoodsRecycler.loadMoreComplete();
            listHotGoodsRecycler.refreshComplete();


        } else if (o instanceof ListHotGoodsEntity) {
            ListHotGoodsEntity listHotGoodsEntity = (ListHotGoodsEntity) o;
            if (listHotGoodsEntity.getCode() == 1) {
                image.setVisibility(View.GONE);
                listHotGoodsRecycler.setVisibility(View.VISIBLE);

                // Follows the same first-page versus append rule as the category branch above.
                if (offset == 1) {
                    listHotGoodstitles = listHotGoodsEntity.getData();
                    listHotGoodsAdapter = new ListHotGoodsNewAdapter(this);
                    listHotGoodsRecycler.setAdapter(listHotGoodsAdapter);
                    listHotGoodsAdapter.setaddClick(new ListHotGoodsNewAdapter.OnShopClick() {
                        @Override
                        public void item(int position) {
                            Intent intent = new Intent(ListHotGoodsActivity2.this, CommodityDetailsActivity2.class);
                            intent.putExtra("shop_id", listHotGoodstitles.get(position).getGoods_id());
                            intent.putExtra("gid", listHotGoodstitles.get(position).getGoods_id());
                            startActivity(intent);
                        }
                    });

                } else {
                    listHotGoodstitles.addAll(listHotGoodsEntity.getData());
                }
                listHotGoodsAdapter.setShopList(listHotGoodstitles);
                offset++;
            } else {
                if (offset == 1) {
                    image.setVisibility(View.VISIBLE);
                    listHotGoodsRecycler.setVisibility(View.GONE);
                } else {
                    Toast.makeText(ListHotGoodsActivity2.this, "暂无更多数据", Toast.LENGTH_SHORT).show();
                }
            }
            listHotGoodsRecycler.refreshComplete();
            listHotGoodsRecycler.loadMoreComplete();
        }
    }

    /**
     * Shows the error and stops the spinners. Offset and the rows are left as they were, so the
     * next pull or load-more repeats the same page.
     */
    @Override
    public void fail(String err) {
        Toast.makeText(this, err, Toast.LENGTH_SHORT).show();
        listHotGoodsRecycler.refreshComplete();
        listHotGoodsRecycler.loadMoreComplete();
    }


    /**
     * Each tap starts over from page 1 in category mode. It sends the request directly and stores
     * its parameters in sort, so later load-more calls to search() keep the same order. The chosen
     * option is highlighted and the other options are reset.
     */
    @OnClick({R.id.renqi, R.id.xiao, R.id.lin_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.renqi:
                offset = 1;
                Map<String, String> map = new HashMap<>();
                map.put("token", Constant.TOKEN);
                map.put("page", offset + "");
                map.put("cate_id", cate_id + "");
                map.put("uid", uid);
                map.put("renqi", "1");
                sort = map;
                pressenter.sendMessage(this, "/appapi/goods/get_goods_by_catId", map, GetMyShopinfo.class);
                xiao.setTextColor(getResources().getColor(R.color.mainblack));

                renqi.setTextColor(getResources().getColor(R.color.main));
                price.setChecked(false);
                priceup.setImageResource(R.mipmap.priceupn);
                pricedown.setImageResource(R.mipmap.pricedownn);
                price.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.xiao:
                offset = 1;
                Map<String, String> map2 = new HashMap<>();
                map2.put("token", Constant.TOKEN);
                map2.put("page", offset + "");
                map2.put("cate_id", cate_id + "");
                map2.put("uid", uid);
                map2.put("sale_num", "1");
                sort = map2;
                pressenter.sendMessage(this, "/appapi/goods/get_goods_by_catId", map2, GetMyShopinfo.class);

                xiao.setTextColor(getResources().getColor(R.color.main));
                renqi.setTextColor(getResources().getColor(R.color.mainblack));
                price.setChecked(false);
                priceup.setImageResource(R.mipmap.priceupn);
                pricedown.setImageResource(R.mipmap.pricedownn);
                price.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.lin_price:
                offset = 1;
                // The checkbox flips on each tap, so the flag alternates. The first tap checks it
                // and sends price=1 with the up arrow lit; the next unchecks it and sends price=2
                // with the down arrow lit.
                price.setChecked(!price.isChecked());

                renqi.setTextColor(getResources().getColor(R.color.mainblack));
                xiao.setTextColor(getResources().getColor(R.color.mainblack));
                if (price.isChecked()) {
                    Map<String, String> map1 = new HashMap<>();
                    map1.put("token", Constant.TOKEN);
                    map1.put("page", offset + "");
                    map1.put("cate_id", cate_id + "");
                    map1.put("uid", uid);
                    map1.put("price", "1");
                    sort = map1;
                    pressenter.sendMessage(this, "/appapi/goods/get_goods_by_catId", map1, GetMyShopinfo.class);
                    priceup.setImageResource(R.mipmap.priceups);
                    pricedown.setImageResource(R.mipmap.pricedownn);
                } else {
                    Map<String, String> map3 = new HashMap<>();
                    map3.put("token", Constant.TOKEN);
                    map3.put("page", offset + "");
                    map3.put("cate_id", cate_id + "");
                    map3.put("uid", uid);
                    map3.put("price", "2");
                    sort = map3;
                    pressenter.sendMessage(this, "/appapi/goods/get_goods_by_catId", map3, GetMyShopinfo.class);
                    priceup.setImageResource(R.mipmap.priceupn);
                    pricedown.setImageResource(R.mipmap.pricedowns);
                }
                price.setTextColor(getResources().getColor(R.color.main));
                break;
        }
    }
}
