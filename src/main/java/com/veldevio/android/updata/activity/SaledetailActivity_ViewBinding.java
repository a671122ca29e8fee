/*
 * Connects SaledetailActivity to its layout. It looks up the list and both labels by id and casts
 * them, then routes clicks on back and history to onViewClicked. It keeps those two clickable
 * views so unbind can detach their listeners. unbind works once; a second call throws.
 */
package com.veldevio.android.updata.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldevio.android.R;

public class SaledetailActivity_ViewBinding implements Unbinder {
  private SaledetailActivity target;

  /**
   * Holds the back view so unbind can remove its listener.
   */
  private View view2131296357;

  /**
   * Holds the history view so unbind can remove its listener.
   */
  private View view2131296586;

  @UiThread
  public SaledetailActivity_ViewBinding(SaledetailActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaledetailActivity_ViewBinding(final SaledetailActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws when the id is absent or the view has a different type. The quoted string
    // names the field in that error.
    target.recyData = Utils.findRequiredViewAsType(source, R.id.recy_data, "field 'recyData'", RecyclerView.class);
    target.typetext = Utils.findRequiredViewAsType(source, R.id.typetext, "field 'typetext'", TextView.class);
    target.statustext = Utils.findRequiredViewAsType(source, R.id.statustext, "field 'statustext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296357 = view;
    // The debouncing listener drops clicks that arrive while an earlier click is still being
    // handled, so one tap cannot trigger the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.history, "method 'onViewClicked'");
    view2131296586 = view;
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
    SaledetailActivity target = this.target;
    // Guards against double unbinding; clearing target first on the next line makes any later call
    // fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyData = null;
    target.typetext = null;
    target.statustext = null;

    // Clearing the listeners releases the anonymous listeners, which each hold the activity
    // through target.
    view2131296357.setOnClickListener(null);
    view2131296357 = null;
    view2131296586.setOnClickListener(null);
    view2131296586 = null;
  }
}
