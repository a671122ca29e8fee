/*
 * Feedback screen. initView first asks for the feedback kinds, which show stores in kinds and
 * passes to the adapter. The 提交 button later reads the checked flag from that same list and posts
 * the chosen kind with the typed text.
 */
package com.veldevio.android.updata.activity;

import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldevio.android.R;
import com.veldevio.android.adapter.mine.FunctionNewAdapter;
import com.veldevio.android.base.MineActivity;
import com.veldevio.android.entity.Bean;
import com.veldevio.android.entity.FunctionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈: one kind from the server is checked, a text written, and 提交 stores it.
 */
public class FunctionActivity extends MineActivity {
    private FunctionNewAdapter adapter;
    /**
     * Starts empty, so a press on 提交 before the kinds arrive sends an empty kind.
     */
    private List<FunctionBean.DataBean> kinds = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_function;
    }

    @Override
    protected void initView() {
        super.initView();
        title("意见反馈");
        RecyclerView recy = findViewById(R.id.recy);
        recy.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FunctionNewAdapter(this);
        // The callback's list argument is unused; it only redraws every row.
        adapter.setaddClick(list -> adapter.notifyDataSetChanged());
        recy.setAdapter(adapter);
        findViewById(R.id.sure).setOnClickListener(v -> {
            String kind = "";
            // When more than one kind is checked, the last one in list order wins; with none
            // checked, kind stays "".
            for (FunctionBean.DataBean bean : kinds) {
                if (bean.isChecked()) {
                    kind = bean.getDataVal();
                }
            }
            send("/appapi/users/add_feedback", Bean.class, "kind", kind,
                    "content", ((EditText) findViewById(R.id.content)).getText().toString());
        });
        send("/appapi/users/feedback_kinds", FunctionBean.class);
    }

    @Override
    protected void show(Object o) {
        kinds = ((FunctionBean) o).getData();
        adapter.setShopList(kinds);
    }
}
