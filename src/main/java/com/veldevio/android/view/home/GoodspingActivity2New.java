package com.veldevio.android.view.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.veldevio.android.R;
import com.veldevio.android.adapter.home.GoodsPingNewAdapter;
import com.veldevio.android.base.BaseActiity2New;
import com.veldevio.android.base.Presenter.PressenterImpl;
import com.veldevio.android.base.netWork.Constant;
import com.veldevio.android.base.netWork.LoginContract;
import com.veldevio.android.entity.PingListBean;
import com.veldevio.android.framework.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 宝贝评价: the reviews of goods gid, paged.
 */
public class GoodspingActivity2New extends BaseActiity2New implements LoginContract.IView {
    private XRecyclerView recy;
    private GoodsPingNewAdapter pingAdapter;
    private List<PingListBean.DataBean> list;
    private PressenterImpl pressenter;
    private int gid;
    private int page = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_goodsping;
    }

    @Override
    protected void initView() {
        gid = getIntent().getIntExtra("gid", 0);
        ((TextView) findViewById(R.id.title)).setText("宝贝评价");
        findViewById(R.id.back).setOnClickListener(v -> finish());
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
                initData();
            }
        });
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
    }

    @Override
    protected void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("goods_id", gid + "");
        map.put("page", page + "");
        pressenter.sendMessage(this, "/appapi/goods/goods_reviews", map, PingListBean.class);
    }

    @Override
    public void requesta(Object o) {
        PingListBean bean = (PingListBean) o;
        if (bean.getCode() == 1) {
            if (page == 1) {
                list = bean.getData();
            } else {
                list.addAll(bean.getData());
            }
            pingAdapter.setShopList(list);
            page++;
        } else if (page == 1) {
            recy.setVisibility(View.GONE);
            findViewById(R.id.image).setVisibility(View.VISIBLE);
        }
        recy.refreshComplete();
        recy.loadMoreComplete();
    }

    @Override
    public void fail(String s) {
        ToastUtil.show(s);
    }
}
