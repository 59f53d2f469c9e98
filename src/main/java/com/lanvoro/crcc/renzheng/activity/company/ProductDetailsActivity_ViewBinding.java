/*
 * Ties the fifteen view fields of ProductDetailsActivity to their layout ids and releases them
 * again: fourteen TextViews plus the llCompany LinearLayout. Lookups run under a supplied root, or
 * under the activity window's decor view in the one-argument form. Any missing or wrongly typed
 * view stops binding with an error naming the field. unbind clears the stored target first and
 * then every field, so it can run only once.
 */
package com.lanvoro.crcc.renzheng.activity.company;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvoro.crcc.renzheng.R;

public class ProductDetailsActivity_ViewBinding implements Unbinder {
    private ProductDetailsActivity target;

    @UiThread
    public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target) {
        // The decor view is used as the root, so the activity's layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws on a missing or mistyped view and aborts the rest of the constructor,
        // so the order only decides which problem is reported first.
        target.txIncName = Utils.findRequiredViewAsType(source, R.id.tx_incName,
                "field 'txIncName'", TextView.class);
        target.txProfCode = Utils.findRequiredViewAsType(source, R.id.tx_profCode,
                "field 'txProfCode'", TextView.class);
        target.txProfFileCode = Utils.findRequiredViewAsType(source, R.id.tx_profFileCode,
                "field 'txProfFileCode'", TextView.class);
        target.txProfFileName = Utils.findRequiredViewAsType(source, R.id.tx_profFileName,
                "field 'txProfFileName'", TextView.class);
        target.txUnitName = Utils.findRequiredViewAsType(source, R.id.tx_unitName,
                "field 'txUnitName'", TextView.class);
        target.txModelName = Utils.findRequiredViewAsType(source, R.id.tx_modelName,
                "field 'txModelName'", TextView.class);
        target.txStandardCode = Utils.findRequiredViewAsType(source, R.id.tx_standardCode,
                "field 'txStandardCode'", TextView.class);
        target.txStandardName = Utils.findRequiredViewAsType(source, R.id.tx_standardName,
                "field 'txStandardName'", TextView.class);
        target.txDeclareTypeString = Utils.findRequiredViewAsType(source, R.id.tx_declareTypeString,
                "field 'txDeclareTypeString'", TextView.class);
        target.txModelStatus = Utils.findRequiredViewAsType(source, R.id.tx_modelStatus,
                "field 'txModelStatus'", TextView.class);
        target.txCertNumber = Utils.findRequiredViewAsType(source, R.id.tx_certNumber,
                "field 'txCertNumber'", TextView.class);
        target.txDeclareTimeString = Utils.findRequiredViewAsType(source, R.id.tx_declareTimeString,
                "field 'txDeclareTimeString'", TextView.class);
        // llCompany is the only field here that is not a TextView; if ll_company is some other
        // view type, this type check fails.
        target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company,
                "field 'llCompany'", LinearLayout.class);
        // Adding a view field means adding a lookup here and a matching null assignment in unbind.
        target.txVersionsno = Utils.findRequiredViewAsType(source, R.id.tx_versionsno,
                "field 'txVersionsno'", TextView.class);
        target.txMfrsAddr = Utils.findRequiredViewAsType(source, R.id.tx_mfrsAddr,
                "field 'txMfrsAddr'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductDetailsActivity target = this.target;
        // A second call throws here because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is nulled, so code that touches these views after unbind sees null.
        target.txIncName = null;
        target.txProfCode = null;
        target.txProfFileCode = null;
        target.txProfFileName = null;
        target.txUnitName = null;
        target.txModelName = null;
        target.txStandardCode = null;
        target.txStandardName = null;
        target.txDeclareTypeString = null;
        target.txModelStatus = null;
        target.txCertNumber = null;
        target.txDeclareTimeString = null;
        target.llCompany = null;
        target.txVersionsno = null;
        target.txMfrsAddr = null;
    }
}
