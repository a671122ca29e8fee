/*
 * Shows a paged list of service orders with pull-to-refresh and load-more. The page field is
 * shared: refresh resets it to 1, each request sends it, and each successful answer increments it.
 * requesta replaces the list when page is 1 and appends to it otherwise. For example, the first
 * load asks for page 1, replaces the list and sets page to 2; load-more then asks for page 2,
 * appends, and sets page to 3. Both success and failure end the refresh and load-more indicators.
 */
package com.veldevio.android.updata.activity;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.veldevio.android.R;
import com.veldevio.android.adapter.mine.SaleListNewAdapter;
import com.veldevio.android.base.BaseActiity2New;
import com.veldevio.android.base.Presenter.PressenterImpl;
import com.veldevio.android.base.netWork.Constant;
import com.veldevio.android.base.netWork.LoginContract;
import com.veldevio.android.entity.SaleListBean;
import com.veldevio.android.utils.SpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SalelistActivity extends BaseActiity2New implements LoginContract.IView {

    @BindView(R.id.recy_data)
    XRecyclerView recyData;
    private PressenterImpl pressenter;
    private SaleListNewAdapter saleListAdapter;
    /**
     * Holds the items collected across pages; the same list object is handed to the adapter each
     * time.
     */
    private List<SaleListBean.DataBean> saleList;

    @Override
    protected void initView() {

        ButterKnife.bind(this);

        pressenter = new PressenterImpl();

        pressenter.attachView(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        saleListAdapter = new SaleListNewAdapter(this);
        recyData.setAdapter(saleListAdapter);
        recyData.setLoadingMoreEnabled(true);
        recyData.setPullRefreshEnabled(true);
        recyData.setLayoutManager(linearLayoutManager);
        recyData.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting page before the request makes requesta replace the list instead of
                // appending to it.
                page = 1;
                getdata();
            }

            @Override
            public void onLoadMore() {
                // Sends the current page, which the last successful answer already moved one past
                // the last loaded page.
                getdata();
            }
        });

        page = 1;

        getdata();

    }

    /**
     * Next page to request. It starts at 1 and changes only in the refresh handler and after a
     * successful answer.
     */
    int page = 1;

    private void getdata() {

        String uid = SpUtils.getString(this, "uid");
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        // The map holds only strings, so the page number is sent as decimal text.
        map.put("page", page + "");
        map.put("uid", uid);
        pressenter.sendMessage(this, "/appapi/order/service_list", map, SaleListBean.class);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_salelist;
    }

    @Override
    public void requesta(Object data) {
        if (data instanceof SaleListBean) {
            SaleListBean saleListBean = (SaleListBean) data;
            if (saleListBean.getCode() == 1) {
                // page still holds the number just requested, because the increment comes after
                // this check.
                if (page == 1) {
                    saleList = saleListBean.getData();
                } else {
                    // Appends to the list from earlier answers, so the adapter receives the grown
                    // list.
                    saleList.addAll(saleListBean.getData());
                }
                saleListAdapter.setShopList(saleList);
                // Happens only when the code is 1, so a failed answer leaves page unchanged and
                // the next load-more asks for the same page again.
                page++;
            }
            // Runs for every SaleListBean, whatever its code, so the loading indicators always
            // stop.
            recyData.loadMoreComplete();
            recyData.refreshComplete();
        }
    }


    @Override
    public void fail(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        recyData.loadMoreComplete();
        recyData.refreshComplete();
    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
