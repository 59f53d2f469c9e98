/*
 * Links ComFeedBackDetailsActivity's four view fields to the views with matching ids, and sets
 * them back to null on unbind. Binding happens once, in a constructor, and unbind may be called
 * only once afterwards.
 */
package com.lanvoro.crcc.renzheng.activity.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvoro.crcc.renzheng.R;
import com.lzy.ninegrid.NineGridView;

public class ComFeedBackDetailsActivity_ViewBinding implements Unbinder {
  private ComFeedBackDetailsActivity target;

  @UiThread
  public ComFeedBackDetailsActivity_ViewBinding(ComFeedBackDetailsActivity target) {
    // The one-argument form searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComFeedBackDetailsActivity_ViewBinding(ComFeedBackDetailsActivity target, View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    // The field nie is bound to the nie_img id; each lookup names its field, so a missing or
    // wrongly typed view fails with that field named.
    target.nie = Utils.findRequiredViewAsType(source, R.id.nie_img, "field 'nie'", NineGridView.class);
    target.txCompany = Utils.findRequiredViewAsType(source, R.id.tx_company, "field 'txCompany'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComFeedBackDetailsActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.nie = null;
    target.txCompany = null;
    target.time = null;
  }
}
