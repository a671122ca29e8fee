/*
 * Binds the fragment's list and empty-image fields to views in the layout by id and sets them to
 * null on unbind. ButterKnife.bind creates this class in onCreateView, and onDestroyView calls
 * unbind.
 */
package com.veldevio.android.fragment.wode;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.veldevio.android.R;

public class MyorderFragmentNew2_ViewBinding implements Unbinder {
  private MyorderFragmentNew2 target;

    @UiThread
    public MyorderFragmentNew2_ViewBinding(MyorderFragmentNew2 target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view has another type; the message names the
    // field.
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", XRecyclerView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.linearimage, "field 'image'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyorderFragmentNew2 target = this.target;
    // The target is cleared first, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy = null;
    target.image = null;
  }
}
