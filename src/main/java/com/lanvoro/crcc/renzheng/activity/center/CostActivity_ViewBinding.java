/*
 * Connects CostActivity's search box, search button and cost list fields to views in its layout
 * and clears them on unbind. The one-argument constructor searches the window's decor view, and
 * the other accepts any root view. unbind may run only once.
 */
package com.lanvoro.crcc.renzheng.activity.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvoro.crcc.renzheng.R;

public class CostActivity_ViewBinding implements Unbinder {
  private CostActivity target;

  @UiThread
  public CostActivity_ViewBinding(CostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CostActivity_ViewBinding(CostActivity target, View source) {
    this.target = target;

    // Required lookups: a missing id or a wrong view type fails with an error naming the quoted
    // field, so no field is left null.
    target.searchContent = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'searchContent'", EditText.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
    target.rcCost = Utils.findRequiredViewAsType(source, R.id.rc_cost, "field 'rcCost'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CostActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchContent = null;
    target.search = null;
    target.rcCost = null;
  }
}
