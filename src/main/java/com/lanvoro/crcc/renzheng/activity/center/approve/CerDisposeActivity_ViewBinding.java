/*
 * Wires CerDisposeActivity's five annotated fields to views in a layout and clears them again. The
 * one-argument constructor searches the activity's decor view, and each lookup throws if its id is
 * missing or the view has another type. unbind may run once: a second call throws
 * IllegalStateException because target is already null.
 */
package com.lanvoro.crcc.renzheng.activity.center.approve;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvoro.crcc.renzheng.R;

public class CerDisposeActivity_ViewBinding implements Unbinder {
  private CerDisposeActivity target;

  @UiThread
  public CerDisposeActivity_ViewBinding(CerDisposeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CerDisposeActivity_ViewBinding(CerDisposeActivity target, View source) {
    this.target = target;

    target.rcCompanyCerDispose = Utils.findRequiredViewAsType(source, R.id.rc_company_cer_dispose, "field 'rcCompanyCerDispose'", RecyclerView.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", EditText.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", TextView.class);
    target.btnApprove = Utils.findRequiredViewAsType(source, R.id.btn_approve, "field 'btnApprove'", TextView.class);
    target.btnReject = Utils.findRequiredViewAsType(source, R.id.btn_reject, "field 'btnReject'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CerDisposeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind fail at the check above.
    this.target = null;

    target.rcCompanyCerDispose = null;
    target.reason = null;
    target.btnSure = null;
    target.btnApprove = null;
    target.btnReject = null;
  }
}
