/*
 * Shows a paged list of elite goods with pull-to-refresh and load-more. Requests go through a
 * PressenterImpl attached to this activity, and its responses come back to requesta or fail. The
 * offset field carries the next page number between the loading listener, search and requesta.
 * Page 1 rebuilds the list and the adapter, and later pages are appended. Tapping a row opens the
 * commodity details screen with that row's goods id and shop id.
 */
package com.veldevio.android.framework.module.home.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.veldevio.android.R;
import com.veldevio.android.adapter.home.ListEliteGoodsNewAdapter;
import com.veldevio.android.base.Presenter.PressenterImpl;
import com.veldevio.android.base.netWork.Constant;
import com.veldevio.android.base.netWork.LoginContract;
import com.veldevio.android.framework.base.BaseActivity22;
import com.veldevio.android.framework.module.commodity.activity.CommodityDetailsActivity2;
import com.veldevio.android.framework.module.home.entity.ListEliteGoodsEntity;
import com.veldevio.android.framework.module.home.model.ListEliteGoodsModel2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListEliteGoodsActivity2 extends BaseActivity22 <ListEliteGoodsModel2> implements LoginContract.IView {

    private ListEliteGoodsNewAdapter listEliteGoodsAdapter;
    private List<ListEliteGoodsEntity.DataBean> list;
    private ListEliteGoodsEntity listEliteGoodsEntity;
    private XRecyclerView listEliteGoodsRecy;
    /**
     * Next page number to request. It starts at 1 and is incremented only after a page loads
     * successfully.
     */
    private int offset;
    private PressenterImpl pressenter;
    /**
     * Placeholder shown instead of the list when the first page returns no success.
     */
    private LinearLayout image;
    @Override
    protected int intiLayoutId() {
        return R.layout.activity_list_elite_goods;
    }

    @Override
    protected ListEliteGoodsModel2 initModel() {
        return null;
    }

    @Override
    @SuppressLint("NewApi")
    protected void initView() {
        getWindow().setStatusBarColor(Color.WHITE);
        ImageView elitegoods = findViewById(R.id.eitegoods_fan);
        image = findViewById(R.id.image);
        listEliteGoodsRecy = findViewById(R.id.list_elite_goods);
        // Attaching the view here, before the first search, is what routes responses to requesta
        // and fail.
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        offset = 1;
        listEliteGoodsRecy.setLoadingMoreEnabled(true);
        listEliteGoodsRecy.setPullRefreshEnabled(true);
        listEliteGoodsRecy.setLayoutManager(llm);
        listEliteGoodsRecy.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes requesta replace the list and create a new adapter rather
                // than append.
                offset = 1;
                search();
            }

            @Override
            public void onLoadMore() {
                // Offset already points past the last loaded page, so this fetches the next one.
                search();
            }
        });
        listEliteGoodsRecy.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        elitegoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        search();
    }

    private void search(){
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        // The page number is sent as a string, e.g. "3" after pages 1 and 2 have loaded.
        map.put("page", offset + "");
        // The response is parsed as ListEliteGoodsEntity and delivered to requesta on success or
        // to fail.
        pressenter.sendMessage(this, "/appapi/goods/list_elite_goods", map, ListEliteGoodsEntity.class);
    }

    @Override
    public void requesta(Object object) {
        // Any other response type is ignored, and the loading indicators are not stopped for it.
        if (object instanceof ListEliteGoodsEntity) {
            ListEliteGoodsEntity listEliteGoodsEntity = (ListEliteGoodsEntity) object;
            if (listEliteGoodsEntity.getCode() == 1) {
                image.setVisibility(View.GONE);
                listEliteGoodsRecy.setVisibility(View.VISIBLE);
                if (offset == 1) {
                    list = listEliteGoodsEntity.getData();
                    listEliteGoodsAdapter = new ListEliteGoodsNewAdapter(this);
                    listEliteGoodsAdapter.setaddClick(new ListEliteGoodsNewAdapter.OnShopClick() {
                        @Override
                        public void item(int position) {
                            Intent intent = new Intent(ListEliteGoodsActivity2.this, CommodityDetailsActivity2.class);
                            // The list field is read at tap time, so the position indexes into the
                            // accumulated rows of all loaded pages.
                            intent.putExtra("gid", list.get(position).getGoods_id());
                            intent.putExtra("shop_id", list.get(position).getShop_id());
                            startActivity(intent);
                        }
                    });
                    listEliteGoodsRecy.setAdapter(listEliteGoodsAdapter);
                } else {
                    list.addAll(listEliteGoodsEntity.getData());
                }
                // Offset is advanced only when code is 1, so a page that fails is requested again
                // with the same number.
                offset++;
                listEliteGoodsAdapter.setShopList(list);
            } else {
                // A failure code on page 1 means nothing to show; on later pages it is taken as
                // the end of the data.
                if (offset == 1) {
                    image.setVisibility(View.VISIBLE);
                    listEliteGoodsRecy.setVisibility(View.GONE);
                } else {
                    Toast.makeText(this, "暂无更多数据", Toast.LENGTH_SHORT).show();
                }
            }
            // Both completions are called because the same handler serves refresh and load-more,
            // and this stops whichever indicator is active.
            listEliteGoodsRecy.refreshComplete();
            listEliteGoodsRecy.loadMoreComplete();
        }

    }

    @Override
    public void fail(String info) {
        // Offset is left unchanged, so the next refresh or load-more retries the same page.
        Toast.makeText(this, info, Toast.LENGTH_SHORT).show();
        listEliteGoodsRecy.refreshComplete();
        listEliteGoodsRecy.loadMoreComplete();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }
}
