/*
 * Connects SalehistoryActivity to its layout. It looks up the RecyclerView by id and routes clicks
 * on the back view to onViewClicked. It keeps that view so unbind can remove the listener, and a
 * second unbind throws.
 */
package com.veldevio.android.updata.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldevio.android.R;

public class SalehistoryActivity_ViewBinding implements Unbinder {
  private SalehistoryActivity target;

  /**
   * Holds the back view so unbind can remove its listener.
   */
  private View view2131296357;

  @UiThread
  public SalehistoryActivity_ViewBinding(SalehistoryActivity target) {
    // Searches the whole window by starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalehistoryActivity_ViewBinding(final SalehistoryActivity target, View source) {
    this.target = target;

    View view;
    // Throws when recy_data is missing or is not a RecyclerView.
    target.recyData = Utils.findRequiredViewAsType(source, R.id.recy_data, "field 'recyData'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is dropped because the target method takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SalehistoryActivity target = this.target;
    // Fails on repeat calls, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyData = null;

    view2131296357.setOnClickListener(null);
    view2131296357 = null;
  }
}
