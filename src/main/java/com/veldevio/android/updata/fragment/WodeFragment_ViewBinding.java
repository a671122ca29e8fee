/*
 * Connects WodeFragment to its layout: the constructor looks up the seven display views, assigns
 * them to the fragment's fields, and attaches a click listener to each of the sixteen entries that
 * forwards to onViewClicked. Each clickable view is kept in its own field so that unbind can later
 * detach its listener. unbind clears both sides and may be called only once per instance. The
 * fragment creates a new binding each time its view is created and unbinds it when the view is
 * destroyed.
 */
package com.veldevio.android.updata.fragment;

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
 * One instance per bind call; target holds the fragment until unbind.
 */
public class WodeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as cleared.
   */
  private WodeFragment target;

  /**
   * Kept only so unbind can remove the listener set on this view; the view fields below follow the
   * same pattern.
   */
  private View viewSettings;

  private View viewMymessage;

  private View viewInvoice;

  private View viewSaleafter;

  private View viewComplaint;

  private View viewFunction;

  private View viewAllorder;

  private View viewTopay;

  private View viewMyInfo;

  private View viewTogo;

  private View viewGeted;

  private View viewToping;

  private View viewFavoriteshop;

  private View viewFavoritegoods;

  private View viewFooter;

  private View viewAddress;

  /**
   * Must run on the main thread, because it reads and changes views.
   */
  @UiThread
  public WodeFragment_ViewBinding(WodeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type;
    // the description names the field so the error points at it.
    target.mineHead = Utils.findRequiredViewAsType(source, R.id.mine_head, "field 'mineHead'", SimpleDraweeView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.message_fu = Utils.findRequiredViewAsType(source, R.id.message_fu, "field 'message_fu'", TextView.class);
    target.message_fa = Utils.findRequiredViewAsType(source, R.id.message_fa, "field 'message_fa'", TextView.class);
    target.message_shou = Utils.findRequiredViewAsType(source, R.id.message_shou, "field 'message_shou'", TextView.class);
    target.message_ping = Utils.findRequiredViewAsType(source, R.id.message_ping, "field 'message_ping'", TextView.class);
    target.messaga_count = Utils.findRequiredViewAsType(source, R.id.messaga_count, "field 'messaga_count'", TextView.class);
    // The same local is reused for each clickable view before it is stored in its own field.
    view = Utils.findRequiredView(source, R.id.settings, "method 'onViewClicked'");
    viewSettings = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view so onViewClicked can switch on its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mymessage, "method 'onViewClicked'");
    viewMymessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.invoice, "method 'onViewClicked'");
    viewInvoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.saleafter, "method 'onViewClicked'");
    viewSaleafter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.complaint, "method 'onViewClicked'");
    viewComplaint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.function, "method 'onViewClicked'");
    viewFunction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.allorder, "method 'onViewClicked'");
    viewAllorder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.topay, "method 'onViewClicked'");
    viewTopay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.myInfo, "method 'onViewClicked'");
    viewMyInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.togo, "method 'onViewClicked'");
    viewTogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.geted, "method 'onViewClicked'");
    viewGeted = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toping, "method 'onViewClicked'");
    viewToping = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.favoriteshop, "method 'onViewClicked'");
    viewFavoriteshop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.favoritegoods, "method 'onViewClicked'");
    viewFavoritegoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.footer, "method 'onViewClicked'");
    viewFooter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.address, "method 'onViewClicked'");
    viewAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Marked CallSuper, so an override must still call this to clear the bindings.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be nulled first, so a second call finds null and throws
    // instead of clearing twice.
    WodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to views of the destroyed hierarchy.
    target.mineHead = null;
    target.name = null;
    target.message_fu = null;
    target.message_fa = null;
    target.message_shou = null;
    target.message_ping = null;
    target.messaga_count = null;

    // Removing each listener cuts the link from the view to the anonymous listener, which captures
    // target.
    viewSettings.setOnClickListener(null);
    viewSettings = null;
    viewMymessage.setOnClickListener(null);
    viewMymessage = null;
    viewInvoice.setOnClickListener(null);
    viewInvoice = null;
    viewSaleafter.setOnClickListener(null);
    viewSaleafter = null;
    viewComplaint.setOnClickListener(null);
    viewComplaint = null;
    viewFunction.setOnClickListener(null);
    viewFunction = null;
    viewAllorder.setOnClickListener(null);
    viewAllorder = null;
    viewTopay.setOnClickListener(null);
    viewTopay = null;
    viewMyInfo.setOnClickListener(null);
    viewMyInfo = null;
    viewTogo.setOnClickListener(null);
    viewTogo = null;
    viewGeted.setOnClickListener(null);
    viewGeted = null;
    viewToping.setOnClickListener(null);
    viewToping = null;
    viewFavoriteshop.setOnClickListener(null);
    viewFavoriteshop = null;
    viewFavoritegoods.setOnClickListener(null);
    viewFavoritegoods = null;
    viewFooter.setOnClickListener(null);
    viewFooter = null;
    viewAddress.setOnClickListener(null);
    viewAddress = null;
  }
}
