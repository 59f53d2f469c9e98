/*
 * Links ApproveActivity's four view fields to the views with matching ids, and sets them back to
 * null on unbind. Binding happens once, in a constructor, and unbind may be called only once
 * afterwards.
 */
package com.lanvoro.crcc.renzheng.activity.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.view.NestedExpandaleListView;

public class ApproveActivity_ViewBinding implements Unbinder {
  private ApproveActivity target;

  @UiThread
  public ApproveActivity_ViewBinding(ApproveActivity target) {
    // The one-argument form searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApproveActivity_ViewBinding(ApproveActivity target, View source) {
    this.target = target;

    // Each lookup names its field in the message, so a missing or wrongly typed view fails with
    // that field named.
    target.llNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'llNone'", LinearLayout.class);
    target.edlTask = Utils.findRequiredViewAsType(source, R.id.edl_task, "field 'edlTask'", NestedExpandaleListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TextView.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApproveActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNone = null;
    target.edlTask = null;
    target.refresh = null;
    target.hint = null;
  }
}
