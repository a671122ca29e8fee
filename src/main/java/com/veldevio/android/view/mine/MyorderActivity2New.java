package com.veldevio.android.view.mine;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.veldevio.android.R;
import com.veldevio.android.base.BaseActiity2New;
import com.veldevio.android.fragment.wode.MyorderFragmentNew2;

/**
 * 我的订单: tabs 全部 .. 已取消 over MyorderFragmentNew2("0".."6"), opening at the type extra. A tab
 * shown again, or the shown one on coming back from another screen, loads its list again. Tabs that
 * the system kept when it created the screen again are found by their tags and used.
 */
public class MyorderActivity2New extends BaseActiity2New {
    private final Fragment[] fragments = new Fragment[7];
    private Fragment current;

    @Override
    protected int getLayout() {
        return R.layout.activity_myorder;
    }

    @Override
    protected void initView() {
        findViewById(R.id.back).setOnClickListener(v -> finish());
        RadioGroup tabs = findViewById(R.id.order_tabs);
        int type = Integer.parseInt(getIntent().getStringExtra("type"));
        tabs.check(tabs.getChildAt(type).getId());
        show(type);
        tabs.setOnCheckedChangeListener((group, checkedId) -> show(group.indexOfChild(findViewById(checkedId))));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        refresh(current);
    }

    private void show(int index) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (current != null) {
            ft.hide(current);
        }
        if (fragments[index] == null) {
            fragments[index] = getSupportFragmentManager().findFragmentByTag(String.valueOf(index));
        }
        if (fragments[index] == null) {
            fragments[index] = new MyorderFragmentNew2(String.valueOf(index));
            ft.add(R.id.order_content, fragments[index], String.valueOf(index));
        } else {
            ft.show(fragments[index]);
            refresh(fragments[index]);
        }
        current = fragments[index];
        ft.commit();
    }

    /** A tab whose view is not made yet loads its list when the view is made. */
    private static void refresh(Fragment fragment) {
        if (fragment.getView() != null) {
            ((XRecyclerView) fragment.getView().findViewById(R.id.recy)).refresh();
        }
    }
}
