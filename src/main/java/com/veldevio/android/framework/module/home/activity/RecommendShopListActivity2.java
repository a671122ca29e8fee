/*
 * Shows a vertical list of recommended shops with pull-to-refresh and load-more, fetched page by
 * page through the presenter. The first page is requested at the end of initView(). requesta()
 * then either replaces the list (page 1) or appends to it, and offset tracks the next page to ask
 * for. The back arrow closes the screen.
 */
package com.veldevio.android.framework.module.home.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.veldevio.android.R;
import com.veldevio.android.adapter.home.RecommendShopListNewAdapter;
import com.veldevio.android.base.Presenter.PressenterImpl;
import com.veldevio.android.base.netWork.Constant;
import com.veldevio.android.base.netWork.LoginContract;
import com.veldevio.android.framework.base.BaseActivity22;
import com.veldevio.android.framework.module.home.entity.RecommendShopListEntity;
import com.veldevio.android.framework.module.home.model.RecommendShopListModel2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 推荐店铺
 */

public class RecommendShopListActivity2 extends BaseActivity22<RecommendShopListModel2> implements LoginContract.IView, View.OnClickListener {

    private RecommendShopListNewAdapter recommendShopListAdapter;
    private XRecyclerView recommendShopListRecy;
    private TextView jindian_recomshoplist;
    private PressenterImpl pressenter;
    private ImageView recommendFan;
    /**
     * Next page to request. It is reset to 1 on pull and advanced only after a successful reply,
     * so a failed page is asked for again on the next load-more.
     */
    private int offset;
    private LinearLayout image;
    /**
     * Rows shown in the list. They are replaced by the first page's data and extended in place by
     * later pages.
     */
    private List<RecommendShopListEntity.DataBean> alldata;
    private ImageView mRecommendFan;


    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        getWindow().setStatusBarColor(Color.parseColor("#ffffff"));
        recommendFan = findViewById(R.id.recommend_fan);
        recommendShopListRecy = findViewById(R.id.recommend_shop_list);
        image = findViewById(R.id.image);
        mRecommendFan = findViewById(R.id.recommend_fan);
        mRecommendFan.setOnClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // offset and the attached presenter must be ready before the search() call at the end of
        // this method.
        offset = 1;
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        recommendShopListRecy.setLoadingMoreEnabled(true);
        recommendShopListRecy.setPullRefreshEnabled(true);
        recommendShopListRecy.setLayoutManager(manager);
        recommendShopListRecy.setLoadingListener(new XRecyclerView.LoadingListener() {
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

        search();
    }

    /**
     * Sends only token and page. The reply is handled in requesta() or fail().
     */
    private void search() {
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("page", offset + "");
        pressenter.sendMessage(this, "/appapi/shop/recommend_shop_list", map, RecommendShopListEntity.class);
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initListener() {

    }

    @Override
    protected RecommendShopListModel2 initModel() {
        return new RecommendShopListModel2();
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_recommend_shop_list;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.jindian_recomshoplist:
                break;
            case R.id.recommend_fan:
                finish();
                break;
            default:
                break;

        }
    }

    /**
     * A code of 1 at offset 1 installs a new adapter with the new rows; at a higher offset it
     * appends them. Example: the initial load leaves offset at 2, then a load-more asks for page 2
     * and leaves offset at 3. Any other code shows the placeholder on the first page, or a toast
     * on later ones.
     */
    @Override
    public void requesta(Object o) {
        if (o instanceof RecommendShopListEntity) {
            RecommendShopListEntity recommendShopListEntity = (RecommendShopListEntity) o;
            if (recommendShopListEntity.getCode() == 1) {
                image.setVisibility(View.GONE);
                recommendShopListRecy.setVisibility(View.VISIBLE);
                if (offset == 1) {
                    alldata = recommendShopListEntity.getData();
                    recommendShopListAdapter = new RecommendShopListNewAdapter(this);
                    recommendShopListRecy.setAdapter(recommendShopListAdapter);
                } else {
                    alldata.addAll(recommendShopListEntity.getData());
                }
                recommendShopListAdapter.setShopList(alldata);
                offset++;
            } else {
                if (offset == 1) {
                    image.setVisibility(View.VISIBLE);
                    recommendShopListRecy.setVisibility(View.GONE);
                } else {
                    Toast.makeText(RecommendShopListActivity2.this, "暂无更多数据", Toast.LENGTH_SHORT).show();
                }
            }
            // Both spinners are stopped whichever gesture, or the initial load, started the
            // request.
            recommendShopListRecy.loadMoreComplete();
            recommendShopListRecy.refreshComplete();
        }
    }

    /**
     * Shows the error and stops the spinners so that pull and load-more can be used again. Offset
     * is left unchanged.
     */
    @Override
    public void fail(String err) {
        Toast.makeText(this, err, Toast.LENGTH_SHORT).show();
        recommendShopListRecy.refreshComplete();
        recommendShopListRecy.loadMoreComplete();
    }
}
