/*
 * Fills ListHotGoodsActivity2's annotated view fields from a root view by id, and routes taps on
 * the xiao, renqi and lin_price views to onViewClicked(). unbind() undoes both the fields and the
 * listeners.
 */
package com.veldevio.android.framework.module.home.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldevio.android.R;

public class ListHotGoodsActivity2_ViewBinding implements Unbinder {
  private ListHotGoodsActivity2 target;

  private View xiaoView;
  private View renqiView;
  private View linPriceView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set when
   * this runs.
   */
  @UiThread
  public ListHotGoodsActivity2_ViewBinding(ListHotGoodsActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListHotGoodsActivity2_ViewBinding(final ListHotGoodsActivity2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the id is missing from the layout.
    // The debouncing listener ignores rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.xiao, "field 'xiao' and method 'onViewClicked'");
    target.xiao = Utils.castView(view, R.id.xiao, "field 'xiao'", TextView.class);
    xiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", CheckBox.class);
    target.priceup = Utils.findRequiredViewAsType(source, R.id.priceup, "field 'priceup'", ImageView.class);
    target.pricedown = Utils.findRequiredViewAsType(source, R.id.pricedown, "field 'pricedown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.renqi, "field 'renqi' and method 'onViewClicked'");
    target.renqi = Utils.castView(view, R.id.renqi, "field 'renqi'", TextView.class);
    renqiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pai = Utils.findRequiredViewAsType(source, R.id.pai, "field 'pai'", LinearLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", LinearLayout.class);
    // lin_price is bound only for its click and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.lin_price, "method 'onViewClicked'");
    linPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws, because target is cleared on the first. It nulls the activity's fields
   * and detaches the three listeners, so the views no longer call into the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    ListHotGoodsActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xiao = null;
    target.price = null;
    target.priceup = null;
    target.pricedown = null;
    target.renqi = null;
    target.pai = null;
    target.image = null;

    xiaoView.setOnClickListener(null);
    xiaoView = null;
    renqiView.setOnClickListener(null);
    renqiView = null;
    linPriceView.setOnClickListener(null);
    linPriceView = null;
  }
}
