/*
 * Wraps android.util.Log.i so that callers log at info level.
 */
package com.lanvoro.crcc.renzheng.utils.util;

import android.util.Log;

public class MyLog {
    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
