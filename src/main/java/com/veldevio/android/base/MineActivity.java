package com.veldevio.android.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldevio.android.R;
import com.veldevio.android.base.Presenter.PressenterImpl;
import com.veldevio.android.base.netWork.Constant;
import com.veldevio.android.base.netWork.LoginContract;
import com.veldevio.android.entity.Bean;
import com.veldevio.android.framework.utils.ToastUtil;
import com.veldevio.android.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * A screen under a title bar with back (layout_title adds the title and the title button edit), by
 * default the detail layout activity_mine_detail of the mine page. Requests carry the token and the stored uid; a Bean reply shows
 * its message and on success calls done(), any other reply goes to show().
 */
public abstract class MineActivity extends BaseActiity2New implements LoginContract.IView {
    private PressenterImpl pressenter;
    protected TextView edit;

    @Override
    protected int getLayout() {
        return R.layout.activity_mine_detail;
    }

    @Override
    protected void initView() {
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        edit = findViewById(R.id.edit);
    }

    protected void title(String text) {
        ((TextView) findViewById(R.id.title)).setText(text);
    }

    /** Posts path with the token, the uid and the pairs key, value, ... */
    protected void send(String path, Class<?> clazz, String... kv) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put(kv[i], kv[i + 1]);
        }
        send(path, clazz, map);
    }

    protected void send(String path, Class<?> clazz, Map<String, String> map) {
        map.put("token", Constant.TOKEN);
        map.put("uid", SpUtils.getString(this, "uid"));
        pressenter.sendMessage(this, path, map, clazz);
    }

    /** Adds a label and its value under R.id.data (activity_mine_detail). */
    protected void row(String label, String value) {
        ViewGroup data = findViewById(R.id.data);
        ViewGroup row = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.item_info, data, false);
        ((TextView) row.findViewById(R.id.name)).setText(label);
        ((TextView) row.findViewById(R.id.content)).setText(value);
        data.addView(row);
    }

    @Override
    public void requesta(Object o) {
        if (o instanceof Bean) {
            Bean bean = (Bean) o;
            ToastUtil.show(bean.getMessage());
            if (bean.getCode() == 1) {
                done();
            }
        } else {
            show(o);
        }
    }

    protected void show(Object o) {
    }

    /** After a successful Bean reply: a form closes. */
    protected void done() {
        finish();
    }

    @Override
    public void fail(String s) {
        ToastUtil.show(s);
    }

    @Override
    protected void initData() {
    }
}
