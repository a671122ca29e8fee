/*
 * Builds a tab bar whose four radio buttons match four fragments, which share one container, by
 * their position in TABS. Checking a tab calls show with that index. Each fragment is made and
 * added on first use and is only hidden and shown after that, so it keeps its state while another
 * tab is open. current holds the visible fragment so the next switch can hide it.
 */
package com.veldevio.android.view.main;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.veldevio.android.R;
import com.veldevio.android.fragment.home.HomeFragment2;
import com.veldevio.android.fragment.shoppingcart.ShoppingcartFragmentNew2;
import com.veldevio.android.framework.module.type.fragment.ClassIficationFragment;
import com.veldevio.android.updata.fragment.WodeFragment;

/**
 * The four tabs 首页, 分类, 购物车, 我的; the extra type "1" opens the cart tab.
 */
public class MainActivity2New extends AppCompatActivity {
    /**
     * The order matters: index i here picks fragment i in show, and index 2 is the cart that type
     * "1" opens.
     */
    private static final int[] TABS = {R.id.tab_home, R.id.tab_type, R.id.tab_cart, R.id.tab_mine};
    private final Fragment[] fragments = new Fragment[TABS.length];
    private Fragment current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RadioGroup tabs = findViewById(R.id.main_tabs);
        tabs.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < TABS.length; i++) {
                if (TABS[i] == checkedId) {
                    show(i);
                }
            }
        });
        // The listener is set before this check, so the first check already shows a fragment. For
        // example, type "1" checks TABS[2], which is tab_cart, and show(2) adds the cart; any
        // other or missing extra opens index 0.
        tabs.check(TABS["1".equals(getIntent().getStringExtra("type")) ? 2 : 0]);
    }

    private void show(int index) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (current != null) {
            ft.hide(current);
        }
        if (fragments[index] == null) {
            // Index 0 makes home, 1 the classification, 2 the cart, and any other index the mine
            // fragment.
            fragments[index] = index == 0 ? new HomeFragment2() : index == 1 ? new ClassIficationFragment()
                    : index == 2 ? new ShoppingcartFragmentNew2() : new WodeFragment();
            ft.add(R.id.main_content, fragments[index]);
        } else {
            ft.show(fragments[index]);
        }
        current = fragments[index];
        ft.commit();
    }
}
