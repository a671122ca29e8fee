/*
 * Wires the fragment's recycler view field from an inflated layout and clears it again on unbind;
 * the constructor must run first, and unbind works only once per binding.
 */
package com.veldevio.android.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.veldevio.android.R;

public class ShopHomeFragmentNew2_ViewBinding implements Unbinder {
    private ShopHomeFragmentNew2 target;

    @UiThread
    public ShopHomeFragmentNew2_ViewBinding(ShopHomeFragmentNew2 target, View source) {
        this.target = target;

        // The quoted text names the field in the error raised when the layout lacks this id.
        target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopHomeFragmentNew2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recy = null;
    }
}
