/*
 * Shows a short toast; callers such as NetUtil use it for messages to the user.
 */
package com.lanvoro.crcc.renzheng.utils.util;

import android.content.Context;
import android.widget.Toast;

public class MyToast {
    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
