/*
 * Attaches the RecyclerView with id rv_ruler_three to RuleActivity's field and clears it again on
 * unbind. The one-argument constructor searches the window's decor view. unbind works once: it
 * nulls target first, so a second call throws IllegalStateException.
 */
package com.lanvoro.crcc.renzheng.activity.company;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvoro.crcc.renzheng.R;

public class RuleActivity_ViewBinding implements Unbinder {
  private RuleActivity target;

  @UiThread
  public RuleActivity_ViewBinding(RuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RuleActivity_ViewBinding(RuleActivity target, View source) {
    this.target = target;

    target.rvRulerThree = Utils.findRequiredViewAsType(source, R.id.rv_ruler_three, "field 'rvRulerThree'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRulerThree = null;
  }
}
