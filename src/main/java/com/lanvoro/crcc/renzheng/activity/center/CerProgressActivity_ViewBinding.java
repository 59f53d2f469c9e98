/*
 * Links CerProgressActivity's RecyclerView field to the view with the rc_cer_progress id, and sets
 * it back to null on unbind. Binding happens in a constructor, and unbind works only once.
 */
package com.lanvoro.crcc.renzheng.activity.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvoro.crcc.renzheng.R;

public class CerProgressActivity_ViewBinding implements Unbinder {
  private CerProgressActivity target;

  @UiThread
  public CerProgressActivity_ViewBinding(CerProgressActivity target) {
    // The one-argument form searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CerProgressActivity_ViewBinding(CerProgressActivity target, View source) {
    this.target = target;

    target.rcCerProgress = Utils.findRequiredViewAsType(source, R.id.rc_cer_progress, "field 'rcCerProgress'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CerProgressActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcCerProgress = null;
  }
}
