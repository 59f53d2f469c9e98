/*
 * Binds the firm fragment's RecyclerView and SmartRefreshLayout from its inflated view and sets
 * them back to null on unbind. A second unbind throws, because target is already cleared.
 */
package com.lanvoro.crcc.renzheng.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvoro.crcc.renzheng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FirmFragment_ViewBinding implements Unbinder {
  private FirmFragment target;

  @UiThread
  public FirmFragment_ViewBinding(FirmFragment target, View source) {
    this.target = target;

    target.rcFirm = Utils.findRequiredViewAsType(source, R.id.rc_firm, "field 'rcFirm'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirmFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any later unbind hits the check above instead of
    // running twice.
    this.target = null;

    target.rcFirm = null;
    target.mRefreshLayout = null;
  }
}
