/*
 * Connects PDFActivity's WebView field to the view in its layout and clears it on unbind. The
 * one-argument constructor searches the window's decor view, and unbind may run only once.
 */
package com.lanvoro.crcc.renzheng.activity.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvoro.crcc.renzheng.R;

public class PDFActivity_ViewBinding implements Unbinder {
  private PDFActivity target;

  @UiThread
  public PDFActivity_ViewBinding(PDFActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PDFActivity_ViewBinding(PDFActivity target, View source) {
    this.target = target;

    // Required lookup: a missing id or a view that is not a WebView fails with an error naming the
    // field.
    target.pdfViewerWeb = Utils.findRequiredViewAsType(source, R.id.pdfViewerWeb, "field 'pdfViewerWeb'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PDFActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfViewerWeb = null;
  }
}
