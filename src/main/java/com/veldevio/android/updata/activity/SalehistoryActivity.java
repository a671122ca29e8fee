/*
 * Lists the log entries of one service order. The order "id" comes from the launching intent. The
 * screen sends the same "/appapi/order/service_detail" request as the detail screen, with the
 * token and the stored uid, but on success it passes only the log part of the answer to the
 * adapter. The back button closes the screen.
 */
package com.veldevio.android.updata.activity;


import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldevio.android.R;
import com.veldevio.android.adapter.mine.SaleHistoryNewAdapter;
import com.veldevio.android.base.BaseActiity2New;
import com.veldevio.android.base.Presenter.PressenterImpl;
import com.veldevio.android.base.netWork.Constant;
import com.veldevio.android.base.netWork.LoginContract;
import com.veldevio.android.entity.SaleDetailBean;
import com.veldevio.android.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

public class SalehistoryActivity extends BaseActiity2New implements LoginContract.IView {


    @BindView(R.id.recy_data)
    RecyclerView recyData;
    private PressenterImpl pressenter;
    private SaleHistoryNewAdapter saleHistoryAdapter;
    /**
     * Package-visible field holding the order id read from the intent; it is null if no "id" extra
     * was given.
     */
    String id;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        pressenter = new PressenterImpl();
        // Attaching before the request is sent makes sure the presenter has a view to deliver the
        // answer to.
        pressenter.attachView(this);
        String uid = SpUtils.getString(this, "uid");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        saleHistoryAdapter = new SaleHistoryNewAdapter(this);
        recyData.setAdapter(saleHistoryAdapter);
        recyData.setLayoutManager(linearLayoutManager);
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("uid", uid);
        map.put("id", id);
        // Uses the detail endpoint rather than a separate history endpoint; requesta keeps only
        // getData().getLog().
        pressenter.sendMessage(this, "/appapi/order/service_detail", map, SaleDetailBean.class);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_salehistory;
    }

    @Override
    public void requesta(Object data) {
        if (data instanceof SaleDetailBean) {
            SaleDetailBean saleDetailBean = (SaleDetailBean) data;
            if (saleDetailBean.getCode() == 1) {
                saleHistoryAdapter.setShopList(saleDetailBean.getData().getLog());
            }

        }
    }


    @Override
    public void fail(String message) {

    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
