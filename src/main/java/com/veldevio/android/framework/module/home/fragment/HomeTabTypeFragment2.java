/*
 * Runs one home tab. It lists the subcategories of a first-level category in a top list and pages
 * that category's goods into a two-column grid. initData asks for the child categories of pid.
 * When they arrive, requesta fills the top adapter, requests the first goods page for pid and
 * installs refresh and load-more handlers. Tapping a subcategory switches every later goods
 * request to that subcategory's catId. The shared offset field is the next page number, and a
 * value of 1 makes requesta rebuild the goods list instead of appending to it. pressenter is
 * created in initView, so initView must run before initData or initListener send anything.
 */
package com.veldevio.android.framework.module.home.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.veldevio.android.R;
import com.veldevio.android.adapter.mine.ShopNewAdapter;
import com.veldevio.android.base.Presenter.PressenterImpl;
import com.veldevio.android.base.netWork.Constant;
import com.veldevio.android.base.netWork.LoginContract;
import com.veldevio.android.entity.GetMyShopinfo;
import com.veldevio.android.entity.GetOneCategory;
import com.veldevio.android.framework.base.BaseFragment22;
import com.veldevio.android.framework.base.MyBaseViewHolder;
import com.veldevio.android.framework.module.commodity.activity.CommodityDetailsActivity2;
import com.veldevio.android.framework.module.home.entity.CategoryTypeGoodsEntity;
import com.veldevio.android.framework.module.home.model.HomeCategoryTypeModel2;
import com.veldevio.android.framework.utils.StringUtil;
import com.veldevio.android.utils.SpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页tab列表fragment
 */

public class HomeTabTypeFragment2 extends BaseFragment22<HomeCategoryTypeModel2> implements LoginContract.IView {
    /**
     * Next page to request for the goods grid. It starts at 1, and requesta raises it after each
     * successful page.
     */
    int offset = 1;
    private XRecyclerView goodsListRecycle;
    /**
     * First-level category id. It drives the child-category request and the default goods query.
     */
    private int pid;
    private int position;
    private LinearLayout iamge;
    /**
     * Stays 0 until a subcategory is tapped, then 1. Only after a tap does an empty first page
     * show the "no data" toast.
     */
    private int isclick;

    /**
     * With this constructor pid and position keep their default 0.
     */
    public HomeTabTypeFragment2() {

    }

    /**
     * @param pid      一级分类id
     * @param position 所属分类的位置
     */
    @SuppressLint("ValidFragment")
    public HomeTabTypeFragment2(int pid, int position) {
        this.pid = pid;
        this.position = position;
    }

    @Override
    protected void initView(View view) {
        // The stored uid is sent with every goods request.
        uid = SpUtils.getString(getActivity(), "uid");
        RecyclerView topTypeRecycle = findViewById(R.id.topTypeRecycle);
        goodsListRecycle = findViewById(R.id.goodsListRecycle);
        iamge = findViewById(R.id.image);
        // Resets the paging and tap state so a recreated view starts again from page 1.
        offset = 1;
        isclick = 0;

        // Two spans in a vertical grid give two goods per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        goodsListRecycle.setLayoutManager(gridLayoutManager);

        goodsListRecycle.setLoadingMoreEnabled(true);
        goodsListRecycle.setPullRefreshEnabled(true);
        topTypeAdapter = new TopTypeAdapter();
        topTypeRecycle.setAdapter(topTypeAdapter);
        pressenter = new PressenterImpl();
        // Attaching the view lets the presenter deliver results back through requesta and fail.
        pressenter.attachView(this);
    }

