package com.lanvoro.crcc.renzheng.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain View. The code only names it as a field type (ApproveAdapter.MyViewHolder.timerView,
 * never assigned or used); the constructors allow it in a layout.
 */
public class GoodsDetailTimerView extends View {
    public GoodsDetailTimerView(Context context) {
        super(context);
    }

    public GoodsDetailTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GoodsDetailTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
