/*
 * Looks up five views in the fragment's layout, assigns them to its fields, and routes clicks on
 * the search container to the fragment's no-argument onViewClicked. The clickable view is also
 * kept in its own field so unbind can detach the listener after nulling the fragment's fields; a
 * second unbind call throws because target is already null.
 */
package com.veldevio.android.fragment.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.veldevio.android.R;

public class HomeFragment2_ViewBinding implements Unbinder {
    private HomeFragment2 target;

    /**
     * Kept separately because unbind clears the fragment's field first, yet still needs this view
     * to remove its listener.
     */
    private View mainsearchHomefgView;

    @UiThread
    public HomeFragment2_ViewBinding(final HomeFragment2 target, View source) {
        this.target = target;

        target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", TextView.class);
        target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", TextView.class);
        View view;
        // Fetched as a plain View first so the same reference can be cast into the field and also
        // given the listener.
        view = Utils.findRequiredView(source, R.id.mainsearch_homefg, "field 'mainsearchHomefg' and method 'onViewClicked'");
        target.mainsearchHomefg = Utils.castView(view, R.id.mainsearch_homefg, "field 'mainsearchHomefg'", LinearLayout.class);
        mainsearchHomefgView = view;
        // The debouncing listener filters rapid repeat taps before calling the handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.homeTab = Utils.findRequiredViewAsType(source, R.id.tab_homefg, "field 'homeTab'", TabLayout.class);
        target.homeVp = Utils.findRequiredViewAsType(source, R.id.vp_homefg, "field 'homeVp'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.one = null;
        target.two = null;
        target.mainsearchHomefg = null;
        target.homeTab = null;
        target.homeVp = null;

        mainsearchHomefgView.setOnClickListener(null);
        mainsearchHomefgView = null;
    }
}
