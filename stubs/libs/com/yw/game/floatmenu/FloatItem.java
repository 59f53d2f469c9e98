// Stand-in for FloatMenu (com.yw.game.floatmenu): only the members the app calls.
package com.yw.game.floatmenu;

import android.graphics.Bitmap;

/** One entry of the float menu: its title (in titleColor) over its icon. */
public class FloatItem {
    public String title;
    public int titleColor;
    /** Kept for the library's API; the menu's colour comes from FloatLogoMenu.Builder.backMenuColor. */
    public int bgColor;
    public Bitmap icon;
    /** Unread count for a red dot; dots are not drawn (the app turns them off). */
    public String dotNum;

    public FloatItem(String title, int titleColor, int bgColor, Bitmap icon, String dotNum) {
        this.title = title;
        this.titleColor = titleColor;
        this.bgColor = bgColor;
        this.icon = icon;
        this.dotNum = dotNum;
    }
}
