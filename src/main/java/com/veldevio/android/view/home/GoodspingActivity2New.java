/*
 * Paged review list. initData asks for the current page, and show, on a success reply, replaces or
 * extends list and then advances page. Pull-to-refresh resets page to 1 first, while load-more
 * reuses the page that show has already advanced.
 */
package com.veldevio.android.view.home;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.veldevio.android.R;
import com.veldevio.android.adapter.home.GoodsPingNewAdapter;
import com.veldevio.android.base.MineActivity;
import com.veldevio.android.entity.PingListBean;

import java.util.List;

/**
 * 宝贝评价: the reviews of goods gid, paged.
 */
public class GoodspingActivity2New extends MineActivity {
    private XRecyclerView recy;
    private GoodsPingNewAdapter pingAdapter;
    private List<PingListBean.DataBean> list;
    /**
     * Holds the next page to ask for, not the last one loaded.
     */
    private int page = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_goodsping;
    }

    @Override
    protected void initView() {
        super.initView();
        title("宝贝评价");
        recy = findViewById(R.id.recy);
        recy.setLayoutManager(new LinearLayoutManager(this));
        pingAdapter = new GoodsPingNewAdapter(this);
        recy.setAdapter(pingAdapter);
        recy.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // No increment is needed here, because show already advanced page after the last
                // success; for example, once page 1 has loaded, page is 2.
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        send("/appapi/goods/goods_reviews", PingListBean.class,
                "goods_id", getIntent().getIntExtra("gid", 0) + "", "page", page + "");
    }

    @Override
    protected void show(Object o) {
        PingListBean bean = (PingListBean) o;
        if (bean.getCode() == 1) {
            if (page == 1) {
                // The first page's list is kept, and later pages are added into it.
                list = bean.getData();
            } else {
                list.addAll(bean.getData());
            }
            pingAdapter.setShopList(list);
            page++;
        } else if (page == 1) {
            findViewById(R.id.image).setVisibility(View.VISIBLE);
        }
        // Both spinners stop, whichever one started the request.
        recy.refreshComplete();
        recy.loadMoreComplete();
    }

    @Override
    public void fail(String s) {
        super.fail(s);
        recy.refreshComplete();
        recy.loadMoreComplete();
    }
}
