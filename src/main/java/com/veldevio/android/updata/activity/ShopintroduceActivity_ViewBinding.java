/*
 * ButterKnife view binder. The constructor looks up each view by id, assigns it to the activity's
 * fields, and attaches listeners that forward clicks on checkshop, back and shopTel to
 * onViewClicked. unbind reverses all of this. The three clickable views are kept in fields so that
 * unbind can detach their listeners.
 */
package com.veldevio.android.updata.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldevio.android.R;

/**
 * Binds ShopintroduceActivity's views and routes its three click targets to onViewClicked.
 */
public class ShopintroduceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call sees null and throws.
   */
  private ShopintroduceActivity target;

  private View checkshopView;

  private View backView;

  private View shopTelView;

  @UiThread
  public ShopintroduceActivity_ViewBinding(ShopintroduceActivity target) {
    // Binds against the window's decor view, so every id is searched for in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopintroduceActivity_ViewBinding(final ShopintroduceActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, with the quoted description, when the id is missing or the view
    // has the wrong type.
    target.shopImage = Utils.findRequiredViewAsType(source, R.id.shop_image, "field 'shopImage'", SimpleDraweeView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.shopAddress = Utils.findRequiredViewAsType(source, R.id.shopAddress, "field 'shopAddress'", TextView.class);
    target.servicecount = Utils.findRequiredViewAsType(source, R.id.servicecount, "field 'servicecount'", TextView.class);
    target.timecount = Utils.findRequiredViewAsType(source, R.id.timecount, "field 'timecount'", TextView.class);
    // The field is goodecount, the id goodscount.
    target.goodecount = Utils.findRequiredViewAsType(source, R.id.goodscount, "field 'goodecount'", TextView.class);
    target.shopTel = Utils.findRequiredViewAsType(source, R.id.shopTel, "field 'shopTel'", TextView.class);
    target.serviceTime = Utils.findRequiredViewAsType(source, R.id.serviceTime, "field 'serviceTime'", TextView.class);
    target.shopInvoice = Utils.findRequiredViewAsType(source, R.id.shop_invoice, "field 'shopInvoice'", TextView.class);
    target.accreds = Utils.findRequiredViewAsType(source, R.id.accreds, "field 'accreds'", TextView.class);
    // checkshop is both a field and a click target, so the view is found once and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.checkshop, "field 'checkshop' and method 'onViewClicked'");
    target.checkshop = Utils.castView(view, R.id.checkshop, "field 'checkshop'", TextView.class);
    checkshopView = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread has moved past
    // the first one. It passes the clicked view along, so onViewClicked can tell the three sources
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // shopTel was already bound as a field above; it is found again here only to register it as a
    // click source.
    view = Utils.findRequiredView(source, R.id.shopTel, "method 'onViewClicked'");
    shopTelView = view;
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
    ShopintroduceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopImage = null;
    target.name = null;
    target.shopAddress = null;
    target.servicecount = null;
    target.timecount = null;
    target.goodecount = null;
    target.shopTel = null;
    target.serviceTime = null;
    target.shopInvoice = null;
    target.accreds = null;
    target.checkshop = null;

    // Clearing the listeners stops the views from keeping a reference to the activity through the
    // anonymous listener classes.
    checkshopView.setOnClickListener(null);
    checkshopView = null;
    backView.setOnClickListener(null);
    backView = null;
    shopTelView.setOnClickListener(null);
    shopTelView = null;
  }
}
