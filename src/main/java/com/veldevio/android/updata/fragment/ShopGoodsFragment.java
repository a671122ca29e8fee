/*
 * Loads a shop's goods page by page for subclasses, which supply shopId and may supply catId.
 * onCreateView builds the grid once and asks for page 1, and refresh and load-more also go through
 * load, which records the requested page in asked. requesta, the presenter's reply callback,
 * merges the result into goods and only then advances page.
 */
package com.veldevio.android.updata.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.veldevio.android.R;
import com.veldevio.android.adapter.mine.ShopNewAdapter;
import com.veldevio.android.base.Presenter.PressenterImpl;
import com.veldevio.android.base.netWork.Constant;
import com.veldevio.android.base.netWork.LoginContract;
import com.veldevio.android.entity.GetMyShopinfo;
import com.veldevio.android.framework.module.commodity.activity.CommodityDetailsActivity2;
import com.veldevio.android.framework.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A shop's goods (all, or one shop category when catId() is not empty) in a two-column grid, 10 a
 * page, the next page when scrolled to the end; a tap opens the goods.
 */
public abstract class ShopGoodsFragment extends Fragment implements LoginContract.IView {
    private View rootView;
    private XRecyclerView recy;
    private final List<GetMyShopinfo.DataBean> goods = new ArrayList<>();
    private PressenterImpl pressenter;
    /**
     * page is the last page that loaded successfully; asked is the page of the latest request.
     */
    private int page;
    private int asked;

    protected abstract String shopId();

    protected String catId() {
        return "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built once and kept, so when the fragment's view is created again the same
        // grid is returned without a new request.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_shop_home, container, false);
            recy = rootView.findViewById(R.id.recy);
            recy.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            ShopNewAdapter adapter = new ShopNewAdapter(getActivity());
            // goods is final, so the list handed to the adapter here is the same one that requesta
            // clears and fills.
            adapter.setShopList(goods);
            adapter.setaddClick(position -> {
                Intent intent = new Intent(getActivity(), CommodityDetailsActivity2.class);
                intent.putExtra("gid", goods.get(position).getGoods_id());
                intent.putExtra("shop_id", goods.get(position).getShop_id());
                startActivity(intent);
            });
            recy.setAdapter(adapter);
            recy.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    load(1);
                }

                @Override
                public void onLoadMore() {
                    // For example, after pages 1 and 2 have loaded, page is 2 and this asks for 3.
                    // If that reply fails, page stays 2 and the next scroll asks for 3 again.
                    load(page + 1);
                }
            });
            pressenter = new PressenterImpl();
            pressenter.attachView(this);
            load(1);
        }
        return rootView;
    }

    private void load(int p) {
        asked = p;
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("shop_id", shopId());
        map.put("cat_id", catId());
        map.put("page", p + "");
        pressenter.sendMessage(getActivity(), "/appapi/shop/get_shop_goods", map, GetMyShopinfo.class);
    }

    @Override
    public void requesta(Object data) {
        GetMyShopinfo info = (GetMyShopinfo) data;
        if (info.getCode() == 1) {
            // A page-1 reply, whether from refresh or from the first load, replaces the list;
            // later pages are appended.
            if (asked == 1) {
                goods.clear();
            }
            goods.addAll(info.getData());
            page = asked;
            recy.getAdapter().notifyDataSetChanged();
        } else if (asked > 1) {
            ToastUtil.show("暂无更多数据");
        }
        // Both spinners are stopped, since the reply does not say whether a refresh or a load-more
        // started it.
        recy.refreshComplete();
        recy.loadMoreComplete();
    }

    @Override
    public void fail(String data) {
        ToastUtil.show(data);
        recy.refreshComplete();
        recy.loadMoreComplete();
    }
}
