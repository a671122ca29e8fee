/*
 * Wires ShopdetailActivity to its layout: each bound field is looked up under the given root view
 * and assigned, and six clickable views get listeners that forward to onViewClicked. The clickable
 * views are also held here so that unbind can detach their listeners. unbind clears the activity's
 * fields and those listeners, and it may run only once.
 */
package com.veldevio.android.updata.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.veldevio.android.R;

public class ShopdetailActivity_ViewBinding implements Unbinder {
  private ShopdetailActivity target;

  /**
   * Views that carry a click listener, kept only so unbind can remove it.
   */
  private View shopcheckView;

  private View backView;

  private View mainsearchView;

  private View shoppingView;

  private View tabView;

  private View shopdetailView;

  @UiThread
  public ShopdetailActivity_ViewBinding(ShopdetailActivity target) {
    // Uses the decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopdetailActivity_ViewBinding(final ShopdetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, with the quoted field name in its message, if the id is absent
    // or the view has another type.
    target.shopImage = Utils.findRequiredViewAsType(source, R.id.shop_image, "field 'shopImage'", SimpleDraweeView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.addr = Utils.findRequiredViewAsType(source, R.id.addr, "field 'addr'", TextView.class);
    target.shopcheckimage = Utils.findRequiredViewAsType(source, R.id.shopcheckimage, "field 'shopcheckimage'", ImageView.class);
    target.shopchecktext = Utils.findRequiredViewAsType(source, R.id.shopchecktext, "field 'shopchecktext'", TextView.class);
    // shopcheck is both a field and a click target, so it is found once, cast to LinearLayout and
    // also given a listener.
    view = Utils.findRequiredView(source, R.id.shopcheck, "field 'shopcheck' and method 'onViewClicked'");
    target.shopcheck = Utils.castView(view, R.id.shopcheck, "field 'shopcheck'", LinearLayout.class);
    shopcheckView = view;
    // DebouncingOnClickListener ignores further clicks on any bound view until its posted reset
    // runs, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainTablayout = Utils.findRequiredViewAsType(source, R.id.main_tablayout, "field 'mainTablayout'", TabLayout.class);
    target.mainVp = Utils.findRequiredViewAsType(source, R.id.main_vp, "field 'mainVp'", ViewPager.class);
    // back and the other plain click targets are not stored in activity fields; they only get a
    // listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mainsearch_homefg, "method 'onViewClicked'");
    mainsearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopping, "method 'onViewClicked'");
    shoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab, "method 'onViewClicked'");
    tabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopdetail, "method 'onViewClicked'");
    shopdetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopdetailActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopImage = null;
    target.shopName = null;
    target.addr = null;
    target.shopcheckimage = null;
    target.shopchecktext = null;
    target.shopcheck = null;
    target.mainTablayout = null;
    target.mainVp = null;

    // Detaching the listeners stops later clicks from reaching the activity after unbind.
    shopcheckView.setOnClickListener(null);
    shopcheckView = null;
    backView.setOnClickListener(null);
    backView = null;
    mainsearchView.setOnClickListener(null);
    mainsearchView = null;
    shoppingView.setOnClickListener(null);
    shoppingView = null;
    tabView.setOnClickListener(null);
    tabView = null;
    shopdetailView.setOnClickListener(null);
    shopdetailView = null;
  }
}
