/*
 * Connects HomeCenterActivity's annotated view fields to the views in its layout. The constructor
 * looks up each field by id from a root view, and unbind sets them all back to null. unbind may
 * run only once.
 */
package com.lanvoro.crcc.renzheng.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvoro.crcc.renzheng.R;

public class HomeCenterActivity_ViewBinding implements Unbinder {
  private HomeCenterActivity target;

  @UiThread
  public HomeCenterActivity_ViewBinding(HomeCenterActivity target) {
    // With no root given, the window's decor view is searched, so every id in the activity's
    // layout is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeCenterActivity_ViewBinding(HomeCenterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, with the
    // quoted field name in the message; a layout change that drops one of these ids fails here at
    // bind time.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class
    );
    target.txItem = Utils.findRequiredViewAsType(source, R.id.tx_item, "field 'txItem'", TextView.class);
    target.edlTask = Utils.findRequiredViewAsType(source, R.id.edl_task, "field 'edlTask'", ExpandableListView.class
    );
    target.txAll = Utils.findRequiredViewAsType(source, R.id.tx_all, "field 'txAll'", TextView.class);
    target.imgAll = Utils.findRequiredViewAsType(source, R.id.img_all, "field 'imgAll'", ImageView.class);
    target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btnLeft'", Button.class);
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btnRight'", Button.class);
    target.llNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'llNone'", LinearLayout.class);
    target.rcNav = Utils.findRequiredViewAsType(source, R.id.rc_nav, "field 'rcNav'", RecyclerView.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    target.llIntro = Utils.findRequiredViewAsType(source, R.id.ll_intro, "field 'llIntro'", LinearLayout.class);
    target.llRuler = Utils.findRequiredViewAsType(source, R.id.ll_ruler, "field 'llRuler'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCenterActivity target = this.target;
    // A second unbind throws, because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txTitle = null;
    target.txItem = null;
    target.edlTask = null;
    target.txAll = null;
    target.imgAll = null;
    target.btnLeft = null;
    target.btnRight = null;
    target.llNone = null;
    target.rcNav = null;
    target.hint = null;
    target.llIntro = null;
    target.llRuler = null;
    target.refresh = null;
  }
}
