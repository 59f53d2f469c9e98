/*
 * Binds the RecyclerView field of CheckoutProjectActivity to the rc_project view under the given
 * root and clears it in unbind, which throws if called a second time.
 */
package com.lanvoro.crcc.renzheng.activity.center.approve;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvoro.crcc.renzheng.R;

public class CheckoutProjectActivity_ViewBinding implements Unbinder {
  private CheckoutProjectActivity target;

  @UiThread
  public CheckoutProjectActivity_ViewBinding(CheckoutProjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckoutProjectActivity_ViewBinding(CheckoutProjectActivity target, View source) {
    this.target = target;

    // Fails at binding time if rc_project is missing or is not a RecyclerView.
    target.rcProject = Utils.findRequiredViewAsType(source, R.id.rc_project, "field 'rcProject'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckoutProjectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcProject = null;
  }
}
