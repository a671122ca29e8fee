package com.veldevio.android.view.mine;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldevio.android.R;
import com.veldevio.android.adapter.mine.ShowAddrNewAdapter;
import com.veldevio.android.base.MineActivity;
import com.veldevio.android.entity.Bean;
import com.veldevio.android.entity.UserAddr;

import java.util.List;

/**
 * 收货地址: the user's addresses. Started for a result, a row tap returns that address
 * (address_id, address, name, phone); the edit button makes the row's address the default.
 */
public class AddressActivity2New extends MineActivity {
    private ShowAddrNewAdapter addrAdapter;
    private List<UserAddr.DataBean> list;

    @Override
    protected int getLayout() {
        return R.layout.activity_address;
    }

    @Override
    protected void initView() {
        super.initView();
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
        addrAdapter.setaddClick(position ->
                send("/appapi/users/set_default_address", Bean.class, "address_id", list.get(position).getId() + ""));
        recy.setAdapter(addrAdapter);
    }

    @Override
    protected void initData() {
        send("/appapi/users/address_list", UserAddr.class);
    }

    @Override
    protected void show(Object o) {
        UserAddr bean = (UserAddr) o;
        if (bean.getCode() == 1) {
            list = bean.getData();
            addrAdapter.setList(list);
        }
    }

    /** After a new default: the list again. */
    @Override
    protected void done() {
        initData();
    }
}
