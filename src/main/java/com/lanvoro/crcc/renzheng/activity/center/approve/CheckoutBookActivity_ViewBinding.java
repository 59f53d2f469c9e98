/*
 * Binds every @BindView field of CheckoutBookActivity to its view and clears them again, using
 * ButterKnife's Unbinder contract. The constructors look up each id under a root view, cast it to
 * the field's type and store it in the activity; unbind sets the same fields back to null. The
 * one-argument constructor takes the window's decor view as root, so it only finds views once the
 * layout has been set. unbind may run once per binding instance. After it, any activity code that
 * touches these fields, such as a late CheckoutBookCall reply, would meet null views.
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

public class CheckoutBookActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null marks a binding that has already been cleared.
   */
  private CheckoutBookActivity target;

  @UiThread
  public CheckoutBookActivity_ViewBinding(CheckoutBookActivity target) {
    // The decor view is the top of the window, so every id in the activity's layout lies under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckoutBookActivity_ViewBinding(CheckoutBookActivity target, View source) {
    // Stored before the lookups so that unbind can later reach the same activity.
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field text given here when the id is
    // absent or of another type. A layout change that drops or retypes one of these views
    // therefore stops the screen at binding time.
    target.centerincname = Utils.findRequiredViewAsType(source, R.id.centerincname, "field 'centerincname'", TextView.class);
    target.centeraddress = Utils.findRequiredViewAsType(source, R.id.centeraddress, "field 'centeraddress'", TextView.class);
    target.centeremail = Utils.findRequiredViewAsType(source, R.id.centeremail, "field 'centeremail'", TextView.class);
    target.centercont = Utils.findRequiredViewAsType(source, R.id.centercont, "field 'centercont'", TextView.class);
    target.centermobile = Utils.findRequiredViewAsType(source, R.id.centermobile, "field 'centermobile'", TextView.class);
    target.centerfax = Utils.findRequiredViewAsType(source, R.id.centerfax, "field 'centerfax'", TextView.class);
    // line1 and line2 are bound as LinearLayout, so the layout must use that class or a subclass
    // for those ids.
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", LinearLayout.class);
    target.wincname = Utils.findRequiredViewAsType(source, R.id.wincname, "field 'wincname'", TextView.class);
    target.waddress = Utils.findRequiredViewAsType(source, R.id.waddress, "field 'waddress'", TextView.class);
    target.wemail = Utils.findRequiredViewAsType(source, R.id.wemail, "field 'wemail'", TextView.class);
    target.wcont = Utils.findRequiredViewAsType(source, R.id.wcont, "field 'wcont'", TextView.class);
    target.wmobile = Utils.findRequiredViewAsType(source, R.id.wmobile, "field 'wmobile'", TextView.class);
    target.wfax = Utils.findRequiredViewAsType(source, R.id.wfax, "field 'wfax'", TextView.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", LinearLayout.class);
    target.examinemoney = Utils.findRequiredViewAsType(source, R.id.examinemoney, "field 'examinemoney'", TextView.class);
    target.examinetype = Utils.findRequiredViewAsType(source, R.id.examinetype, "field 'examinetype'", TextView.class);
    target.examinetime = Utils.findRequiredViewAsType(source, R.id.examinetime, "field 'examinetime'", TextView.class);
    target.examinefilesize = Utils.findRequiredViewAsType(source, R.id.examinefilesize, "field 'examinefilesize'", TextView.class);
    target.samplingnum = Utils.findRequiredViewAsType(source, R.id.samplingnum, "field 'samplingnum'", TextView.class);
    target.remake = Utils.findRequiredViewAsType(source, R.id.remake, "field 'remake'", TextView.class);
    // reason must be an EditText in the layout, because the activity reads and sets its text when
    // a decision is made.
    target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", EditText.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", TextView.class);
    target.btnProject = Utils.findRequiredViewAsType(source, R.id.btn_project, "field 'btnProject'", TextView.class);
    target.btnApprove = Utils.findRequiredViewAsType(source, R.id.btn_approve, "field 'btnApprove'", TextView.class);
    target.btnReject = Utils.findRequiredViewAsType(source, R.id.btn_reject, "field 'btnReject'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckoutBookActivity target = this.target;
    // A second unbind throws rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so the binding no longer refers to the activity.
    this.target = null;

    // Each field bound in the constructor is nulled here, in the same order.
    target.centerincname = null;
    target.centeraddress = null;
    target.centeremail = null;
    target.centercont = null;
    target.centermobile = null;
    target.centerfax = null;
    target.line1 = null;
    target.wincname = null;
    target.waddress = null;
    target.wemail = null;
    target.wcont = null;
    target.wmobile = null;
    target.wfax = null;
    target.line2 = null;
    target.examinemoney = null;
    target.examinetype = null;
    target.examinetime = null;
    target.examinefilesize = null;
    target.samplingnum = null;
    target.remake = null;
    target.reason = null;
    target.btnSure = null;
    target.btnProject = null;
    target.btnApprove = null;
    target.btnReject = null;
    target.btnBack = null;
    target.btnNext = null;
  }
}