    PressenterImpl pressenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_child;
    }

    @Override
    protected void initData() {
        // The answer is parsed as GetOneCategory.ChildCategory, which sends it to the second
        // branch of requesta.
        HashMap<String, String> parms = new HashMap<>();
        parms.put("token", Constant.TOKEN);
        parms.put("pid", pid + "");
        pressenter.sendMessage(getActivity(), "/appapi/goods/get_child_category", parms, GetOneCategory.ChildCategory.class);
    }

    @Override
    protected void initListener() {
        // Setting offset to 1 makes the answer replace the list rather than append to it. The
        // tapped index is used on the child list of the first DataBean, the same list that
        // requesta gave to topTypeAdapter.
        topTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            isclick = 1;
            offset = 1;
            Map<String, String> ent = new HashMap<>();
            ent.put("token", Constant.TOKEN);
            ent.put("page", offset + "");
            ent.put("cate_id", result.getData().get(0).getChild().get(position).getCatId() + "");
            ent.put("uid", uid);
            pressenter.sendMessage(getActivity(), "/appapi/goods/get_goods_by_catId", ent, GetMyShopinfo.class);
            // Replaces the pid-based loading listener, so pulls and scrolls now keep loading the
            // tapped subcategory.
            goodsListRecycle.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    // A refresh starts over at page 1, so requesta builds a new adapter.
                    offset = 1;
                    Map<String, String> ent = new HashMap<>();
                    ent.put("token", Constant.TOKEN);
                    ent.put("page", offset + "");
                    ent.put("cate_id", result.getData().get(0).getChild().get(position).getCatId() + "");
                    ent.put("uid", uid);
                    pressenter.sendMessage(getActivity(), "/appapi/goods/get_goods_by_catId", ent, GetMyShopinfo.class);

                }

                @Override
                public void onLoadMore() {
                    // offset was already advanced past the last loaded page. For example, after
                    // page 1 loads it is 2, so this asks for page 2.
                    Map<String, String> ent = new HashMap<>();
                    ent.put("token", Constant.TOKEN);
                    ent.put("page", offset + "");
                    ent.put("cate_id", result.getData().get(0).getChild().get(position).getCatId() + "");
                    ent.put("uid", uid);
                    pressenter.sendMessage(getActivity(), "/appapi/goods/get_goods_by_catId", ent, GetMyShopinfo.class);
                }
            });
        });
    }

    @Override
    protected HomeCategoryTypeModel2 initModel() {
        return new HomeCategoryTypeModel2();
    }

    private List<CategoryTypeGoodsEntity.CatelistBean> catelist;
    private TopTypeAdapter topTypeAdapter;
    private GoodsListAdapter goodsListAdapter;
    /**
     * The last child-category response, kept so the click and paging handlers can look up catIds
     * by index.
     */
    GetOneCategory.ChildCategory result;
    String uid;
    private ShopNewAdapter shopAdapter;
    /**
     * Backing list for shopAdapter. It is replaced on page 1 and grows on later pages.
     */
    private List<GetMyShopinfo.DataBean> myShopinfoData;

    @Override
    public void requesta(Object successInfo) {
        // A goods page, from the initial load, a tap, a refresh or a load-more.
        if (successInfo instanceof GetMyShopinfo) {
            GetMyShopinfo homeCategory = (GetMyShopinfo) successInfo;//将对象强转成你解析的数据类型
            // Code 1 means the page has data. Any other code is treated as empty.
            if (homeCategory.getCode() == 1) {

                goodsListRecycle.setVisibility(View.VISIBLE);
                iamge.setVisibility(View.GONE);

                // Page 1 gets a fresh adapter and list. This throws away earlier results, such as
                // those of another subcategory.
                if (offset == 1) {
                    shopAdapter = new ShopNewAdapter(getActivity());
                    goodsListRecycle.setAdapter(shopAdapter);
                    myShopinfoData = homeCategory.getData();
                    shopAdapter.setaddClick(new ShopNewAdapter.OnIntentClick() {

                        @Override
                        public void item(int i) {
                            Intent intent = new Intent(getActivity(), CommodityDetailsActivity2.class);
                            intent.putExtra("gid", homeCategory.getData().get(i).getGoods_id());
                            intent.putExtra("shop_id", homeCategory.getData().get(i).getShop_id());
                            startActivity(intent);
                        }
                    });
                } else {
                    myShopinfoData.addAll(homeCategory.getData());
                }
                // Example: after page 1 succeeds, offset goes from 1 to 2, so the next load-more
                // asks for page 2.
                offset++;

                // The whole accumulated list is handed over on each success.
                shopAdapter.setShopList(myShopinfoData);
            } else {
                // If nothing comes back on page 1, the grid is swapped for the empty image. On a
                // later page only the "no more" toast is shown.
                if (offset == 1) {
                    goodsListRecycle.setVisibility(View.GONE);
                    iamge.setVisibility(View.VISIBLE);
                    if (isclick == 1) {
                        Toast.makeText(context, "暂无数据", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, "暂无更多了", Toast.LENGTH_SHORT).show();
                }
            }

            // Both indicators are stopped on every goods response, since the code cannot tell
            // whether a refresh or a load-more started it.
            goodsListRecycle.refreshComplete();
            goodsListRecycle.loadMoreComplete();

        } else if (successInfo instanceof GetOneCategory.ChildCategory) {
            result = (GetOneCategory.ChildCategory) successInfo;//将对象强转成你解析的数据类型

            // Only a code of 1 fills the top list and starts loading goods. Otherwise nothing
            // further happens.
            if (result.getCode() == 1) {
                // addData appends, so the adapter's positions match
                // result.getData().get(0).getChild() as long as this runs once.
                topTypeAdapter.addData(result.getData().get(0).getChild());
                HashMap<String, String> parms = new HashMap<>();
                parms.put("token", Constant.TOKEN);
                // offset is normally 1 at this point, so this loads the first page for the whole
                // first-level category.
                parms.put("page", offset + "");
                parms.put("cate_id", pid + "");
                parms.put("uid", uid);
                pressenter.sendMessage(getActivity(), "/appapi/goods/get_goods_by_catId", parms, GetMyShopinfo.class);

                //加载更多数据的回调

                goodsListRecycle.setLoadingListener(new XRecyclerView.LoadingListener() {
                    // Pull to refresh and load-more use pid until a subcategory tap replaces this
                    // listener.
                    @Override
                    public void onRefresh() {
                        offset = 1;
                        Map<String, String> ent = new HashMap<>();
                        ent.put("token", Constant.TOKEN);
                        ent.put("page", offset + "");
                        ent.put("cate_id", pid + "");
                        ent.put("uid", uid);
                        pressenter.sendMessage(getActivity(), "/appapi/goods/get_goods_by_catId", ent, GetMyShopinfo.class);
                    }

                    @Override
                    public void onLoadMore() {
                        Map<String, String> ent = new HashMap<>();
                        ent.put("token", Constant.TOKEN);
                        ent.put("page", offset + "");
                        ent.put("cate_id", pid + "");
                        ent.put("uid", uid);
                        pressenter.sendMessage(getActivity(), "/appapi/goods/get_goods_by_catId", ent, GetMyShopinfo.class);
                    }
                });
            }
        }
    }

    @Override
    public void fail(String failInfo) {
        // Shows the error text and stops both loading indicators, so the list doesn't stay stuck
        // in a loading state.
        Toast.makeText(context, failInfo, Toast.LENGTH_SHORT).show();
        goodsListRecycle.refreshComplete();
        goodsListRecycle.loadMoreComplete();
    }


    /**
     * 顶部分类Adapter
     */
    class TopTypeAdapter extends BaseQuickAdapter<GetOneCategory.ChildCategory.DataBean.ChildBean, MyBaseViewHolder> {

        public TopTypeAdapter() {
            // Each subcategory cell uses the getchildgorygoodsoneitem layout.
            super(R.layout.getchildgorygoodsoneitem);
        }

        @Override
        protected void convert(MyBaseViewHolder helper, GetOneCategory.ChildCategory.DataBean.ChildBean item) {
            // Shows the short name, and Glide loads the thumbnail from a fixed host prefixed to
            // the category image path.
            helper.setText(R.id.name, item.getSimpleName());
            ImageView img = helper.getView(R.id.thumb);
            Glide.with(context)
                    .load("http://www.storefront.example/" + item.getCatImg())
                    .into(img);
        }
    }


    /**
     * 商品Adapter
     */
    class GoodsListAdapter extends BaseQuickAdapter<CategoryTypeGoodsEntity.GoodsBean, MyBaseViewHolder> {

        public GoodsListAdapter() {
            // Cells use the item_shop layout.
            super(R.layout.item_shop);
        }

        @Override
        protected void convert(MyBaseViewHolder helper, final CategoryTypeGoodsEntity.GoodsBean item) {
            // preventNull guards the name and price against missing values. The sale count is
            // joined with a "people paid" suffix.
            helper.setText(R.id.name, StringUtil.preventNull(item.getGoods_name()))
                    .setText(R.id.money, "￥" + StringUtil.preventNull(item.getPrice()))
                    .setText(R.id.pay, StringUtil.buildString(item.getSale_num(), "人付款"));


            SimpleDraweeView image = helper.getView(R.id.image);
            // The Fresco view gets a fixed host joined directly to the goods image path.
            image.setImageURI("http://www.storefront.example" + item.getGoods_images());

            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping a cell opens the details screen with the goods_id and shop_id of its
                    // item.
                    Intent intent = new Intent(context, CommodityDetailsActivity2.class);
                    intent.putExtra("gid", item.getGoods_id());
                    intent.putExtra("shop_id", item.getShop_id());
                    context.startActivity(intent);
                }
            });

        }
    }
}
