/*
 * Connects HomeActivity's view fields to the views in its layout, then disconnects them again. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * root it is given, so both run the same lookups. unbind reverses every assignment and clears its
 * own target, so it can be called only once.
 */
package com.lanvoro.crcc.renzheng.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvoro.crcc.renzheng.R;
import com.zhouwei.mzbanner.MZBannerView;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind's null check relies on it to refuse a second
   * call.
   */
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    // Each lookup puts the field name in its message, so a missing id or a view of another type
    // fails with that name instead of leaving the field null. The three viewBtn fields below use
    // findRequiredView because they are stored as plain View and need no cast.
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn1, "field 'btn1'", RadioButton.class);
    target.rcDeclare = Utils.findRequiredViewAsType(source, R.id.rc_declare, "field 'rcDeclare'", RecyclerView.class);
    target.txNumber = Utils.findRequiredViewAsType(source, R.id.tx_number, "field 'txNumber'", TextView.class);
    target.txMesnum = Utils.findRequiredViewAsType(source, R.id.tx_mesnum, "field 'txMesnum'", TextView.class);
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.llDeclare = Utils.findRequiredViewAsType(source, R.id.ll_declare, "field 'llDeclare'", LinearLayout.class);
    target.llHome = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
    target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn2, "field 'btn2'", RadioButton.class);
    target.btn3 = Utils.findRequiredViewAsType(source, R.id.btn3, "field 'btn3'", RadioButton.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
    target.viewBtn1 = Utils.findRequiredView(source, R.id.view_btn1, "field 'viewBtn1'");
    target.viewBtn2 = Utils.findRequiredView(source, R.id.view_btn2, "field 'viewBtn2'");
    target.viewBtn3 = Utils.findRequiredView(source, R.id.view_btn3, "field 'viewBtn3'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind hits the exception above instead of nulling
    // the fields twice.
    this.target = null;

    // Dropping every reference means the activity no longer holds its views after unbind.
    target.btn1 = null;
    target.rcDeclare = null;
    target.txNumber = null;
    target.txMesnum = null;
    target.txTitle = null;
    target.llDeclare = null;
    target.llHome = null;
    target.radioGroup = null;
    target.frame = null;
    target.btn2 = null;
    target.btn3 = null;
    target.banner = null;
    target.viewBtn1 = null;
    target.viewBtn2 = null;
    target.viewBtn3 = null;
  }
}
