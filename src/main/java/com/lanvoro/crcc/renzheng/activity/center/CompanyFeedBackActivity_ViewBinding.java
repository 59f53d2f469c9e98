/*
 * Binds CompanyFeedBackActivity's RecyclerView and SmartRefreshLayout fields by id, searching the
 * decor view unless another root is passed. unbind nulls them and its own target, so a second call
 * throws IllegalStateException.
 */
package com.lanvoro.crcc.renzheng.activity.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvoro.crcc.renzheng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompanyFeedBackActivity_ViewBinding implements Unbinder {
  private CompanyFeedBackActivity target;

  @UiThread
  public CompanyFeedBackActivity_ViewBinding(CompanyFeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyFeedBackActivity_ViewBinding(CompanyFeedBackActivity target, View source) {
    this.target = target;

    target.rcCompanyFeedback = Utils.findRequiredViewAsType(source, R.id.rc_company_feedback, "field 'rcCompanyFeedback'", RecyclerView.class);
    // The field is named mRefreshLayout but the id is refreshLayout; renaming either one means
    // changing this line to match.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyFeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind is caught by the check above.
    this.target = null;

    target.rcCompanyFeedback = null;
    target.mRefreshLayout = null;
  }
}
