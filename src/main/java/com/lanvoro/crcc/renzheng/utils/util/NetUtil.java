/*
 * Checks connectivity through ConnectivityManager and can warn the user with MyToast when the
 * device is offline.
 */
package com.lanvoro.crcc.renzheng.utils.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetUtil {
    /**
     * Returns whether a network is connected; when it is not and flag is set, tells the user.
     */
    public static boolean getNetWorkStart(Context context, boolean flag) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both count as not connected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        if (!connected && flag) {
            MyToast.showMessage(context, "网络不可用，请检查网络设置");
        }
        return connected;
    }
}
