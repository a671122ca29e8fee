/*
 * Binds the shopping cart fragment's layout: eight views go into fragment fields, and four
 * clickable views (two also stored as fields, two only listened to) all forward to the same
 * onViewClicked(View), which must tell them apart by the clicked view. Each clickable view is also
 * kept in a private field so unbind can strip its listener after the fragment's references are
 * nulled. Construct once with the fragment and its root view, then call unbind exactly once; a
 * second call throws.
 */
package com.veldevio.android.fragment.shoppingcart;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldevio.android.R;

public class ShoppingcartFragmentNew2_ViewBinding implements Unbinder {
    private ShoppingcartFragmentNew2 target;

    /**
     * These four references survive target being set to null in unbind and are the only way back
     * to the views whose listeners must be removed.
     */
    private View chengeClickView;
    private View btnJieClickView;
    private View btnDelView;
    private View btnClearView;

    @UiThread
    public ShoppingcartFragmentNew2_ViewBinding(final ShoppingcartFragmentNew2 target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, since this id feeds both.
        view = Utils.findRequiredView(source, R.id.chenge, "field 'chenge' and method 'onViewClicked'");
        target.chenge = Utils.castView(view, R.id.chenge, "field 'chenge'", CheckBox.class);
        chengeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Passing the clicked view lets one handler switch on its id for all four buttons.
                target.onViewClicked(clicked);
            }
        });
        target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
        target.allcheck = Utils.findRequiredViewAsType(source, R.id.allcheck, "field 'allcheck'", CheckBox.class);
        target.heji = Utils.findRequiredViewAsType(source, R.id.heji, "field 'heji'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_jie, "field 'btn_jie' and method 'onViewClicked'");
        target.btn_jie = Utils.castView(view, R.id.btn_jie, "field 'btn_jie'", TextView.class);
        btnJieClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.linearimage, "field 'image'", LinearLayout.class);
        target.lindel = Utils.findRequiredViewAsType(source, R.id.lindel, "field 'lindel'", LinearLayout.class);
        // No fragment field receives this view; only its listener is bound, so btnDelView is the
        // sole reference kept.
        view = Utils.findRequiredView(source, R.id.btn_del, "method 'onViewClicked'");
        btnDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_clear, "method 'onViewClicked'");
        btnClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShoppingcartFragmentNew2 target = this.target;
        // Nulling target before clearing fields means any later unbind hits this check instead of
        // clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chenge = null;
        target.recy = null;
        target.allcheck = null;
        target.heji = null;
        target.btn_jie = null;
        target.lin = null;
        target.image = null;
        target.lindel = null;

        // Listeners are detached so the views, which may outlive the binding, stop holding the
        // fragment through the anonymous listeners.
        chengeClickView.setOnClickListener(null);
        chengeClickView = null;
        btnJieClickView.setOnClickListener(null);
        btnJieClickView = null;
        btnDelView.setOnClickListener(null);
        btnDelView = null;
        btnClearView.setOnClickListener(null);
        btnClearView = null;
    }
}
