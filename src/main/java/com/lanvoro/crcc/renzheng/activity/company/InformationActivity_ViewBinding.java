/*
 * Binds the five view fields of InformationActivity, including the intro ImageView, to their
 * layout ids and clears them on unbind. The single-argument constructor searches the activity
 * window's decor view, while the two-argument one accepts any root. After unbind, a second call is
 * refused.
 */
package com.lanvoro.crcc.renzheng.activity.company;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvoro.crcc.renzheng.R;

public class InformationActivity_ViewBinding implements Unbinder {
    private InformationActivity target;

    @UiThread
    public InformationActivity_ViewBinding(InformationActivity target) {
        // Relies on the activity's content already being set, since lookups start from the
        // window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InformationActivity_ViewBinding(InformationActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title,
                "field 'title'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content,
                "field 'content'", TextView.class);
        // Like the other lookups, this fails with an error naming imgIntro if the id is missing or
        // is not an ImageView.
        target.imgIntro = Utils.findRequiredViewAsType(source, R.id.img_intro,
                "field 'imgIntro'", ImageView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time,
                "field 'time'", TextView.class);
        target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_message,
                "field 'llMessage'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InformationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any repeated unbind throw at the check above.
        this.target = null;

        target.title = null;
        target.content = null;
        target.imgIntro = null;
        target.time = null;
        target.llMessage = null;
    }
}
