/*
 * Links ApproveHistoryActivity's RecyclerView field to the view with the rc_approve_history id,
 * and sets it back to null on unbind. Binding happens in a constructor, and unbind works only
 * once.
 */
package com.lanvoro.crcc.renzheng.activity.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvoro.crcc.renzheng.R;

public class ApproveHistoryActivity_ViewBinding implements Unbinder {
  private ApproveHistoryActivity target;

  @UiThread
  public ApproveHistoryActivity_ViewBinding(ApproveHistoryActivity target) {
    // The one-argument form searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApproveHistoryActivity_ViewBinding(ApproveHistoryActivity target, View source) {
    this.target = target;

    target.rcApproveHistory = Utils.findRequiredViewAsType(source, R.id.rc_approve_history, "field 'rcApproveHistory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApproveHistoryActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcApproveHistory = null;
  }
}
