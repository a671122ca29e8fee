/*
 * Connects ShopTypeActivity's tab strip and pager fields to views found under a root view, and
 * clears those fields again in unbind.
 */
package com.veldevio.android.updata.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldevio.android.R;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public class ShopTypeActivity_ViewBinding implements Unbinder {
  private ShopTypeActivity target;

  @UiThread
  public ShopTypeActivity_ViewBinding(ShopTypeActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopTypeActivity_ViewBinding(ShopTypeActivity target, View source) {
    this.target = target;

    target.typeTab = Utils.findRequiredViewAsType(source, R.id.tab_type, "field 'typeTab'", VerticalTabLayout.class);
    target.typeVp = Utils.findRequiredViewAsType(source, R.id.vp_type, "field 'typeVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopTypeActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeTab = null;
    target.typeVp = null;
  }
}
