/*
 * A View subclass with only the one-argument constructor, so it cannot be inflated from XML, which
 * needs the constructor that takes an AttributeSet.
 */
package com.lanvoro.crcc.renzheng.view;

import android.content.Context;
import android.view.View;

/**
 * A plain View. The code only names it as a field type (ApproveAdapter.MyViewHolder.timerView,
 * never assigned or used).
 */
public class GoodsDetailTimerView extends View {
    public GoodsDetailTimerView(Context context) {
        super(context);
    }
}
