/*
 * Connects SalelistActivity to its layout. It looks up the XRecyclerView by id and routes back
 * clicks to onViewClicked. It keeps the back view so unbind can clear its listener, and unbind
 * works only once.
 */
package com.veldevio.android.updata.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.veldevio.android.R;

public class SalelistActivity_ViewBinding implements Unbinder {
  private SalelistActivity target;

  /**
   * Holds the back view so unbind can remove its listener.
   */
  private View view2131296357;

  @UiThread
  public SalelistActivity_ViewBinding(SalelistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalelistActivity_ViewBinding(final SalelistActivity target, View source) {
    this.target = target;

    View view;
    // Throws when recy_data is missing or is not an XRecyclerView.
    target.recyData = Utils.findRequiredViewAsType(source, R.id.recy_data, "field 'recyData'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296357 = view;
    // Debouncing means a quick double tap calls onViewClicked, and so finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SalelistActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyData = null;

    view2131296357.setOnClickListener(null);
    view2131296357 = null;
  }
}
