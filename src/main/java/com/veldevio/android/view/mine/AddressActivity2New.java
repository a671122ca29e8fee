package com.veldevio.android.view.mine;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldevio.android.R;
import com.veldevio.android.adapter.mine.ShowAddrNewAdapter;
import com.veldevio.android.base.BaseActiity2New;
import com.veldevio.android.base.Presenter.PressenterImpl;
import com.veldevio.android.base.netWork.Constant;
import com.veldevio.android.base.netWork.LoginContract;
import com.veldevio.android.entity.Bean;
import com.veldevio.android.entity.UserAddr;
import com.veldevio.android.utils.SpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收货地址: the user's addresses. Started for a result, a row tap returns that address
 * (address_id, address, name, phone); the edit button makes the row's address the default.
 */
public class AddressActivity2New extends BaseActiity2New implements LoginContract.IView {
    private PressenterImpl pressenter;
    private ShowAddrNewAdapter addrAdapter;
    private List<UserAddr.DataBean> list;

    @Override
    protected int getLayout() {
        return R.layout.activity_address;
    }

    @Override
    protected void initView() {
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        RecyclerView recy = findViewById(R.id.recy);
        // The adapter inflates its rows without a parent; they get full-width row params here.
        recy.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
        addrAdapter = new ShowAddrNewAdapter(this);
        addrAdapter.setdeleteClick(position -> {
            if (getCallingActivity() != null) {
                UserAddr.DataBean a = list.get(position);
                Intent data = new Intent();
                data.putExtra("address_id", a.getId());
                data.putExtra("address", a.getAddress());
                data.putExtra("name", a.getUser_name());
                data.putExtra("phone", a.getMobile());
                setResult(RESULT_OK, data);
                finish();
            }
        });
        addrAdapter.setaddClick(position -> {
            Map<String, String> map = params();
            map.put("address_id", list.get(position).getId() + "");
            pressenter.sendMessage(this, "/appapi/users/set_default_address", map, Bean.class);
        });
        recy.setAdapter(addrAdapter);
    }

    @Override
    protected void initData() {
        pressenter.sendMessage(this, "/appapi/users/address_list", params(), UserAddr.class);
    }

    private Map<String, String> params() {
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("uid", SpUtils.getString(this, "uid"));
        return map;
    }

    @Override
    public void requesta(Object o) {
        if (o instanceof UserAddr) {
            UserAddr bean = (UserAddr) o;
            if (bean.getCode() == 1) {
                list = bean.getData();
                addrAdapter.showImage(list);
            }
        } else if (o instanceof Bean) {
            Toast.makeText(this, ((Bean) o).getMessage(), Toast.LENGTH_SHORT).show();
            initData();
        }
    }

    @Override
    public void fail(String s) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }
}
