/*
 * Connects the @BindView fields of a CheckoutProjectAdapter to the views under a given source
 * view, and clears them again. The constructor looks up each id under source and stores the typed
 * view in the matching field; unbind sets them all back to null and may run only once per binding.
 */
package com.lanvoro.crcc.renzheng.adapter.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvoro.crcc.renzheng.R;

public class CheckoutProjectAdapter_ViewBinding implements Unbinder {
  private CheckoutProjectAdapter target;

  @UiThread
  public CheckoutProjectAdapter_ViewBinding(CheckoutProjectAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.profFileName = Utils.findRequiredViewAsType(source, R.id.prof_file_name, "field 'profFileName'", TextView.class);
    target.versionsno = Utils.findRequiredViewAsType(source, R.id.versionsno, "field 'versionsno'", TextView.class);
    target.unitName = Utils.findRequiredViewAsType(source, R.id.unit_name, "field 'unitName'", TextView.class);
    target.modelName = Utils.findRequiredViewAsType(source, R.id.model_name, "field 'modelName'", TextView.class);
    target.stand = Utils.findRequiredViewAsType(source, R.id.stand, "field 'stand'", TextView.class);
    target.checktype = Utils.findRequiredViewAsType(source, R.id.checktype, "field 'checktype'", TextView.class);
    target.testinfo = Utils.findRequiredViewAsType(source, R.id.testinfo, "field 'testinfo'", TextView.class);
    target.priceinfo = Utils.findRequiredViewAsType(source, R.id.priceinfo, "field 'priceinfo'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckoutProjectAdapter target = this.target;
    // The target is cleared before the fields, so a second unbind call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profFileName = null;
    target.versionsno = null;
    target.unitName = null;
    target.modelName = null;
    target.stand = null;
    target.checktype = null;
    target.testinfo = null;
    target.priceinfo = null;
    target.price = null;
    target.llParent = null;
  }
}
