/*
 * Butter Knife binding for ClassIficationFragment. The constructor assigns the search bar,
 * vertical tab layout and view pager from the inflated layout to the fragment's fields, and unbind
 * clears them again.
 */
package com.veldevio.android.framework.module.type.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldevio.android.R;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public class ClassIficationFragment_ViewBinding implements Unbinder {
    private ClassIficationFragment target;

    @UiThread
    public ClassIficationFragment_ViewBinding(ClassIficationFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is absent or the view has another type,
        // so layout mismatches surface at bind time.
        target.typeMainSearch = Utils.findRequiredViewAsType(source, R.id.mainsearch_type, "field 'typeMainSearch'", LinearLayout.class);
        target.typeTab = Utils.findRequiredViewAsType(source, R.id.tab_type, "field 'typeTab'", VerticalTabLayout.class);
        target.typeVp = Utils.findRequiredViewAsType(source, R.id.vp_type, "field 'typeVp'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassIficationFragment target = this.target;
        // A second unbind throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.typeMainSearch = null;
        target.typeTab = null;
        target.typeVp = null;
    }
}
