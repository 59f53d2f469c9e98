/*
 * Connects CompanyDetailsActivity's 18 annotated view fields to its layout's views and clears them
 * again. The constructor looks up each id under the root view, casting it to the field's type and
 * throwing if it is missing or does not match. The one-argument form searches from the window's
 * decor view. unbind works once only: it drops the target, then nulls the same 18 fields that were
 * set.
 */
package com.lanvoro.crcc.renzheng.activity.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvoro.crcc.renzheng.R;

public class CompanyDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It becomes null after unbind, and that is what makes a repeated unbind
   * throw.
   */
  private CompanyDetailsActivity target;

  @UiThread
  public CompanyDetailsActivity_ViewBinding(CompanyDetailsActivity target) {
    // The decor view is the search root, so the activity's content view must be in place before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyDetailsActivity_ViewBinding(CompanyDetailsActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the error text when a lookup fails, pointing to the field
    // that could not be bound.
    target.txCompany = Utils.findRequiredViewAsType(source, R.id.tx_company, "field 'txCompany'", TextView.class);
    target.txIncScale = Utils.findRequiredViewAsType(source, R.id.tx_incScale, "field 'txIncScale'", TextView.class);
    target.txOcc = Utils.findRequiredViewAsType(source, R.id.tx_occ, "field 'txOcc'", TextView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.txPerson = Utils.findRequiredViewAsType(source, R.id.tx_person, "field 'txPerson'", TextView.class);
    target.txMoneyNumber = Utils.findRequiredViewAsType(source, R.id.tx_money_number, "field 'txMoneyNumber'", TextView.class);
    target.txNature = Utils.findRequiredViewAsType(source, R.id.tx_nature, "field 'txNature'", TextView.class);
    target.txCountry = Utils.findRequiredViewAsType(source, R.id.tx_country, "field 'txCountry'", TextView.class);
    target.txAreaName = Utils.findRequiredViewAsType(source, R.id.tx_areaName, "field 'txAreaName'", TextView.class);
    target.txPersonNumber = Utils.findRequiredViewAsType(source, R.id.tx_person_number, "field 'txPersonNumber'", TextView.class);
    target.txRegisterAddr = Utils.findRequiredViewAsType(source, R.id.tx_registerAddr, "field 'txRegisterAddr'", TextView.class);
    target.txAddress = Utils.findRequiredViewAsType(source, R.id.tx_address, "field 'txAddress'", TextView.class);
    target.txQualityname = Utils.findRequiredViewAsType(source, R.id.tx_qualityname, "field 'txQualityname'", TextView.class);
    target.txQualitymobile = Utils.findRequiredViewAsType(source, R.id.tx_qualitymobile, "field 'txQualitymobile'", TextView.class);
    target.btnMessageDown = Utils.findRequiredViewAsType(source, R.id.btn_message_down, "field 'btnMessageDown'", CheckBox.class);
    target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    target.rcMessage = Utils.findRequiredViewAsType(source, R.id.rc_message, "field 'rcMessage'", RecyclerView.class);
    target.call = Utils.findRequiredViewAsType(source, R.id.call, "field 'call'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyDetailsActivity target = this.target;
    // Clearing bindings twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These are the same fields the constructor bound, so the two lists must change together.
    target.txCompany = null;
    target.txIncScale = null;
    target.txOcc = null;
    target.llName = null;
    target.txPerson = null;
    target.txMoneyNumber = null;
    target.txNature = null;
    target.txCountry = null;
    target.txAreaName = null;
    target.txPersonNumber = null;
    target.txRegisterAddr = null;
    target.txAddress = null;
    target.txQualityname = null;
    target.txQualitymobile = null;
    target.btnMessageDown = null;
    target.llMessage = null;
    target.rcMessage = null;
    target.call = null;
  }
}
