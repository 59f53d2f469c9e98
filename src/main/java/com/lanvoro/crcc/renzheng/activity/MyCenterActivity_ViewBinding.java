/*
 * Looks up a tab strip, a pager and two text views in the activity's layout and stores them in the
 * activity's fields, then sets those fields back to null on unbind. The one-argument constructor
 * searches the window's decor view, so it needs the content view to be set already.
 */
package com.lanvoro.crcc.renzheng.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvoro.crcc.renzheng.R;

public class MyCenterActivity_ViewBinding implements Unbinder {
  private MyCenterActivity target;

  @UiThread
  public MyCenterActivity_ViewBinding(MyCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCenterActivity_ViewBinding(MyCenterActivity target, View source) {
    this.target = target;

    // The quoted field name only labels the error raised when the id is missing or the view has a
    // different type.
    target.tablayoutMy = Utils.findRequiredViewAsType(source, R.id.tablayout_my, "field 'tablayoutMy'", TabLayout.class);
    target.viewpagerMy = Utils.findRequiredViewAsType(source, R.id.viewpager_my, "field 'viewpagerMy'", ViewPager.class);
    target.txCompanyOffice = Utils.findRequiredViewAsType(source, R.id.tx_company_office, "field 'txCompanyOffice'", TextView.class);
    target.txName = Utils.findRequiredViewAsType(source, R.id.tx_name, "field 'txName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCenterActivity target = this.target;
    // Since target is cleared before the fields, a second unbind call lands here and throws
    // instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayoutMy = null;
    target.viewpagerMy = null;
    target.txCompanyOffice = null;
    target.txName = null;
  }
}
