/*
 * Connects TaskActivity's five view fields, namely the list, search box, search button, refresh
 * layout and count label, to views in its layout, and clears them on unbind. The one-argument
 * constructor searches the window's decor view, and the two-argument one accepts any root view.
 * unbind may run only once, and afterwards the activity's view fields are null.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TaskActivity_ViewBinding implements Unbinder {
  private TaskActivity target;

  @UiThread
  public TaskActivity_ViewBinding(TaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskActivity_ViewBinding(TaskActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong view type fails with an error naming the
    // quoted field.
    target.rcOverTask = Utils.findRequiredViewAsType(source, R.id.rc_over_task, "field 'rcOverTask'", RecyclerView.class);
    target.searchContent = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'searchContent'", EditText.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
    // The refreshLayout id must hold a SmartRefreshLayout, not just any view, or the lookup fails.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.sumnum = Utils.findRequiredViewAsType(source, R.id.sumnum, "field 'sumnum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all five references, including the refresh layout and the count label.
    target.rcOverTask = null;
    target.searchContent = null;
    target.search = null;
    target.mRefreshLayout = null;
    target.sumnum = null;
  }
}
