/*
 * Connects ContractReviewActivity's annotated view fields to the views in its layout and later
 * clears them. The one-argument constructor searches the activity window's decor view, while the
 * two-argument form accepts any root view. Each lookup uses Utils.findRequiredViewAsType, which
 * fails with the quoted field name if the view is missing or of another type.
 */
package com.lanvoro.crcc.renzheng.activity.center.approve;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvoro.crcc.renzheng.R;

public class ContractReviewActivity_ViewBinding implements Unbinder {
  private ContractReviewActivity target;

  @UiThread
  public ContractReviewActivity_ViewBinding(ContractReviewActivity target) {
    // The decor view is the window's root, so every view of the content layout is found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractReviewActivity_ViewBinding(ContractReviewActivity target, View source) {
    this.target = target;

    target.txIncName = Utils.findRequiredViewAsType(source, R.id.tx_incName, "field 'txIncName'", TextView.class);
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    target.rcCharge = Utils.findRequiredViewAsType(source, R.id.rc_charge, "field 'rcCharge'", RecyclerView.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", EditText.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", TextView.class);
    target.btnApprove = Utils.findRequiredViewAsType(source, R.id.btn_approve, "field 'btnApprove'", TextView.class);
    target.btnReject = Utils.findRequiredViewAsType(source, R.id.btn_reject, "field 'btnReject'", TextView.class);
    target.sumnum = Utils.findRequiredViewAsType(source, R.id.sumnum, "field 'sumnum'", TextView.class);
    target.testSumCharge = Utils.findRequiredViewAsType(source, R.id.testSumCharge, "field 'testSumCharge'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractReviewActivity target = this.target;
    // A second unbind throws, because target is cleared below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.txIncName = null;
    target.llCompany = null;
    target.rcCharge = null;
    target.reason = null;
    target.btnSure = null;
    target.btnApprove = null;
    target.btnReject = null;
    target.sumnum = null;
    target.testSumCharge = null;
  }
}
