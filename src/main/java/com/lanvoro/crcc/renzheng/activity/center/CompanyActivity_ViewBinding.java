/*
 * Connects CompanyActivity's annotated view fields to the views in its layout and later clears
 * them. The two-argument constructor looks up each id under the given root view, casts it to the
 * field's type, and throws if the id is missing or the type does not match. unbind may run only
 * once: it drops the target, then sets each of the 20 bound fields back to null so the activity no
 * longer holds its views.
 */
package com.lanvoro.crcc.renzheng.activity.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.view.NestedExpandaleListView;

public class CompanyActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is null once unbind has run, which is how a second unbind is
   * detected.
   */
  private CompanyActivity target;

  @UiThread
  public CompanyActivity_ViewBinding(CompanyActivity target) {
    // With no root given, the search starts from the window's decor view, so the activity's
    // content must already be set at this point.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyActivity_ViewBinding(CompanyActivity target, View source) {
    this.target = target;

    // Each lookup uses the field name in its error text, so a missing or mistyped view names the
    // field that could not be bound.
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
    target.call = Utils.findRequiredViewAsType(source, R.id.call, "field 'call'", ImageView.class);
    target.txQualitymobile = Utils.findRequiredViewAsType(source, R.id.tx_qualitymobile, "field 'txQualitymobile'", TextView.class);
    target.btnMessageDown = Utils.findRequiredViewAsType(source, R.id.btn_message_down, "field 'btnMessageDown'", CheckBox.class);
    target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    target.rcMessage = Utils.findRequiredViewAsType(source, R.id.rc_message, "field 'rcMessage'", RecyclerView.class);
    target.edlCer = Utils.findRequiredViewAsType(source, R.id.edl_cer, "field 'edlCer'", NestedExpandaleListView.class);
    target.mnested = Utils.findRequiredViewAsType(source, R.id.mnested, "field 'mnested'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyActivity target = this.target;
    // A second call throws rather than passing silently, so the caller must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so the binding drops its own reference even
    // though the fields are nulled through a local copy.
    this.target = null;

    // This nulls the same 20 fields that the constructor set, in the same order. A field added to
    // one list must be added to the other.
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
    target.call = null;
    target.txQualitymobile = null;
    target.btnMessageDown = null;
    target.llMessage = null;
    target.rcMessage = null;
    target.edlCer = null;
    target.mnested = null;
  }
}
