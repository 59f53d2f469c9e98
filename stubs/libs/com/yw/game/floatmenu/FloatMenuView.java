// Stand-in for FloatMenu (com.yw.game.floatmenu): only the members the app calls.
package com.yw.game.floatmenu;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/** The row of menu items shown beside the float logo. */
public class FloatMenuView extends LinearLayout {

    public interface OnMenuClickListener {
        /** An item was tapped; {@code position} is its index in the item list. */
        void onItemClick(int position, String title);

        /** The menu closed. */
        void dismiss();
    }

    interface OnItemTapListener {
        void onItemTap(int position, String title);
    }

    FloatMenuView(Context context, List<FloatItem> items, int menuColor, boolean roundBg, final OnItemTapListener listener) {
        super(context);
        setOrientation(HORIZONTAL);
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (8 * density);
        setPadding(padding * 2, padding / 2, padding * 2, padding / 2);

        GradientDrawable bg = new GradientDrawable();
        bg.setColor(menuColor);
        bg.setCornerRadius(roundBg ? 30 * density : 4 * density);
        setBackground(bg);

        for (int i = 0; i < items.size(); i++) {
            final FloatItem item = items.get(i);
            final int position = i;
            TextView text = new TextView(context);
            text.setText(item.title);
            text.setTextColor(item.titleColor);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            text.setGravity(Gravity.CENTER);
            text.setPadding(padding, 0, padding, 0);
            if (item.icon != null) {
                BitmapDrawable icon = new BitmapDrawable(context.getResources(), item.icon);
                int size = (int) (24 * density);
                icon.setBounds(0, 0, size, size);
                text.setCompoundDrawables(null, icon, null, null);
            }
            text.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemTap(position, item.title);
                }
            });
            addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
