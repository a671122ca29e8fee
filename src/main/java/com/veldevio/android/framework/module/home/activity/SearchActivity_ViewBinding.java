/*
 * Binds the search screen's views to fields of a SearchActivity and sends clicks on twelve of
 * those views to its single onViewClicked method. The constructor looks up each view by id under a
 * root view and casts the ones that fill a field to the declared widget type. It keeps each
 * clickable view in a private field here so that unbind can later null the activity's fields and
 * remove every listener. The constructor must run before unbind, and unbind may run only once.
 */
package com.veldevio.android.framework.module.home.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.veldevio.android.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, which uses a null value to detect a second
   * call.
   */
  private SearchActivity target;

  /**
   * Each View field below keeps one clickable view so unbind can detach its listener. For
   * return_seach, seach_sousuo, clear, laji and lin_price, the activity has no field, so this
   * class holds the only reference.
   */
  private View searchclearView;

  private View xiaoView;

  private View renqiView;

  private View shopXiaoView;

  private View shopRenqiView;

  private View shopLinPriceView;

  private View linTimeView;

  private View returnSeachView;

  private View seachSousuoView;

  private View clearView;

  private View lajiView;

  private View linPriceView;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's window. The content must already be set, or the required lookups throw.
   */
  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not an EditText. The quoted
    // description names the field in that error message.
    target.etSeach = Utils.findRequiredViewAsType(source, R.id.et_seach, "field 'etSeach'", EditText.class);
    // Lookup and cast are separate here because the same view fills a field, is stored in
    // searchclearView and receives a listener.
    view = Utils.findRequiredView(source, R.id.searchclear, "field 'searchclear' and method 'onViewClicked'");
    target.searchclear = Utils.castView(view, R.id.searchclear, "field 'searchclear'", ImageView.class);
    searchclearView = view;
    // The library's DebouncingOnClickListener drops a click that arrives before the previous click
    // has been handled. A fast double tap then reaches the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twelve listeners call this same method with the clicked view. The activity has to
        // tell them apart from that argument alone.
        target.onViewClicked(p0);
      }
    });
    target.recycle_search = Utils.findRequiredViewAsType(source, R.id.recycle_search, "field 'recycle_search'", TagFlowLayout.class);
    target.his_search = Utils.findRequiredViewAsType(source, R.id.his_search, "field 'his_search'", TagFlowLayout.class);
    target.sou = Utils.findRequiredViewAsType(source, R.id.sou, "field 'sou'", RelativeLayout.class);
    target.recycleStar = Utils.findRequiredViewAsType(source, R.id.recycle_star, "field 'recycleStar'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.xiao, "field 'xiao' and method 'onViewClicked'");
    target.xiao = Utils.castView(view, R.id.xiao, "field 'xiao'", TextView.class);
    xiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The price CheckBox and its two arrow images are only bound as fields. No listener is
    // attached to them here.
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
    target.recy_line = Utils.findRequiredViewAsType(source, R.id.recy_line, "field 'recy_line'", LinearLayout.class);
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", LinearLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.shop_xiao, "field 'shopXiao' and method 'onViewClicked'");
    target.shopXiao = Utils.castView(view, R.id.shop_xiao, "field 'shopXiao'", TextView.class);
    shopXiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopPrice = Utils.findRequiredViewAsType(source, R.id.shop_price, "field 'shopPrice'", CheckBox.class);
    target.shopPriceup = Utils.findRequiredViewAsType(source, R.id.shop_priceup, "field 'shopPriceup'", ImageView.class);
    target.shopPricedown = Utils.findRequiredViewAsType(source, R.id.shop_pricedown, "field 'shopPricedown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.shop_lin_price, "field 'shopLinPrice' and method 'onViewClicked'");
    target.shopLinPrice = Utils.castView(view, R.id.shop_lin_price, "field 'shopLinPrice'", LinearLayout.class);
    shopLinPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_renqi, "field 'shopRenqi' and method 'onViewClicked'");
    target.shopRenqi = Utils.castView(view, R.id.shop_renqi, "field 'shopRenqi'", TextView.class);
    shopRenqiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", CheckBox.class);
    target.timeup = Utils.findRequiredViewAsType(source, R.id.timeup, "field 'timeup'", ImageView.class);
    target.timedown = Utils.findRequiredViewAsType(source, R.id.timedown, "field 'timedown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_time, "field 'linTime' and method 'onViewClicked'");
    target.linTime = Utils.castView(view, R.id.lin_time, "field 'linTime'", LinearLayout.class);
    linTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopSearch = Utils.findRequiredViewAsType(source, R.id.shop_search, "field 'shopSearch'", LinearLayout.class);
    // The return_seach view has no activity field, so the lookup only checks that it exists and
    // wires the click.
    view = Utils.findRequiredView(source, R.id.return_seach, "method 'onViewClicked'");
    returnSeachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.seach_sousuo, "method 'onViewClicked'");
    seachSousuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear, "method 'onViewClicked'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.laji, "method 'onViewClicked'");
    lajiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lin_price is wired last and, unlike shop_lin_price, fills no activity field.
    view = Utils.findRequiredView(source, R.id.lin_price, "method 'onViewClicked'");
    linPriceView = view;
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
    SearchActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the activity is no longer referenced here even before the field
    // clearing below finishes.
    this.target = null;

    // After these assignments, activity code that reads any of these 25 view fields gets null.
    // Such code must not run after unbinding.
    target.etSeach = null;
    target.searchclear = null;
    target.recycle_search = null;
    target.his_search = null;
    target.sou = null;
    target.recycleStar = null;
    target.xiao = null;
    target.price = null;
    target.priceup = null;
    target.pricedown = null;
    target.renqi = null;
    target.recy_line = null;
    target.searchBar = null;
    target.image = null;
    target.shopXiao = null;
    target.shopPrice = null;
    target.shopPriceup = null;
    target.shopPricedown = null;
    target.shopLinPrice = null;
    target.shopRenqi = null;
    target.time = null;
    target.timeup = null;
    target.timedown = null;
    target.linTime = null;
    target.shopSearch = null;

    // Passing null removes the listener, which drops the listener's captured reference to the
    // activity. The stored view is then released as well.
    searchclearView.setOnClickListener(null);
    searchclearView = null;
    xiaoView.setOnClickListener(null);
    xiaoView = null;
    renqiView.setOnClickListener(null);
    renqiView = null;
    shopXiaoView.setOnClickListener(null);
    shopXiaoView = null;
    shopLinPriceView.setOnClickListener(null);
    shopLinPriceView = null;
    shopRenqiView.setOnClickListener(null);
    shopRenqiView = null;
    linTimeView.setOnClickListener(null);
    linTimeView = null;
    returnSeachView.setOnClickListener(null);
    returnSeachView = null;
    seachSousuoView.setOnClickListener(null);
    seachSousuoView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    lajiView.setOnClickListener(null);
    lajiView = null;
    // This is the last of the twelve listener removals, matching the twelve views wired in the
    // constructor.
    linPriceView.setOnClickListener(null);
    linPriceView = null;
  }
}
