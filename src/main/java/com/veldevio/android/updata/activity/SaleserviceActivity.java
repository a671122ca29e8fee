package com.veldevio.android.updata.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.veldevio.android.R;
import com.veldevio.android.view.mine.order.OrderFormActivity;

import java.util.Map;

/**
 * 申请售后 for the goods of the order of the bean extra: the kind of after-sale and a reason.
 */
public class SaleserviceActivity extends OrderFormActivity {
    private RadioGroup kinds;

    @Override
    protected void initData() {
        form("申请售后", "请输入售后原因");
        kinds = findViewById(R.id.kinds);
        kinds.setVisibility(View.VISIBLE);
    }

    @Override
    protected String path() {
        return "/appapi/order/add_service";
    }

    @Override
    protected void put(Map<String, String> map) {
        map.put("type", ((RadioButton) findViewById(kinds.getCheckedRadioButtonId())).getText().toString());
    }
}
