/*
 * Shows the detail of one service order. initView reads the order "id" from the launching intent
 * and sends one "/appapi/order/service_detail" request with the token, the stored uid and that id.
 * The presenter answers through requesta: on success it fills the type and status labels and hands
 * the goods list to the adapter. The history button opens SalehistoryActivity with the same id, so
 * both screens query the same order.
 */
package com.veldevio.android.updata.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldevio.android.R;
import com.veldevio.android.adapter.mine.SaleDetailNewAdapter;
import com.veldevio.android.base.BaseActiity2New;
import com.veldevio.android.base.Presenter.PressenterImpl;
import com.veldevio.android.base.netWork.Constant;
import com.veldevio.android.base.netWork.LoginContract;
import com.veldevio.android.entity.SaleDetailBean;
import com.veldevio.android.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

public class SaledetailActivity extends BaseActiity2New implements LoginContract.IView {


    /**
     * Filled by ButterKnife.bind in initView; it is null until then.
     */
    @BindView(R.id.recy_data)
    RecyclerView recyData;
    private PressenterImpl pressenter;
    private SaleDetailNewAdapter saleDetailAdapter;
    @BindView(R.id.typetext)
    TextView typetext;
    /**
     * Kept as a field so the history click can forward the same order id that the detail request
     * used.
     */
    private String id;
    @BindView(R.id.statustext)
    TextView statustext;

    @Override
    protected void initView() {
        // Binding has to come first because recyData is configured a few lines below and would
        // still be null otherwise.
        ButterKnife.bind(this);

        pressenter = new PressenterImpl();

        // Registers this activity as the view, so the presenter delivers the response to requesta
        // or fail.
        pressenter.attachView(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        saleDetailAdapter = new SaleDetailNewAdapter(this);
        recyData.setLayoutManager(linearLayoutManager);
        recyData.setAdapter(saleDetailAdapter);

        String uid = SpUtils.getString(this, "uid");
        // getStringExtra returns null when the launcher set no "id" extra; HashMap accepts null
        // values, so the request is still built.
        id = getIntent().getStringExtra("id");
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("uid", uid);
        map.put("id", id);
        pressenter.sendMessage(this, "/appapi/order/service_detail", map, SaleDetailBean.class);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_saledetail;
    }

    @Override
    public void requesta(Object data) {
        if (data instanceof SaleDetailBean) {
            SaleDetailBean saleDetailBean = (SaleDetailBean) data;
            if (saleDetailBean.getCode() == 1) {

                typetext.setText(saleDetailBean.getData().getDetail().getGoodsServiceTypeText());
                statustext.setText(saleDetailBean.getData().getDetail().getStatusText());
                saleDetailAdapter.setShopList(saleDetailBean.getData().getDetail().getGlists());
            }

        }
    }


    @Override
    public void fail(String message) {

    }


    @OnClick({R.id.back, R.id.history})
    public void onViewClicked(View view) {
        // One handler serves both bound views and tells them apart by view id.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.history:
                Intent intent = new Intent(this, SalehistoryActivity.class);
                // Forwards the stored order id so the history screen can repeat the same detail
                // request.
                intent.putExtra("id", id);
                startActivity(intent);
                break;
        }
    }
}
