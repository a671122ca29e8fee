package com.veldevio.android.base;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldevio.android.R;

import java.util.function.Consumer;

/**
 * A list of the mine page (activity_mine_list): loaded on every resume and again after a successful
 * change, with 暂无数据 when it is empty.
 */
public abstract class MineListActivity extends MineActivity {
    protected RecyclerView recy;
    protected TextView sure;

    @Override
    protected int getLayout() {
        return R.layout.activity_mine_list;
    }

    @Override
    protected void initView() {
        super.initView();
        recy = findViewById(R.id.recy);
        recy.setLayoutManager(new LinearLayoutManager(this));
        sure = findViewById(R.id.sure);
    }

    protected void setAdapter(RecyclerView.Adapter<?> adapter) {
        recy.setAdapter(adapter);
        View empty = findViewById(R.id.image);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                empty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    /** Shows the title button: 编辑 turns the delete mode on, 完成 off. */
    protected void deleteMode(Consumer<Boolean> setIsdel) {
        edit.setVisibility(View.VISIBLE);
        edit.setOnClickListener(v -> {
            boolean on = "编辑".contentEquals(edit.getText());
            edit.setText(on ? "完成" : "编辑");
            setIsdel.accept(on);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        load();
    }

    protected abstract void load();

    @Override
    protected void done() {
        load();
    }
}
