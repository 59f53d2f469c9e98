/*
 * Binds the single RecyclerView field of HelpActivity to R.id.rc_helpcall under a given root and
 * nulls it on unbind, which throws if called a second time.
 */
package com.lanvoro.crcc.renzheng.activity.company;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvoro.crcc.renzheng.R;

public class HelpActivity_ViewBinding implements Unbinder {
    private HelpActivity target;

    @UiThread
    public HelpActivity_ViewBinding(HelpActivity target) {
        // The one-argument form looks the view up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HelpActivity_ViewBinding(HelpActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or is not a RecyclerView, naming rcHelpcall in the message.
        target.rcHelpcall = Utils.findRequiredViewAsType(source, R.id.rc_helpcall,
                "field 'rcHelpcall'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HelpActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcHelpcall = null;
    }
}
