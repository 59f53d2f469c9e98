/*
 * Debounces clicks across the whole app with one static timestamp shared by every caller. A tap on
 * one button within a second of a tap on another button is therefore also refused.
 */
package com.lanvoro.crcc.renzheng.utils.util;

public class NoFastClickUtils {
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    // Set so that the first click is never refused.
    private static long lastClickTime = -MIN_CLICK_DELAY_TIME;

    /**
     * True when called again within a second of the previous call (the click is to be refused).
     * Every call counts as the latest click; a clock that went back refuses nothing.
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        long elapsed = currentTime - lastClickTime;
        lastClickTime = currentTime;
        return elapsed >= 0 && elapsed < MIN_CLICK_DELAY_TIME;
    }
}
