/*
 * Binds UpLoadActivity's title TextView and llParent LinearLayout by id, searching the decor view
 * or a given root. unbind clears both once, and a second call throws IllegalStateException.
 */
package com.lanvoro.crcc.renzheng.activity.company.webcompany;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvoro.crcc.renzheng.R;

public class UpLoadActivity_ViewBinding implements Unbinder {
  private UpLoadActivity target;

  @UiThread
  public UpLoadActivity_ViewBinding(UpLoadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpLoadActivity_ViewBinding(UpLoadActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Both lookups are required, so the layout must contain ids title and ll_parent of exactly
    // these view types.
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpLoadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.llParent = null;
  }
}
