package com.veldevio.android.updata.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldevio.android.R;
import com.veldevio.android.adapter.home.GoodsConsultNewAdapter;
import com.veldevio.android.base.BaseActiity2New;
import com.veldevio.android.base.Presenter.PressenterImpl;
import com.veldevio.android.base.netWork.Constant;
import com.veldevio.android.base.netWork.LoginContract;
import com.veldevio.android.entity.GoodsConsult;
import com.veldevio.android.framework.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 宝贝咨询: the questions about goods goodsId with the shop's replies.
 */
public class GoodsconsultActivity extends BaseActiity2New implements LoginContract.IView {
    private GoodsConsultNewAdapter consultAdapter;
    private PressenterImpl pressenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_goodsping;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.title)).setText("宝贝咨询");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        RecyclerView recy = findViewById(R.id.recy);
        recy.setLayoutManager(new LinearLayoutManager(this));
        consultAdapter = new GoodsConsultNewAdapter(null, this);
        recy.setAdapter(consultAdapter);
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
    }

    @Override
    protected void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("goodsId", getIntent().getStringExtra("goodsId"));
        pressenter.sendMessage(this, "/appapi/goods/goods_consult", map, GoodsConsult.class);
    }

    @Override
    public void requesta(Object o) {
        GoodsConsult bean = (GoodsConsult) o;
        if (bean.getCode() == 1 && !bean.getData().isEmpty()) {
            consultAdapter.setList(bean.getData());
        } else {
            findViewById(R.id.recy).setVisibility(View.GONE);
            findViewById(R.id.image).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void fail(String s) {
        ToastUtil.show(s);
    }
}
