/*
 * Connects the four view fields of AfficheDetailsActivity to views in its layout and clears them
 * again. The one-argument constructor searches under the activity window's decor view, and the
 * two-argument one searches under any root it is given. unbind nulls the stored target and then
 * the fields, so it can run only once.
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

public class AfficheDetailsActivity_ViewBinding implements Unbinder {
    private AfficheDetailsActivity target;

    @UiThread
    public AfficheDetailsActivity_ViewBinding(AfficheDetailsActivity target) {
        // Views are searched from the window's decor view, so the activity's content must already
        // be set or the lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AfficheDetailsActivity_ViewBinding(AfficheDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing under source or the view is not of the given
        // class, and the quoted field name appears in that error.
        target.title = Utils.findRequiredViewAsType(source, R.id.title,
                "field 'title'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content,
                "field 'content'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time,
                "field 'time'", TextView.class);
        target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_message,
                "field 'llMessage'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AfficheDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a repeated unbind is caught by the check above.
        this.target = null;

        target.title = null;
        target.content = null;
        target.time = null;
        target.llMessage = null;
    }
}
