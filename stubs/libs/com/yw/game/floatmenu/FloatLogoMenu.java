// Stand-in for FloatMenu (com.yw.game.floatmenu): only the members the app calls.
package com.yw.game.floatmenu;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A floating logo at the left or right edge of an activity's content; a tap on it opens the menu
 * of FloatItems beside it, a tap on an item calls the listener and closes the menu. It lives in
 * the activity's own content view, so no overlay permission is needed.
 */
public class FloatLogoMenu {
    public static final int LEFT = 0;
    public static final int RIGHT = 1;

    private final FrameLayout.LayoutParams floatParams;
    private final LinearLayout floatView;
    private final FloatMenuView menuView;
    private final FloatMenuView.OnMenuClickListener listener;
    private final ViewGroup content;

    private FloatLogoMenu(Builder builder) {
        listener = builder.listener;
        float density = builder.activity.getResources().getDisplayMetrics().density;

        ImageView logo = new ImageView(builder.activity);
        logo.setImageBitmap(builder.logo);
        logo.setScaleType(ImageView.ScaleType.FIT_CENTER);
        int logoPadding = (int) (6 * density);
        logo.setPadding(logoPadding, logoPadding, logoPadding, logoPadding);
        if (builder.bgDrawable != null) {
            logo.setBackground(builder.bgDrawable);
        }
        // The logo stays fixed at the middle of its side. In the library, the user can drag the
        // float logo around the screen.
        logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuView.getVisibility() == View.VISIBLE) {
                    closeMenu();
                } else {
                    menuView.setVisibility(View.VISIBLE);
                }
            }
        });

        menuView = new FloatMenuView(builder.activity, builder.floatItems, builder.backMenuColor, builder.circleMenuBg,
                new FloatMenuView.OnItemTapListener() {
                    @Override
                    public void onItemTap(int position, String title) {
                        listener.onItemClick(position, title);
                        closeMenu();
                    }
                });
        menuView.setVisibility(View.GONE);

        floatView = new LinearLayout(builder.activity);
        floatView.setOrientation(LinearLayout.HORIZONTAL);
        floatView.setGravity(Gravity.CENTER_VERTICAL);
        int logoSize = (int) (50 * density);
        LinearLayout.LayoutParams logoParams = new LinearLayout.LayoutParams(logoSize, logoSize);
        LinearLayout.LayoutParams menuParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        boolean right = builder.defaultLocation == RIGHT;
        if (right) {
            menuParams.rightMargin = (int) (8 * density);
            floatView.addView(menuView, menuParams);
            floatView.addView(logo, logoParams);
        } else {
            menuParams.leftMargin = (int) (8 * density);
            floatView.addView(logo, logoParams);
            floatView.addView(menuView, menuParams);
        }

        floatParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, (right ? Gravity.RIGHT : Gravity.LEFT) | Gravity.CENTER_VERTICAL);
        content = builder.activity.findViewById(android.R.id.content);
    }

    /** Shows the logo (menu closed), adding it to the activity's content on the first call. */
    public void show() {
        if (floatView.getParent() == null) {
            content.addView(floatView, floatParams);
        }
        floatView.setVisibility(View.VISIBLE);
    }

    /** Closes the menu and hides the logo. */
    public void hide() {
        closeMenu();
        floatView.setVisibility(View.GONE);
    }

    /** Takes the logo and menu out of the activity's content. */
    public void destoryFloat() {
        closeMenu();
        content.removeView(floatView);
    }

    private void closeMenu() {
        if (menuView.getVisibility() == View.VISIBLE) {
            menuView.setVisibility(View.GONE);
            listener.dismiss();
        }
    }

    public static class Builder {
        private Activity activity;
        private Bitmap logo;
        private boolean circleMenuBg;
        private int backMenuColor = 0xffe4e3e1;
        private Drawable bgDrawable;
        private List<FloatItem> floatItems = new ArrayList<>();
        private int defaultLocation = RIGHT;
        private FloatMenuView.OnMenuClickListener listener;

        public Builder withActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        /** The logo picture. */
        public Builder logo(Bitmap logo) {
            this.logo = logo;
            return this;
        }

        /** Round ends on the menu's background. */
        public Builder drawCicleMenuBg(boolean circleMenuBg) {
            this.circleMenuBg = circleMenuBg;
            return this;
        }

        /** The menu's background colour. */
        public Builder backMenuColor(int backMenuColor) {
            this.backMenuColor = backMenuColor;
            return this;
        }

        /** The background behind the logo. */
        public Builder setBgDrawable(Drawable bgDrawable) {
            this.bgDrawable = bgDrawable;
            return this;
        }

        public Builder setFloatItems(List<FloatItem> floatItems) {
            this.floatItems = floatItems;
            return this;
        }

        /** LEFT or RIGHT edge. */
        public Builder defaultLocation(int defaultLocation) {
            this.defaultLocation = defaultLocation;
            return this;
        }

        /** Red unread-count dots on the items; only "off" is supported (the app passes false). */
        public Builder drawRedPointNum(boolean drawRedPointNum) {
            return this;
        }

        /** Builds the float and shows its logo at once. */
        public FloatLogoMenu showWithListener(FloatMenuView.OnMenuClickListener listener) {
            this.listener = listener;
            FloatLogoMenu menu = new FloatLogoMenu(this);
            menu.show();
            return menu;
        }
    }
}
