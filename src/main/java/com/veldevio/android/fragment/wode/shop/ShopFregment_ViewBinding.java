/*
 * Finds the recy view in the inflated layout and stores it in the fragment's field. unbind clears
 * that field again.
 */
package com.veldevio.android.fragment.wode.shop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.veldevio.android.R;

public class ShopFregment_ViewBinding implements Unbinder {
  private ShopFregment target;

  @UiThread
  public ShopFregment_ViewBinding(ShopFregment target, View source) {
    this.target = target;

    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopFregment target = this.target;
    // A second unbind finds target already null and throws, so each binding may be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy = null;
  }
}
