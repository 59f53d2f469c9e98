/*
 * Binds AfficheActivity's notice RecyclerView and SmartRefreshLayout fields by id, searching the
 * decor view unless another root is passed. unbind nulls both fields and the target, so calling it
 * twice throws IllegalStateException.
 */
package com.lanvoro.crcc.renzheng.activity.company;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvoro.crcc.renzheng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AfficheActivity_ViewBinding implements Unbinder {
  private AfficheActivity target;

  @UiThread
  public AfficheActivity_ViewBinding(AfficheActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfficheActivity_ViewBinding(AfficheActivity target, View source) {
    this.target = target;

    target.rcAffiche = Utils.findRequiredViewAsType(source, R.id.rc_affiche, "field 'rcAffiche'", RecyclerView.class);
    // Looks up the id refreshLayout for the field mRefreshLayout; a missing id or a view of
    // another type fails with an exception naming the field.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfficheActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcAffiche = null;
    target.mRefreshLayout = null;
  }
}
