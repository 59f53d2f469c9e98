/*
 * Binds the certificate fragment's RecyclerView and SmartRefreshLayout from its inflated view, and
 * clears them again on unbind. The constructor runs on the UI thread after the layout exists, and
 * unbind may run only once.
 */
package com.lanvoro.crcc.renzheng.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvoro.crcc.renzheng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CertificateFragment_ViewBinding implements Unbinder {
  private CertificateFragment target;

  @UiThread
  public CertificateFragment_ViewBinding(CertificateFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing or the view has another type, so
    // the field is never left null.
    target.rcCertificate = Utils.findRequiredViewAsType(source, R.id.rc_certificate, "field 'rcCertificate'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcCertificate = null;
    target.mRefreshLayout = null;
  }
}
