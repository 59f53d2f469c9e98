/*
 * Wires CerResultActivity's annotated fields to views in a layout and releases them. The
 * one-argument constructor binds against the activity's decor view, and each lookup throws if its
 * id is absent or the view is not of the requested type, so the layout must contain all thirteen
 * views. unbind clears target first and then nulls every field; calling it a second time throws
 * IllegalStateException.
 */
package com.lanvoro.crcc.renzheng.activity.center.approve;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvoro.crcc.renzheng.R;

public class CerResultActivity_ViewBinding implements Unbinder {
  private CerResultActivity target;

  @UiThread
  public CerResultActivity_ViewBinding(CerResultActivity target) {
    // Searches the whole window's view tree, so the activity's layout must already be set or every
    // lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CerResultActivity_ViewBinding(CerResultActivity target, View source) {
    this.target = target;

    target.txIncName = Utils.findRequiredViewAsType(source, R.id.tx_incName, "field 'txIncName'", TextView.class);
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    target.txMakeType = Utils.findRequiredViewAsType(source, R.id.tx_makeType, "field 'txMakeType'", TextView.class);
    target.txProjectNumber = Utils.findRequiredViewAsType(source, R.id.tx_projectNumber, "field 'txProjectNumber'", TextView.class);
    target.txCertNumber = Utils.findRequiredViewAsType(source, R.id.tx_certNumber, "field 'txCertNumber'", TextView.class);
    target.txIssuedDateStr = Utils.findRequiredViewAsType(source, R.id.tx_issuedDateStr, "field 'txIssuedDateStr'", TextView.class);
    target.txSubmitter = Utils.findRequiredViewAsType(source, R.id.tx_submitter, "field 'txSubmitter'", TextView.class);
    target.txCreateTimeStr = Utils.findRequiredViewAsType(source, R.id.tx_createTimeStr, "field 'txCreateTimeStr'", TextView.class);
    target.txFlowstatus = Utils.findRequiredViewAsType(source, R.id.tx_flowstatus, "field 'txFlowstatus'", TextView.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", EditText.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", TextView.class);
    target.btnApprove = Utils.findRequiredViewAsType(source, R.id.btn_approve, "field 'btnApprove'", TextView.class);
    target.btnReject = Utils.findRequiredViewAsType(source, R.id.btn_reject, "field 'btnReject'", TextView.class);
  }

  /**
   * Marked CallSuper, so a subclass overriding unbind must call this version for the fields to be
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    CerResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txIncName = null;
    target.llCompany = null;
    target.txMakeType = null;
    target.txProjectNumber = null;
    target.txCertNumber = null;
    target.txIssuedDateStr = null;
    target.txSubmitter = null;
    target.txCreateTimeStr = null;
    target.txFlowstatus = null;
    target.reason = null;
    target.btnSure = null;
    target.btnApprove = null;
    target.btnReject = null;
  }
}
